/*
 * Copies text to the system clipboard as a plain-text clip, then confirms with a short centered
 * toast.
 */
package com.dorvavel.lib_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object Utils {

    /** Puts text on the clipboard and says so. */
    fun copyMothod(context: Context, text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", text))
        ToastUtil.showShortToastCenter(context, "复制成功")
    }
}
