package com.dorvavel.lib_webview

import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * The store's receipt page: extra "url"; the title bar shows the page's title.
 */
class ReceiptWebView : WebViewActivity<BaseViewModel>() {

    override fun pageUrl(): String? = intent.getStringExtra("url")
}
