/*
 * Sets a first password for the phone number passed in the "phone" intent extra. Both entries are
 * checked, must match, and are then sent through setFirstPassword. When setPwd fires, a success
 * dialog appears, and three seconds later the app opens StateActivity and closes this screen.
 * Pressing back cancels that pending jump and clears the stored token.
 */
package com.dorvavel.tadian.login

import android.content.Intent
import android.os.Handler

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.main.StateActivity
import kotlinx.android.synthetic.main.activity_login_password_setting.*

class LoginPasswordSettingActivity :
    CommonActivity<LoginViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_login_password_setting
    }

    var phone: String = ""
    // Holds the delayed navigation so that onBackPressed can remove it.
    private val handler = Handler()
    override fun initListener() {
        super.initListener()
        back(titleView)
        // Read once at setup and reused for every submit.
        phone = intent.getStringExtra("phone").toString()
        commit.setOnClickListener {
            InputCheckUtils(this).passwordCheck(password)?.otherwise {
                return@setOnClickListener
            }

            InputCheckUtils(this).passwordCheck(password_confirm)?.otherwise {
                return@setOnClickListener
            }

            // A mismatch shows a toast, and nothing is sent.
            if(password.text.toString() != password_confirm.text.toString()){
                ToastUtil.showShortToastCenter(this,"两次密码不一致，请重新输入")
                return@setOnClickListener
            }

            viewModel.setFirstPassword(phone,password.text.toString())
        }

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.setPwd.observe(this, Observer {
            SettingPasswordDialog.Builder(this).show()
            // Leave the success dialog visible briefly before moving on
            handler.postDelayed(Runnable {
                // This runs 3000 ms after setPwd, unless onBackPressed has removed it first.
                startActivity(Intent(this, StateActivity::class.java))
                finish()
            },3000)
        })
    }

    override fun onBackPressed() {
        // A null token removes every pending callback, so backing out while the dialog shows does
        // not open StateActivity.
        handler.removeCallbacksAndMessages(null)
        // The token is cleared before finish, and super.onBackPressed is not called.
        ShareSetting.token = ""
        finish()
    }

}
