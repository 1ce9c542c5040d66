package com.dorvavel.lib_webview

import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * An agreement, privacy or help page: extras "url" and "title".
 */
class PrivacyWebView : WebViewActivity<BaseViewModel>() {

    override fun pageUrl(): String? = intent.getStringExtra("url")
}
