/*
 * Scans a QR code when opened with source "main", then uses the scan result to open manual entry,
 * close the page, or request order info through the view model. The observed response either
 * passes its data to the detail screen and closes this page, or shows the error panel with the
 * message. In both cases the load service is switched to its success state.
 */
package com.dorvavel.tadian.groupbuying.verification

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.tadian.R
import com.obrador.lib_qrcode.CaptureActivity

/**
 * Description:核销结果页面
 */

class GroupVerificationResultActivity : CommonActivity<VerificationViewModel>() ,View.OnClickListener{
    var source:String?= ""
    //页面布局
    override fun initView() {
        super.initView()
        val cont=findViewById<ConstraintLayout>(R.id.cont)
        //注册被管理的contentView
        register(cont)
        StatusBarUtil.transparencyBar(this)
        // source is read before the check below; any other value, including a missing extra, keeps
        // the panel visible and starts no scan.
        source=intent.getStringExtra("source")
        if(source=="main"){//从首页过来
            // Hidden while scanning; the observer makes it visible again only when a response does
            // not match.
            findViewById<LinearLayout>(R.id.linearLayout10).visibility=View.GONE
            var mIntent = Intent(this, CaptureActivity::class.java)
            // The reply arrives in onActivityResult, which ignores the request code and acts on
            // any RESULT_OK.
            startActivityForResult(mIntent, 256)
        }

    }
    //设置响应监听
    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.back).setOnClickListener(this)
        findViewById<TextView>(R.id.by_hand).setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_verification_result
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.result.observe(this, Observer {
            // Only an exact "000000" code forwards it.data to the detail screen; every other code
            // shows it.msg in the error panel.
            if(it.code=="000000"){
                val intent: Intent = Intent(this, GroupVerificationDetailActivity::class.java)
                intent.putExtra("data",it.data)
                startActivity(intent)
                finish()
            }else{
                findViewById<LinearLayout>(R.id.linearLayout10).visibility=View.VISIBLE
                findViewById<TextView>(R.id.error_text).text=it.msg
            }
            // Runs after both branches, so the page leaves its loading state whatever the outcome.
            val service = loadService
            service?.showSuccess()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.dorvavel.lib_map.R.id.back -> {
                finish()
            }
            R.id.by_hand->{
                startActivity(Intent(this, GroupVerificationActivity::class.java))
                // Calling finish removes this page, so going back from manual entry does not
                // return here.
                finish()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val scanResult = data?.getStringExtra("SCAN_RESULT")
            // "1" and "2" are matched as fixed values; a null scan result falls to the else branch
            // and is sent as a null order id.
            if(scanResult == "1"){
                startActivity(Intent(this, GroupVerificationActivity::class.java))
                finish()
            }
            else if(scanResult == "2"){
                finish()
            }else{
                // any other scan result is treated as the order id to verify
                viewModel.orderId = scanResult
                viewModel.getVerificationData()
            }
        }


    }
}
