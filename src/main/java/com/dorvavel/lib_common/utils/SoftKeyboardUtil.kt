/*
 * Closes the soft keyboard through the system input method manager, using a window token taken
 * from the activity.
 */
package com.dorvavel.lib_common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /** Closes the soft keyboard of the activity's window. */
    fun hideSoftKeyboard(activity: Activity) {
        // With no focused view, the decor view supplies the token, so one is still found.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, 0)
    }
}
