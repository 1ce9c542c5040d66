package com.dorvavel.lib_webview

import android.content.Intent
import android.net.Uri
import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A contract: the picture of its pages (extra "contractPicUrl"). When the extra "pdfUrl" is not
 * empty, the title bar's right text opens that PDF in the phone's viewer.
 */
class ContractWebView : WebViewActivity<BaseViewModel>() {

    override fun pageUrl(): String? = intent.getStringExtra("contractPicUrl")

    override fun pageTitle(): String? = "合同详情"

    override fun initView() {
        super.initView()
        val pdfUrl = intent.getStringExtra("pdfUrl")
        if (!pdfUrl.isNullOrEmpty()) {
            titleView.rightText.text = "下载合同"
            titleView.setRightTextVisible(true)
            titleView.setRightTextOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl)))
            }
        }
    }
}
