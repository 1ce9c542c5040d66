/*
 * Changes the account phone number in two steps on one shared layout: a code sent to the current
 * number from ShareSetting.account is checked, then a new number is entered, verified and passed
 * to updatePhone. The next button's text ("下一步" in step one, "确认" in step two) is the only state
 * that tells the observers and the click handler which step is active. LiveData from the view
 * model drives each move: verifyCode starts a countdown, verifyPhoneCode either advances or
 * submits, and changePhoneCode sends the user to LoginActivity.
 */
package com.dorvavel.tadian.mine.otherManager

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.mine.otherManager.viewmodel.AccountChangeViewModel

class AccountNewPhoneActivity :
    CommonActivity<AccountChangeViewModel>(), View.OnClickListener {
    /**
     * Keeps every countdown started here so onDestroy can cancel all of them; one is added on each
     * successful code send, so two sends give two entries.
     */
    private val timers = mutableListOf<CountDownTimerUtils>()

    override fun onDestroy() {
        timers.forEach { it.cancel() }
        super.onDestroy()
    }

    override fun initView() {
        super.initView()
        findViewById<LinearLayout>(R.id.old_verify_input).visibility = View.VISIBLE
        findViewById<TitleView>(R.id.titleView).midText.text = "修改手机号"
        findViewById<TextView>(R.id.next).text = "下一步"
        findViewById<TextView>(R.id.change_tv).text = "原手机号：${ShareSetting.account}"
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.verifyCode.observe(this){
            ToastUtil.showShortToastCenter(this,"验证码发送成功")
            // Picks which send button to count down from the current step: the old number's button
            // in step one, otherwise the new number's. Each timer runs 60 000 ms in 1 000 ms
            // ticks, which is 60 ticks.
            if (findViewById<TextView>(R.id.next).text.toString() == "下一步"){
                val timer = CountDownTimerUtils(findViewById<TextView>(R.id.old_get_verify), 1000*60, 1000)
                timer.start()
                timers.add(timer)
            }else{
                val timer = CountDownTimerUtils(findViewById<TextView>(R.id.new_get_verify), 1000*60, 1000)
                timer.start()
                timers.add(timer)
            }
        }
        viewModel.verifyPhoneCode.observe(this){
            // In step one a verified code swaps in the new-number inputs and relabels the button;
            // in step two the same event submits the new number's text.
            if (findViewById<TextView>(R.id.next).text.toString() == "下一步"){//到第二层
                findViewById<TextView>(R.id.next).text = "确认"
                findViewById<TextView>(R.id.change_tv).text = "设置新手机号"
                findViewById<LinearLayout>(R.id.old_verify_input).visibility = View.GONE
                findViewById<LinearLayout>(R.id.login_input).visibility = View.VISIBLE
            }else{
                viewModel.updatePhone(findViewById<EditText>(R.id.new_phone).text.toString())
            }
        }
        viewModel.changePhoneCode.observe(this){
            ToastUtil.showShortToastCenter(this,"修改成功")
            val intent = Intent(this, LoginActivity::class.java)
            // The saved token is overwritten before LoginActivity opens, and finish removes this
            // screen so back does not return to it.
            ShareSetting.token = ""
            startActivity(intent)
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleView>(R.id.titleView).apply {
            back(this)
        }
        findViewById<TextView>(R.id.old_get_verify).setOnClickListener(this)
        findViewById<TextView>(R.id.new_get_verify).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_account_change

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.old_get_verify->{//原手机号
                viewModel.getVerificationCode(ShareSetting.account,21)
            }
            R.id.new_get_verify->{//新手机号
                InputCheckUtils(this).apply {
                    // A code for the new number is requested only if phoneCheck accepts the field.
                    if (this.phoneCheck(findViewById<EditText>(R.id.new_phone)!!)) {
                        viewModel.getVerificationCode(findViewById<EditText>(R.id.new_phone).text.toString(),21)
                    }
                }
            }
            R.id.next->{
                if (findViewById<TextView>(R.id.next).text.toString() == "下一步"){
                    viewModel.verifyCode(ShareSetting.account, findViewById<EditText>(R.id.old_verify).text.toString())
                }else{
                    viewModel.verifyCode(findViewById<EditText>(R.id.new_phone).text.toString(), findViewById<EditText>(R.id.new_verify).text.toString())
                }
            }
        }
    }
}
