package com.dorvavel.lib_common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

/**
 * Date, month and time pickers. The chosen value is written into target's text ("yyyy-MM-dd",
 * "yyyy-MM" or "HH:mm"); callers react to it through their text watchers.
 */
class TimePickerDialog private constructor() {

    companion object {
        private val instance by lazy { TimePickerDialog() }

        @JvmStatic
        fun getInceteance(): TimePickerDialog = instance
    }

    /** A day, starting at today. */
    fun initDataPicker(context: Context?, target: TextView) {
        context ?: return
        val now = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            target.text = String.format("%04d-%02d-%02d", year, month + 1, day)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** A month of the last ten years, starting at this month. */
    fun initMonthTimePicker(activity: Activity, target: TextView) {
        val now = Calendar.getInstance()
        val year = NumberPicker(activity).apply {
            minValue = now.get(Calendar.YEAR) - 10
            maxValue = now.get(Calendar.YEAR)
            value = maxValue
        }
        val month = NumberPicker(activity).apply {
            minValue = 1
            maxValue = 12
            value = now.get(Calendar.MONTH) + 1
        }
        val layout = LinearLayout(activity).apply {
            gravity = Gravity.CENTER
            addView(year)
            addView(month)
        }
        AlertDialog.Builder(activity)
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                target.text = String.format("%04d-%02d", year.value, month.value)
            }
            .show()
    }

    /** A clock time; tag "start" or "end" names which one in the title. */
    fun initTimePicker(activity: Activity, target: TextView, tag: String) {
        val now = Calendar.getInstance()
        android.app.TimePickerDialog(activity, { _, hour, minute ->
            target.text = String.format("%02d:%02d", hour, minute)
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).apply {
            setTitle(if (tag == "start") "开始时间" else "结束时间")
            show()
        }
    }
}
