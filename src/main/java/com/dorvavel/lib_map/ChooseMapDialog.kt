/*
 * Bottom sheet that lets the user open the given coordinates in one of two map apps. Each app
 * button first asks MapUtil whether that app is installed. If it is, the button opens the app; if
 * not, it shows AlertMapsDialog instead. After either outcome it closes this sheet. The
 * coordinates arrive as strings and are only parsed when a button is tapped. The cancel button
 * just dismisses the sheet.
 */
package com.dorvavel.lib_map

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData

class ChooseMapDialog(private var activity:Activity,private var lat:String,private var lng:String):Dialog(activity,R.style.bottomDialogTheme){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_map)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.cancel).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // The take_photo button serves the app checked by isTencentMapInstalled; lat and lng are
        // parsed as Float here, so a non-numeric string throws NumberFormatException before the
        // sheet closes.
        findViewById<TextView>(R.id.take_photo).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val b = if (MapUtil.isTencentMapInstalled(activity)) {
                    MapUtil.run {
                        openTencentMap(activity, lat.toFloat(), lng.toFloat(), "")
                    }
                    WithData(Unit)
                } else {
                    Otherwise
                }
                // b is only ever WithData or Otherwise, so the else branch is never reached; the
                // WithData branch just evaluates its data and does nothing more.
                when (b) {
                    is Otherwise -> AlertMapsDialog(activity).show()
                    is WithData<*> -> b.data
                    else -> throw IllegalAccessException()
                }
                // dismiss runs after both branches, so this sheet closes even while the no-map
                // alert opens on top.
                dismiss()
            }
        })
        // The choose_photo button repeats the same flow for the app checked by isGdMapInstalled,
        // but parses the coordinates as Double rather than Float.
        findViewById<TextView>(R.id.choose_photo).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                val b = if (MapUtil.isGdMapInstalled(activity)) {
                    MapUtil.run { openGaoDeNavi(activity, lat.toDouble(), lng.toDouble(), "") }
                    WithData(Unit)
                } else {
                    Otherwise
                }
                when (b) {
                    is Otherwise -> AlertMapsDialog(activity).show()
                    is WithData<*> -> b.data
                    else -> throw IllegalAccessException()
                }
                dismiss()
            }
        })
    }
}
