package com.dorvavel.lib_common.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that counts up once a second from the seconds given to setTime, shown as "mm:ss" (or
 * "h:mm:ss" from the first hour on). Each tick the listener gets the hours unpadded and the
 * minutes and seconds as two digits, e.g. "0", "05", "00"; setTime does not call it. Starting
 * again replaces the running count; the count pauses while the view is off the window.
 */
class ChronometerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OnChronometerListener {
        fun chronometerTime(hourTime: String, minTime: String, secondTime: String)
    }

    private var seconds = 0L
    private var running = false
    private var listener: OnChronometerListener? = null
    private val ticker = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            seconds++
            show()
            listener?.chronometerTime(hour(), min(), second())
            ticker.postDelayed(this, 1000)
        }
    }

    fun setTime(seconds: Long) {
        this.seconds = seconds
        show()
    }

    fun startTime() {
        running = true
        ticker.removeCallbacks(tick)
        ticker.postDelayed(tick, 1000)
    }

    fun setChronometerListener(l: OnChronometerListener) {
        listener = l
    }

    private fun hour() = (seconds / 3600).toString()
    private fun min() = String.format("%02d", seconds % 3600 / 60)
    private fun second() = String.format("%02d", seconds % 60)

    private fun show() {
        text = if (seconds >= 3600) "${hour()}:${min()}:${second()}" else "${min()}:${second()}"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (running) {
            ticker.removeCallbacks(tick)
            ticker.postDelayed(tick, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        ticker.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
