/*
 * Shows a failed certification result and offers two ways to retry. initView binds the view model
 * to the layout, and initData calls getAuth to load the data.
 */
package com.dorvavel.tadian.mine.accountManager

import android.content.Intent
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityMineAccountCertificationFailBinding
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel

/**
 * 描述：认证失败
 */
class AccountCertificationFailActivity : BaseBindingActivity<AccountCertificationViewModel , ActivityMineAccountCertificationFailBinding>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_certification_fail
    }

    override fun initView() {
        super.initView()
        mBinding.data = viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.getAuth()
    }

    override fun initListener() {
        super.initListener()

        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)

        // Each button starts its target and then finishes this screen, so back does not return
        // here. This button opens the manual review form, and account_fail_review opens
        // AccountCertificationActivity.
        findViewById<TextView>(R.id.account_fail_person).setOnClickListener {
            startActivity(Intent(this@AccountCertificationFailActivity, AccountCertificationArtificialActivity::class.java))
            finish()
        }

        findViewById<TextView>(R.id.account_fail_review).setOnClickListener {
            startActivity(Intent(this@AccountCertificationFailActivity, AccountCertificationActivity::class.java))
            finish()
        }
    }
}
