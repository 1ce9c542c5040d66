/*
 * Loads Constants.SHARE_URL into an X5WebView when the screen opens, lets the user share that same
 * address through WxShareUtils, and opens a help page in PrivacyWebView with "url" and "title"
 * extras.
 */
package com.dorvavel.tadian.mine.otherManager

import android.content.Intent
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.Constants
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.lib_webview.X5WebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.WxShareUtils

class AccountBindWXActivity :
    CommonActivity<BaseViewModel>() {
    override fun initListener() {
        super.initListener()
        val title = findViewById<TitleView>(R.id.titleView)
        back(title)
        // The page is loaded during listener setup, so it shows the same address that the share
        // button sends.
        findViewById<X5WebView>(R.id.web).loadUrl(Constants.SHARE_URL)
        findViewById<TextView>(R.id.share_wx).setOnClickListener {
            WxShareUtils.shareWeb(this,Constants.SHARE_URL)
        }
        findViewById<TextView>(R.id.help).setOnClickListener {
            val intent = Intent(this, PrivacyWebView::class.java)
            intent.putExtra("url",Constants.HELP_URL)
            intent.putExtra("title","帮助")
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_account_bind_wx
}
