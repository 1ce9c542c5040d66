package com.dorvavel.lib_webview

import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A platform notice: extra "url"; the title bar shows the page's title.
 */
class NoticeWebView : WebViewActivity<BaseViewModel>() {

    override fun pageUrl(): String? = intent.getStringExtra("url")
}
