package com.dorvavel.lib_common.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * Toasts shown in the middle of the screen. A null context shows nothing.
 */
object ToastUtil {

    @JvmStatic
    fun showShortToastCenter(context: Context?, msg: String?) = show(context, msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLongToastCenter(context: Context?, msg: String?) = show(context, msg, Toast.LENGTH_LONG)

    private fun show(context: Context?, msg: String?, duration: Int) {
        context ?: return
        Toast.makeText(context, msg, duration).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
