package com.dorvavel.lib_common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers. Server times are strings in the form "yyyy-MM-dd HH:mm:ss"; the pickers and the
 * requests use dates as "yyyy-MM-dd" and months as "yyyy-MM".
 */
object DateConvertUtils {

    private const val SERVER_TIME = "yyyy-MM-dd HH:mm:ss"

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.CHINA)

    /** Now, in milliseconds. */
    fun getCurrentTime_Today(): Long = System.currentTimeMillis()

    /** A server time as a millisecond timestamp string, e.g. "2023-05-01 12:00:00" → "1682913600000". */
    fun dataOne(time: String): String = format(SERVER_TIME).parse(time)!!.time.toString()

    /** A millisecond timestamp string as a date "yyyy-MM-dd". */
    fun timeStamp2Date(ts: String): String = format("yyyy-MM-dd").format(Date(ts.toLong()))

    /** The clock time "HH:mm" of a server time. */
    fun parseServerTime(time: String): String = format("HH:mm").format(format(SERVER_TIME).parse(time)!!)

    /** Milliseconds passed since a server time; 0 when there is no time. */
    fun getCountTime(time: String?): Long =
        if (time.isNullOrEmpty()) 0L else getCurrentTime_Today() - dataOne(time).toLong()

    /** A server time as a timestamp in seconds. */
    fun timestampConvent(time: String): Long = dataOne(time).toLong() / 1000

    /** This month, "yyyy-MM". */
    fun getTodayMonthTimes(): String = format("yyyy-MM").format(Date())

    /** Today, "yyyy-MM-dd". */
    fun getTodayDateTimes(): String = format("yyyy-MM-dd").format(Date())

    /** Today's date "yyyy-MM-dd", as the order-history date filter uses it. */
    fun getCurrentTime(): String = getTodayDateTimes()

    /** The weekday of a millisecond time, Monday 1 to Sunday 7. */
    fun getWeekNum(ms: Long): Int {
        val day = Calendar.getInstance().apply { timeInMillis = ms }.get(Calendar.DAY_OF_WEEK)
        return if (day == Calendar.SUNDAY) 7 else day - 1
    }
}
