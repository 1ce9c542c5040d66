/*
 * Centered agreement dialog that loads the agreement page into an X5WebView.
 * CountDownTimerBtnUtils keeps the confirm button unclickable while it counts down six seconds,
 * updating the label every second. Touching outside does not cancel the dialog; the close icon
 * dismisses it.
 */
package com.dorvavel.tadian.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.dorvavel.lib_webview.X5WebView
import com.dorvavel.tadian.R

class GroupAgreenmentDialog (
    var mActivity: Activity,
    var listener:DialogListener?
) :
    Dialog(mActivity, R.style.shareDialog) {

    interface DialogListener {
        fun yes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_agreenment)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        val webView = findViewById<X5WebView>(R.id.x5WebView)
        val close = findViewById<ImageView>(R.id.group_close)
        val sure = findViewById<TextView>(R.id.textView10)
        close.setOnClickListener {
            dismiss()
        }
        sure.setOnClickListener {
            // Only notifies the listener, so the dialog stays open unless the listener closes it.
            listener?.yes()
        }
        webView.loadUrl("https://agreement.example/h5/#/pageSub/appGroupBusinessAgreeMement/appGroupBusinessAgreeMement")
        // A 6000 ms timer with 1000 ms steps shows the remaining seconds on the confirm button
        // until onFinish restores it.
        var countDownTimerBtnUtils = CountDownTimerBtnUtils(sure, 6000L,1000L)
        countDownTimerBtnUtils.start()
    }
}
