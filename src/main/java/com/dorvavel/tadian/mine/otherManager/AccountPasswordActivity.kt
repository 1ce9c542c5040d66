/*
 * Changes the account password in two steps on the shared account-change layout: a code sent to
 * ShareSetting.account is checked, then the two password fields are compared and changePassword is
 * called. As in the phone flow, the next button's text marks the step. LiveData from
 * AccountChangeViewModel moves the screen forward: verifyCode starts the countdown,
 * verifyPhoneCode shows the password inputs, and setPwd closes the screen.
 */
package com.dorvavel.tadian.mine.otherManager

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.mine.otherManager.viewmodel.AccountChangeViewModel

class AccountPasswordActivity :
    CommonActivity<AccountChangeViewModel>(), View.OnClickListener {
    /**
     * Holds the latest countdown so onDestroy can cancel it; each successful send replaces the
     * reference.
     */
    private var timer: CountDownTimerUtils? = null

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        findViewById<LinearLayout>(R.id.old_verify_input).visibility = View.VISIBLE
        findViewById<TitleView>(R.id.titleView).midText.text = "修改密码"
        findViewById<TextView>(R.id.next).text = "下一步"
        findViewById<TextView>(R.id.change_tv).text = "手机号：${ShareSetting.account}"
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.verifyCode.observe(this){
            ToastUtil.showShortToastCenter(this,"验证码发送成功")
            // Counts the send button down for 60 000 ms in 1 000 ms ticks.
            timer = CountDownTimerUtils(findViewById<TextView>(R.id.old_get_verify), 1000*60, 1000)
            timer?.start()
        }
        // Unlike the phone flow, this observer switches to the password inputs without checking
        // the button text.
        viewModel.verifyPhoneCode.observe(this){
            //到第二层
            findViewById<TextView>(R.id.next).text = "确认"
            findViewById<LinearLayout>(R.id.old_verify_input).visibility = View.GONE
            findViewById<LinearLayout>(R.id.pass_input).visibility = View.VISIBLE
        }
        viewModel.setPwd.observe(this){
            ToastUtil.showShortToastCenter(this,"修改成功")
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleView>(R.id.titleView).apply {
            back(this)
        }
        findViewById<TextView>(R.id.old_get_verify).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_account_change

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.old_get_verify->{//原手机号
                viewModel.getVerificationCode(ShareSetting.account,26)
            }
            //确认
            R.id.next->{
                if (findViewById<TextView>(R.id.next).text.toString() == "下一步"){
                    viewModel.verifyPasswordCode(ShareSetting.account, findViewById<EditText>(R.id.old_verify).text.toString())
                }else{
                    val password = findViewById<EditText>(R.id.login_password).text.toString()
                    val passwordConfirm = findViewById<EditText>(R.id.login_password_confirm).text.toString()
                    // Only matching entries are sent; for example "abc1" and "abc2" show the
                    // mismatch toast and leave the user in step two. The value sent is read again
                    // from login_password and here equals password.
                    if (password == passwordConfirm) {
                        viewModel.changePassword(ShareSetting.account,findViewById<EditText>(R.id.login_password).text.toString())
                    }else{
                        ToastUtil.showShortToastCenter(this,"两次密码不一致，请重新输入")
                    }
                }
            }
        }
    }
}
