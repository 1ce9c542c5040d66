/*
 * Sends the user on according to the store's review result and shows nothing of its own. When the
 * view model posts a state, the store status and then the service status pick the next screen, and
 * every branch finishes this activity.
 */
package com.dorvavel.tadian.main

import android.content.Intent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_network.bean.GroupStoreStateBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreSettingActivity

class StateActivity : CommonActivity<StateViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_group_verification_result
    }

    override fun initView() {
        super.initView()
        // The result container of the shared layout is hidden, since this screen only redirects.
        findViewById<ConstraintLayout>(R.id.cont).visibility = View.GONE
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.accountStateBean.observe(this, Observer {
            // Example: storeCheckStatus 2 with serviceCheckStatus 3 leads to ExamineStateActivity;
            // storeCheckStatus 1 leads to StoreSettingActivity whatever the service status.
            when (it.storeCheckStatus) { //店铺基础信息审核
                2 -> {
                    if (it.serviceCheckStatus == 0) { //服务类型审核,为0需要重新选择
                        startActivity(Intent(this, ChooseWorkActivity::class.java))
                        finish()
                    } else {
                        val intent = Intent(this, ExamineStateActivity::class.java)
                        // The status is passed along under the extra key "serviceCheckStatus".
                        intent.putExtra("serviceCheckStatus", it.serviceCheckStatus)
                        startActivity(intent)
                        finish()
                    }
                }
                else -> { //店铺基础信息审核未通过
                    startActivity(Intent(this, StoreSettingActivity::class.java))
                    finish()
                }
            }
        })
    }

    override fun initData() {
        super.initData()
    }
}
