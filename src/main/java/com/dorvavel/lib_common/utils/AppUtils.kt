/*
 * Package helpers: the dialler, the version name and code from the package manager, and the
 * application id that ChoosePhotoDialog builds its FileProvider authority from.
 */
package com.dorvavel.lib_common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {

    /** Opens the dialler with the number filled in. */
    @JvmStatic
    fun callPhone(context: Context?, phone: String?) {
        context ?: return
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the dialler; a null phone gives
        // a bare "tel:".
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun getVersionName(context: Context?): String? =
        context?.run { packageManager.getPackageInfo(packageName, 0).versionName }

    /**
     * PackageInfoCompat gives the Long version code on old and new API levels alike.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    /** The application id, which is the package name. */
    @JvmStatic
    fun getApplicationId(context: Context): String = context.packageName
}
