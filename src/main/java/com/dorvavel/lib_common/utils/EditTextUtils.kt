package com.dorvavel.lib_common.utils

import android.widget.EditText

/**
 * Price input: cuts what is typed after the second decimal place, e.g. "12.345" becomes "12.34".
 */
object EditTextUtils {

    fun priceEditTextUtils(s: CharSequence?, edit: EditText) {
        val text = s?.toString() ?: return
        val dot = text.indexOf('.')
        if (dot >= 0 && text.length - dot - 1 > 2) {
            val price = text.substring(0, dot + 3)
            edit.setText(price)
            edit.setSelection(price.length)
        }
    }
}
