/*
 * Shows a titled single-choice AlertDialog; tapping an item sets target's text to it and closes
 * the dialog.
 */
package com.dorvavel.lib_common.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView

/**
 * A titled list of choices; the chosen item is written into target's text.
 */
class SinglePickerDialog private constructor() {

    companion object {
        /**
         * One shared instance, built on first use by the lazy delegate.
         */
        private val instance by lazy { SinglePickerDialog() }

        @JvmStatic
        fun getInceteance(): SinglePickerDialog = instance
    }

    fun initPicker(items: List<String>, title: String, target: TextView, context: Context?) {
        // A null context shows nothing.
        context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(items.toTypedArray()) { _, which -> target.text = items[which] }
            .show()
    }
}
