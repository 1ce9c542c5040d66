package com.dorvavel.lib_common.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions not granted yet and reports whether all of them are granted. Callers
 * call getPermission first and set the listener after it, so a result that comes before the
 * listener (all already granted) is kept and handed to the listener when it is set.
 */
object CheckPermissionUtils {

    fun interface OnCheckResultListener {
        fun onCheckResult(result: Boolean)
    }

    private var listener: OnCheckResultListener? = null
    private var result: Boolean? = null

    /** context must be the requesting Activity (a ComponentActivity). */
    @JvmStatic
    fun getPermission(context: Context, permissions: Array<String>) {
        listener = null
        result = null
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            report(true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "CheckPermissionUtils", ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher?.unregister()
            report(granted.isNotEmpty() && granted.values.all { it })
        }
        launcher.launch(missing.toTypedArray())
    }

    @JvmStatic
    fun setOnCheckResultListener(l: OnCheckResultListener) {
        listener = l
        result?.let {
            result = null
            l.onCheckResult(it)
        }
    }

    private fun report(granted: Boolean) {
        val l = listener
        if (l == null) result = granted else l.onCheckResult(granted)
    }
}
