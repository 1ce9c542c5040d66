/*
 * Shows a user's real-name verification state and submits a new verification. The authStatus extra
 * decides how the screen starts. A value of 0 shows the empty form at once, and any other value
 * loads the stored record through the view model. A loaded record with status 1 is shown masked,
 * with the form and submit hidden. Submitting validates the fields in order, and the server reply
 * either closes the screen, opens the failure screen or shows the server message.
 */
package com.dorvavel.tadian.mine.accountManager

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.expand.StringExp
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel
import kotlinx.android.synthetic.main.activity_mine_account_certification.*

/**
 * 实名认证状态
 */
class AccountCertificationActivity : CommonActivity<AccountCertificationViewModel>() {

    override fun initView() {
        super.initView()
        register(cont)
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_account_certification

    override fun initData() {
        super.initData()
        // A missing extra defaults to 0, so the screen then shows the unverified form without any
        // request.
        when (intent.getIntExtra("authStatus", 0)) {
            0 -> {
                auth_no.visibility = View.VISIBLE
                auth_yes.visibility = View.GONE
                // No request is made on this path, so the loading view is switched to its content
                // state here directly.
                loadService?.showSuccess()
            }
            else -> viewModel.getAuth()
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.mineAccountAuthBean.observe(this, androidx.lifecycle.Observer {
            // Only status 1 counts as verified. Every other status leaves the input form visible.
            if (it.authStatus == 1) {
                submit.visibility = View.GONE
                auth_no.visibility = View.GONE
                auth_yes.visibility = View.VISIBLE
                // The name, phone and ID number are displayed only in masked form through
                // StringExp.
                auth_name.text = StringExp.hideName(it.name)
                auth_phone.text = StringExp.hidePhone(it.phone)
                auth_id.text = StringExp.hideIdCard(it.idNo)
            } else {
                auth_no.visibility = View.VISIBLE
                auth_yes.visibility = View.GONE
            }
        })

        viewModel.authCode.observe(this, Observer { it ->
            when {
                // Only code "000000" is treated as success. Any other code shows the message as a
                // toast and keeps the screen open.
                it.code == "000000" -> {
                    // Status 1 or 2 just closes the screen. Any other status, or null data, opens
                    // the failure screen first.
                    if (it.data?.authStatus == 1 || it.data?.authStatus == 2) {
                        finish()
                    } else {
                        startActivity(
                            Intent(
                                this@AccountCertificationActivity,
                                AccountCertificationFailActivity::class.java
                            )
                        )
                        finish()
                    }
                }
                else -> ToastUtil.showShortToastCenter(this, it.msg)
            }
        })
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        submit.setOnClickListener {
            // Because && short-circuits, a failed name check skips the phone and ID checks. The
            // name is capped at 10 characters, with separate messages for invalid and empty input.
            if (InputCheckUtils(this@AccountCertificationActivity).lengthCheck(
                    account_certification_name,
                    "请输入正确的姓名",
                    "请输入姓名",
                    10
                )
                && InputCheckUtils(this@AccountCertificationActivity).phoneCheck(
                    account_certification_phone
                )
                && InputCheckUtils(this@AccountCertificationActivity).idCardCheck(
                    account_certification_id
                )
            ) {
                // The values are passed in the order ID number, name, phone.
                viewModel.submitCertification(
                    account_certification_id.text.toString(),
                    account_certification_name.text.toString(),
                    account_certification_phone.text.toString()
                )
            }
        }
    }
}
