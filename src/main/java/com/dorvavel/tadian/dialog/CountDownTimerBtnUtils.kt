/*
 * Runs a countdown on a TextView used as a consent button. Each tick disables clicks and shows the
 * remaining whole seconds. When it finishes, it restores the plain label, re-enables clicks and
 * sets a red background.
 */
package com.dorvavel.tadian.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import com.dorvavel.tadian.R

class CountDownTimerBtnUtils(
    mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(
    millisInFuture,
    countDownInterval
), LifecycleObserver {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) { //每执行一次 毫秒数就--
        mTextView?.isClickable = false //防止重复点击
        // Integer division rounds the seconds down, so with a 6000 ms timer a remaining 5400 ms
        // shows "(5)s".
        mTextView?.text = "(" + (millisUntilFinished / 1000).toString() + ")s同意并继续使用" //设置点击之后的文字样式
        val spannable = SpannableString(mTextView?.text.toString())
        mTextView?.text = spannable
    }

    override fun onFinish() {
        mTextView?.text = "同意并继续使用" //设置结束之后的文字样式
        mTextView?.isClickable = true // 设置可点击
        mTextView?.setBackgroundResource(R.drawable.bg_25_red) //设置结束之后的背景颜色

    }

    //初始化存储需要使用到的对象
    var mTextView: TextView? = mTextView

}
