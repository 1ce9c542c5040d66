package com.dorvavel.lib_webview

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's web view (Tencent X5; the system WebView where the X5 core is absent), used from
 * layouts. JavaScript and DOM storage are on, pages fit the view's width, and links open in this
 * view instead of a browser.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        // A client that does not override the loading keeps every navigation in this view.
        webViewClient = WebViewClient()
    }
}
