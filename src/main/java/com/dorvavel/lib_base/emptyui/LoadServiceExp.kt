/*
 * Switches a LoadSir LoadService to its loading or error page. The plain-function twins get other
 * JVM names so they don't clash with the extensions, which compile to the same static signatures.
 */
package com.dorvavel.lib_base.emptyui

import android.widget.TextView
import com.dorvavel.lib_base.R
import com.kingja.loadsir.core.LoadService

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) {
    loadService.showLoading()
}

/**
 * Shows the error page with msg as its text.
 */
fun LoadService<*>.showError(msg: String?) {
    // msg is written into the error page's text view before that page is shown.
    setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.base_error_text)?.text = msg
    }
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, msg: String?) {
    loadService.showError(msg)
}
