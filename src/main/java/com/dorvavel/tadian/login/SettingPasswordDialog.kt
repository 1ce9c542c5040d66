/*
 * Shows a centred dialog that is 85% of the screen width and starts a countdown on its num text
 * view. Call Builder(context).build() and then showDialog(). showDialog only calls show() on the
 * Builder, which is the real Dialog, and that runs onCreate to inflate the layout and size the
 * window.
 */
package com.dorvavel.tadian.login

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.dorvavel.lib_common.utils.CountDownTimerUtils
import com.dorvavel.tadian.R

class SettingPasswordDialog(builder:Builder) {
    private var builder:Builder
    init {
        this.builder = builder
    }

    fun showDialog(){
        builder.show()
    }

    /**
     * Builder is itself the Dialog. Tapping outside it never dismisses it, so it closes only
     * through its own views or the back key.
     */
    class Builder(context: Context) : Dialog(context) {
        init {
            // 点击外部是否可以取消弹窗
            setCanceledOnTouchOutside(false)
        }
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.dialog_pwd_setting)

            val dialogWindow = window
            val d = window?.windowManager?.defaultDisplay
            val p = dialogWindow?.attributes
            val size = Point()
            d?.getSize(size)
            p?.apply {
                // 设置位置
                p?.gravity = Gravity.CENTER
                // 宽度为屏幕的85%
                p.width = (size.x * 0.85).toInt()
                p.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // 设置弹窗位置及宽高
            dialogWindow?.attributes = p

            var num = findViewById<TextView>(R.id.num)
            // A new timer is started with 4000 and 1000 each time onCreate runs on the num view.
            CountDownTimerUtils(num,4000,1000).start()
        }

        /**
         * Wraps this dialog so that showDialog can show it later.
         */
        fun build():SettingPasswordDialog{
            return SettingPasswordDialog(this)
        }
    }

}
