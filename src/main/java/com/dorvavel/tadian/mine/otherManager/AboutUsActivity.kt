/*
 * Shows an about screen whose two text rows each open PrivacyWebView with a page address in the
 * "url" extra and a screen title in the "title" extra, while the title bar gets the back handling
 * from the base activity.
 */
package com.dorvavel.tadian.mine.otherManager

import android.content.Intent
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.tadian.R

class AboutUsActivity :
    CommonActivity<BaseViewModel>() {
    /**
     * Calls the base setup first, then wires the back button and both agreement rows, whose
     * intents differ only in their extras.
     */
    override fun initListener() {
        super.initListener()
        val title = findViewById<TitleView>(R.id.titleView)
        back(title)

        findViewById<TextView>(R.id.about_agreement).setOnClickListener {
            val intent = Intent(this, PrivacyWebView::class.java)
            intent.putExtra("url","https://app.example/h5/#/pageSub/userAgreeMent/userAgreeMent")
            intent.putExtra("title","用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.about_private).setOnClickListener {
            val intent = Intent(this, PrivacyWebView::class.java)
            intent.putExtra("url","https://app.example/h5/#/pageSub/agentPrivacyMement/agentPrivacyMement")
            intent.putExtra("title","隐私协议")
            startActivity(intent)
        }
    }

    override fun getLayoutId(): Int =R.layout.activity_about_us
}
