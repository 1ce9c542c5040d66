/*
 * Runs the SMS code step of adding a bank card. It shows the reserved phone number held by
 * BankMessageManager and asks the view model for a code. It then submits the typed code together
 * with the accountId extra. Each code reply starts a resend countdown on the request button. A
 * successful add opens AccountBankResultActivity and closes this screen.
 */
package com.dorvavel.tadian.mine.accountManager

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountBankViewModel
import com.dorvavel.tadian.mine.accountManager.viewModel.BankMessageManager
import kotlinx.android.synthetic.main.activity_mine_account_verify.*

/**
 * 验证码
 */
class AccountBankVerifyActivity : CommonActivity<AccountBankViewModel>(),
    View.OnClickListener {

    var accountId: String? = null

    private var countDownTimer: CountDownTimerUtils? = null


    override fun initView() {
        super.initView()
        phone.text = "验证码已发送至您的预留手机号${BankMessageManager.instance.bankBean?.value?.bankReservedPhone}，请注意查收"
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        bank_get_verify.setOnClickListener(this)
        submit.setOnClickListener(this)

        // The extra is read here, so accountId stays null until initListener runs. It is also null
        // when the extra is missing, and submit passes it on unchanged.
        accountId = intent.getStringExtra("accountId")
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.verifyCode.observe(this, Observer { it ->
            countDownTimer = CountDownTimerUtils(bank_get_verify, 60000, 1000).apply {
                start()
            }
        })
        viewModel.addCode.observe(this, Observer {
            val intent = Intent(this, AccountBankResultActivity::class.java)
            startActivity(intent)
            finish()
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_account_verify

    override fun onDestroy() {
        // Cancelling the countdown stops it from updating the button after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bank_get_verify -> {
                viewModel.getVerify()
            }
            R.id.submit -> {
                viewModel.addBank(bank_verify.text.toString(), accountId)
            }
        }
    }

}
