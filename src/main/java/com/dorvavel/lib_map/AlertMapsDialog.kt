/*
 * Shows a centred dialog, styled with bottomDialogTheme, telling the user that no map app is
 * available; its only button, sure, closes it.
 */
package com.dorvavel.lib_map

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

/*
*
* 提示没有地图
*
* */
class AlertMapsDialog(private var activity: Activity):Dialog(activity,R.style.bottomDialogTheme){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_dialog)
        val dialogWindow = this.window
        val lp = dialogWindow?.attributes
        val d = window?.windowManager?.defaultDisplay // 获取屏幕
        val size = Point()
        d?.getSize(size)
        lp?.gravity = Gravity.CENTER
        // The width is 85% of the screen width; for example, a 1080-pixel-wide display gives a
        // 918-pixel-wide dialog, and the height follows the content.
        lp?.width  = (size.x * 0.85).toInt()
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The edited attributes are assigned back to the window so that the gravity and size
        // changes take effect.
        window?.attributes = lp
        findViewById<TextView>(R.id.sure).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }











}
