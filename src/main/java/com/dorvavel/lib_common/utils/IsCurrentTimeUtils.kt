package com.dorvavel.lib_common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object IsCurrentTimeUtils {

    /**
     * Whether the clock now lies between begin and end ("HH:mm", both included). An end before
     * the begin runs over midnight, e.g. 22:00 to 02:00. A missing time gives false.
     */
    fun atTheCurrentTime(begin: String?, end: String?): Boolean {
        if (begin.isNullOrEmpty() || end.isNullOrEmpty()) return false
        val now = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        return if (begin <= end) now in begin..end else now >= begin || now <= end
    }
}
