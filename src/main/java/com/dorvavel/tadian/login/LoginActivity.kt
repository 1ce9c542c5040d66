/*
 * Runs the login screen, which signs the user in by phone number with either a verification code
 * or a password. The view model does the network work. This activity observes its three LiveData
 * results: the version check, the code-sent signal and the login result. A successful login writes
 * the returned fields into ShareSetting, so a later launch with a stored token skips straight past
 * this screen. Where the user lands depends on hasPassword, businessType and auditStatus.
 * loginType on the view model records the chosen mode and can be changed from either the radio
 * group or the toggle label.
 */
package com.dorvavel.tadian.login

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.expand.no
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.expand.yes
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.main.StateActivity
import com.obrador.lib_update.app.UpdateHelper

class LoginActivity: CommonActivity<LoginViewModel>(), RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * Countdown shown on the get-code button. It is null until the first code is sent and is
     * replaced on every send.
     */
    private var timer: CountDownTimerUtils? = null

    override fun onDestroy() {
        // Cancelled before super.onDestroy() so the countdown stops ticking against a view that is
        // going away.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // Code login is the initial mode, and the checkbox restores the agreement choice saved at
        // the last successful login.
        findViewById<RadioButton>(R.id.verify).isChecked = true
        findViewById<CheckBox>(R.id.agreement_cb).isChecked = ShareSetting.privateCheck
        ShareSetting.account.isNotEmpty().yes {
            findViewById<EditText>(R.id.login_phone).setText(ShareSetting.account)
        }
        // A stored token means the user is already logged in
        ShareSetting.token.isNotEmpty().yes {
                // businessType 2 with auditStatus 4 opens MainGroupActivity; every other
                // combination opens StateActivity, matching the routing after a fresh login.
                if(ShareSetting.businessType == 2) {
                    if(ShareSetting.auditStatus == 4) {
                        startActivity(Intent(this, MainGroupActivity::class.java))
                    } else {
                        startActivity(Intent(this, StateActivity::class.java))
                    }
                } else {
                    startActivity(Intent(this, StateActivity::class.java))
                }
            // finish() does not return, so checkVersion() below still runs in this branch.
            finish()
        }
        viewModel.checkVersion()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.login_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.login_type).setOnClickListener(this)
        findViewById<TextView>(R.id.login_get_verify).setOnClickListener(this)
        findViewById<TextView>(R.id.change_password).setOnClickListener(this)
        findViewById<TextView>(R.id.userAgreeMent).setOnClickListener(this)
        findViewById<TextView>(R.id.agentPrivacyMement).setOnClickListener(this)
        findViewById<RadioGroup>(R.id.login_way).setOnCheckedChangeListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.versionBean.observe(this, Observer {
            // The version names are compared for plain string equality. Any difference, in either
            // direction, hands the result to UpdateHelper.
            if (AppUtils.getVersionName(this) == it.versionConfVO.version) {
                ToastUtil.showLongToastCenter(this, "当前已是最新版本")
            } else {
                UpdateHelper.checkUpdate(this, it)
            }
        })
        viewModel.sendCode.observe(this, Observer {
            // The previous timer is cancelled first so two countdowns never drive the same button.
            // 60000 ms with a 1000 ms interval gives sixty one-second ticks.
            timer?.cancel()
            timer = CountDownTimerUtils(findViewById(R.id.login_get_verify) as TextView, 60000, 1000)
            timer?.start()
        })
        viewModel.loginBean.observe(this, Observer {
            with(it) {
                // All fields are persisted before navigating, because the token check in initData
                // reads them on the next launch.
                ShareSetting.account = account
                ShareSetting.hasPassword = hasPassword
                ShareSetting.id = id
                ShareSetting.openState = openState
                ShareSetting.takeType = takeType
                ShareSetting.token = token
                ShareSetting.auditStatus = auditStatus
                ShareSetting.businessType = businessType
                ShareSetting.storeId = it.storeId
                // The agreement state is saved only here, at successful login, not when the
                // checkbox is toggled.
                ShareSetting.privateCheck = findViewById<CheckBox>(R.id.agreement_cb).isChecked
                // Accounts without a password must set one first
                (hasPassword == 0).yes {
                    startActivity(Intent(this@LoginActivity, LoginPasswordSettingActivity::class.java).apply {
                        // The phone passed on comes from the input field, not from the returned
                        // account.
                        putExtra("phone", findViewById<EditText>(R.id.login_phone).text.toString())
                    })
                    finish()
                } otherwise {
                    if (businessType == 2) {
                        if(auditStatus == 4) {
                            startActivity(Intent(this@LoginActivity, MainGroupActivity::class.java))
                        } else {
                            startActivity(Intent(this@LoginActivity, StateActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(this@LoginActivity, StateActivity::class.java))
                    }
                    finish()
                }
            }
        })
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.password -> {
                // loginType 2 pairs with the password panel and 1 with the verification panel. The
                // same mapping is used by the login_type toggle below.
                viewModel.loginType = 2
                findViewById<LinearLayout>(R.id.password_input).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.verify_input).visibility = View.GONE
            }
            R.id.verify -> {
                viewModel.loginType = 1
                findViewById<LinearLayout>(R.id.password_input).visibility = View.GONE
                findViewById<LinearLayout>(R.id.verify_input).visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.login_get_verify -> {
                    // The phone is sent as typed, without the phoneCheck used for login. The
                    // countdown starts only when the view model posts sendCode.
                    viewModel.sendVerify(findViewById<EditText>(R.id.login_phone).text.toString())
            }
            R.id.login_btn -> {
                // The && short-circuits, so the code or password check runs only after the phone
                // check passes. A failure returns from onClick without calling login.
                if (viewModel.loginType == 1) {
                    (InputCheckUtils(this).phoneCheck(findViewById(R.id.login_phone)) && InputCheckUtils(this).verifyCheck(
                            findViewById(R.id.login_verify)
                        )).no {
                        return
                    }
                } else {
                    (InputCheckUtils(this).phoneCheck(findViewById(R.id.login_phone)) && InputCheckUtils(this).passwordCheck(
                            findViewById(R.id.login_password)
                        )).no {
                        return
                    }
                }
                // Even with valid input, login is blocked until the agreement box is checked.
                findViewById<CheckBox>(R.id.agreement_cb).isChecked.no {
                    ToastUtil.showShortToastCenter(this, "隐私政策必须勾选")
                } otherwise {
                    // All three field values are passed whatever the mode. The view model's
                    // loginType decides which of them matter.
                    viewModel.login(findViewById<EditText>(R.id.login_phone).text.toString(),
                        findViewById<EditText>(R.id.login_password).text.toString(),
                        findViewById<EditText>(R.id.login_verify).text.toString())
                }
            }
            R.id.login_type -> {
                // The label shows the mode the user can switch to. For example, while it reads
                // "密码登录" a tap switches to password mode (loginType 2) and relabels it "验证码登录".
                // This toggle does not update the radio group, so whichever control was used last
                // sets loginType.
                if (findViewById<TextView>(R.id.login_type).text == "密码登录") {
                    findViewById<TextView>(R.id.login_type).text = "验证码登录"
                    viewModel.loginType = 2
                    findViewById<LinearLayout>(R.id.password_input).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.verify_input).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.login_type).text = "密码登录"
                    viewModel.loginType = 1
                    findViewById<LinearLayout>(R.id.password_input).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.verify_input).visibility = View.VISIBLE
                }
            }
            R.id.change_password -> {
                // Opens LoginChangePasswordActivity without passing the phone number.
                startActivity(Intent(this, LoginChangePasswordActivity::class.java))
            }
            R.id.userAgreeMent -> {
                // Both agreement links open PrivacyWebView and differ only in the url and title
                // extras.
                startActivity(Intent(this,PrivacyWebView::class.java).apply {
                    putExtra("url","https://h5.portal.example/h5/#/pageSub/userAgreeMent/userAgreeMent")
                    putExtra("title","用户协议")
                })
            }
            R.id.agentPrivacyMement -> {
                startActivity(Intent(this,PrivacyWebView::class.java).apply {
                    putExtra("url","https://h5.portal.example/h5/#/pageSub/agentPrivacyMement/agentPrivacyMement")
                    putExtra("title","隐私协议")
                })
            }
        }
    }

}
