/*
 * Makes an activity's status bar transparent and draws its content under it, through window flags
 * and system UI visibility.
 */
package com.dorvavel.lib_common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /** Makes the status bar transparent and lays the content out under it. */
    fun transparencyBar(activity: Activity) {
        activity.window.apply {
            // Translucent status must be off and bar backgrounds drawn by the window, or
            // statusBarColor is not used.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            statusBarColor = Color.TRANSPARENT
        }
    }
}
