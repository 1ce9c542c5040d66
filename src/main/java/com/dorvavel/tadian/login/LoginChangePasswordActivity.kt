/*
 * Runs a two-step password reset screen: the user asks for a code for a phone number, submits the
 * code, then enters a new password twice. Clicks check the input with InputCheckUtils and call
 * LoginViewModel. The view model's sendCode, verifyCheckCode and setPwd observers then drive the
 * screen: they start a 60-second countdown on the code button, swap the code section for the
 * password section, and finally close the activity. The title text also serves as the record that
 * the code was accepted.
 */
package com.dorvavel.tadian.login

import android.view.View

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.expand.withData
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import kotlinx.android.synthetic.main.activity_login_password_change.*

class LoginChangePasswordActivity : CommonActivity<LoginViewModel>(),View.OnClickListener{

    // Created only by the sendCode observer, so it stays null until a code has been requested.
    private var timer: CountDownTimerUtils? = null

    override fun onDestroy() {
        // Null-safe because the user may leave before requesting a code.
        timer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_password_change
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        change_get_verify.setOnClickListener(this)
        next.setOnClickListener(this)
        commit.setOnClickListener(this)

    }

    override fun createObserver() {
        super.createObserver()

        viewModel.sendCode.observe(this, Observer {
            // 60000 ms in 1000 ms ticks gives 60 one-second steps on the get-code button.
            timer = CountDownTimerUtils(change_get_verify,60000,1000).apply { start() }
        } )

        viewModel.verifyCheckCode.observe(this, Observer {
            change_ll.visibility  = View.GONE
            set_ll.visibility = View.VISIBLE
            // onClick compares the title with this exact text to tell which submit call to make.
            titleView.midText.text = "修改密码"
        } )

        viewModel.setPwd.observe(this, Observer {
            finish()
        } )

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.change_get_verify->{
                // The phone field is checked before a code is requested.
                InputCheckUtils(this).phoneCheck(change_phone)?.withData{
                    viewModel.changeSendVerify(change_phone.text.toString())
                }?.otherwise {  }
            }

            R.id.next -> {
                InputCheckUtils(this).verifyCheck(change_verify)?.withData{
                    viewModel.verifyPasswordCode(change_phone.text.toString(),change_verify.text.toString())
                }?.otherwise {  }
            }


            R.id.commit -> {
                // Each otherwise block returns from onClick, so a failed check stops the submit
                // before the match test.
                InputCheckUtils(this).passwordCheck(change_password)?.otherwise {
                    return
                }
                InputCheckUtils(this).passwordCheck(change_password_confirm)?.otherwise {
                    return
                }
                if(change_password.text.toString() != change_password_confirm.text.toString()){
                    ToastUtil.showShortToastCenter(this,"两次密码不一致，请重新输入")
                    return
                }

                // The title is switched once the verification code has been accepted
                if(titleView.midText.text == "修改密码"){
                    // The phone field is only hidden, so its text is still available here.
                    viewModel.setPassword(change_phone.text.toString(),change_password.text.toString())
                }else{
                    viewModel.changePassword(change_phone.text.toString(),change_password.text.toString())
                }

            }
        }
    }
}
