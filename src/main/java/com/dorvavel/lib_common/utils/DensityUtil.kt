package com.dorvavel.lib_common.utils

import android.content.res.Resources

/**
 * dp to pixels with the screen's density.
 */
object DensityUtil {

    @JvmStatic
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
