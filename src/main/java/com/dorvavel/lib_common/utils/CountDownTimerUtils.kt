package com.dorvavel.lib_common.utils

import android.os.CountDownTimer
import android.widget.TextView

/**
 * Countdown on a send-code button: while it runs the view is disabled and shows the seconds left
 * ("59s"); at the end its original text comes back and it is enabled again.
 */
class CountDownTimerUtils(
    private val view: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private val text: CharSequence = view.text

    override fun onTick(millisUntilFinished: Long) {
        view.isEnabled = false
        view.text = "${(millisUntilFinished + 999) / 1000}s"
    }

    override fun onFinish() {
        view.text = text
        view.isEnabled = true
    }
}
