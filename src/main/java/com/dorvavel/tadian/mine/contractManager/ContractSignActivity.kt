/*
 * Lets the user sign one contract with an SMS code. It copies the contract id and preview URL from
 * the launching intent into the view model, then fetches auth to show the phone number. Requesting
 * a code starts a countdown on the button once the send succeeds. Submitting passes the typed
 * code, and a signing result opens the success screen and closes this one.
 */
package com.dorvavel.tadian.mine.contractManager

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_webview.ContractWebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.contractManager.viewmodel.ContractViewModel

class ContractSignActivity : CommonActivity<ContractViewModel>(), View.OnClickListener {

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var timer: CountDownTimerUtils? = null

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        viewModel.getAuth()
        // Defaults to 0 when the intent carries no id.
        viewModel.contractId = intent.getLongExtra("id", 0)
        viewModel.contractPreviewUrl = intent.getStringExtra("contractPreviewUrl")
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.mineAccountAuthBean.observe(this, {
            val contractPhone = findViewById<TextView>(R.id.contract_phone)
            contractPhone.text = it.realPhone
        })
        viewModel.verifyCode.observe(this,{
            ToastUtil.showShortToastCenter(this, "验证码发送成功")
            val contractGetVerify = findViewById<TextView>(R.id.contract_get_verify)
            // Counts 60 seconds in 1-second ticks on the code button; each successful send stores
            // a new timer here.
            timer = CountDownTimerUtils(contractGetVerify, 60000, 1000).apply { start() }
        })
        viewModel.signCode.observe(this, {
            val main = Intent(this, ContractSuccessActivity::class.java)
            startActivity(main)
            // Finishing removes the signing screen, so going back from the success screen skips
            // it.
            finish()
        })
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.contract_get_verify).setOnClickListener(this)
        findViewById<TextView>(R.id.contract_preview).setOnClickListener(this)
        findViewById<TextView>(R.id.submit).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contract_get_verify -> {  //获取验证码
                viewModel.sendSignMobileCode()
            }
            R.id.contract_preview -> { //合同预览
                val intent = Intent(this, ContractWebView::class.java)
                intent.putExtra("contractPicUrl", viewModel.contractPreviewUrl)
                intent.putExtra("pdfUrl", "")
                startActivity(intent)
            }
            R.id.submit -> { //提交
                // The code is sent exactly as typed, with no trimming.
                viewModel.sendSignDoSign(findViewById<EditText>(R.id.verify_code).text.toString())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_contarct_sign
    }
}
