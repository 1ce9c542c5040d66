package com.dorvavel.lib_webview

import com.dorvavel.lib_base.R
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Base of the web screens: a title bar with back over an X5WebView showing pageUrl(). The bar
 * shows pageTitle(), or the page's own title when that is null. VM is a type argument so that the
 * base activity can make the view model of each screen.
 */
abstract class WebViewActivity<VM : BaseViewModel> : CommonActivity<VM>() {

    lateinit var titleView: TitleView
    lateinit var webView: X5WebView

    abstract fun pageUrl(): String?

    /** The "title" extra by default. */
    open fun pageTitle(): String? = intent.getStringExtra("title")

    override fun getLayoutId(): Int {
        return R.layout.webview_activity
    }

    override fun initView() {
        super.initView()
        titleView = findViewById(R.id.webview_title)
        webView = findViewById(R.id.webview_web)
        back(titleView)
        val title = pageTitle()
        if (title != null) {
            titleView.midText.text = title
        } else {
            webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    titleView.midText.text = title
                }
            }
        }
        webView.loadUrl(pageUrl())
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
