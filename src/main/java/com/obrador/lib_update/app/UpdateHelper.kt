/*
 * Decides whether to offer an update. checkUpdate reads the server's version from the VersionBean,
 * compares it with the installed version name through isNewer, and shows UpdateDialog only when
 * the server's version is higher. The installed version is read through the Application stored by
 * init, or through the activity if init was never called.
 */
package com.obrador.lib_update.app

import android.app.Activity
import android.app.Application
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_network.bean.VersionBean
import com.obrador.lib_update.update.UpdateDialog

/**
 * Offers the update dialog when the server's version is newer than the installed one.
 */
object UpdateHelper {
    private var application: Application? = null

    fun init(app: Application) {
        application = app
    }

    fun checkUpdate(activity: Activity?, bean: VersionBean?) {
        val conf = bean?.versionConfVO ?: return
        if (activity == null || activity.isFinishing) return
        val installed = AppUtils.getVersionName(application ?: activity)
        if (isNewer(conf.version, installed)) {
            UpdateDialog(activity, conf.downloadUrl, bean).show()
        }
    }

    /**
     * Compares dotted versions number by number, e.g. "1.0.10" is newer than "1.0.9".
     */
    private fun isNewer(version: String?, installed: String?): Boolean {
        // A missing server version never offers an update. A part that isn't a number counts as 0,
        // so "1.a" compares like "1.0".
        val a = version?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
        // A missing installed version counts as older, so any server version is offered.
        val b = installed?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return true
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            // The shorter list is padded with 0. So "1.2" against "1.2.0" ends equal and returns
            // false, while "1.3" against "1.2.9" stops at index 1, where 3 > 2.
            if (x != y) return x > y
        }
        return false
    }
}
