/*
 * Shows a verification record that was already looked up and lets the user confirm that the code
 * is consumed. The VerificationBean arrives as the serializable "data" extra and is bound to the
 * layout. When the user confirms in a dialog, its code is passed to the view model. The resultCode
 * LiveData then drives either a success dialog with two exits or a toast with the server's
 * message.
 */
package com.dorvavel.tadian.groupbuying.verification

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.bean.VerificationBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityGroupVerificationDetailBinding

class GroupVerificationDetailActivity : BaseBindingActivity<VerificationViewModel, ActivityGroupVerificationDetailBinding>() {

    /**
     * Set in initView from the intent and read later when confirming, so it must not be used
     * before initView runs.
     */
    lateinit var data: VerificationBean
    override fun getLayoutId(): Int {
        return R.layout.activity_group_verification_detail
    }

    override fun initView() {
        super.initView()
        // Needs the caller to put a VerificationBean under "data", as GroupVerificationActivity
        // does. A missing extra or one of another type makes this cast throw.
        this.data = intent.getSerializableExtra("data") as VerificationBean
        mBinding!!.data = data
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        // Consumption cannot be changed afterwards, so a confirmation dialog comes first, and only
        // its yes button sends the request.
        findViewById<TextView>(R.id.verification).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                CommonDialog.Builder(this@GroupVerificationDetailActivity)
                        .setTitle("核销")
                        .setCont("是否确认核销？\n 核销之后不可修改")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // The view model carries the code as state, so it has to be set
                                // from the shown bean before confirmConsume is called.
                                viewModel.code=data.code
                                viewModel.confirmConsume()
                            }
                        }).show()
            }
        })
    }


    override fun createObserver() {
        super.createObserver()
        viewModel.resultCode.observe(this, object : Observer<BaseResponse<String>> {
            override fun onChanged(t: BaseResponse<String>?) {
                // On "000000" a success dialog opens. Its no button closes this screen, and its
                // yes button, labelled to continue, starts another verification. Any other code
                // only shows the server message and keeps the screen open.
                if (t!!.code=="000000"){
                    CommonDialog.Builder(this@GroupVerificationDetailActivity)
                            .setTitle("核销成功")
                            .setCont("核销成功！")
                            .setRightText("继续核销")
                            .setNoListener(object : CommonDialog.Builder.DialogNoListener {
                                override fun no() {
                                    finish()
                                }
                            })
                            .setListener(object : CommonDialog.Builder.DialogListener {
                        override fun yes() {
                            // Opens the scan screen with the same "main" source the entry screen
                            // uses, so verification can repeat without going back there.
                            val intent =Intent(this@GroupVerificationDetailActivity,GroupVerificationResultActivity::class.java)
                            intent.putExtra("source","main")
                            startActivity(intent)
                            finish()
                        }
                    }).show()
                }else{
                    ToastUtil.showShortToastCenter(this@GroupVerificationDetailActivity,t.msg)
                }
            }
        })
    }
}
