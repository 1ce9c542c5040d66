/*
 * Reuses a photo-choice bottom layout as a sheet with two options: it relabels the two buttons in
 * code and wires them to personListener and reviewListener. The take_photo button calls
 * personListener and the choose_photo button calls reviewListener, and each then dismisses the
 * dialog. Cancel only dismisses.
 */
package com.dorvavel.tadian.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvavel.tadian.R

/**
 * 弹框
 */
class CertificationDialog(private val activity: Activity, private var personListener: PersonListener, private var reviewListener: ReviewListener) : Dialog(activity, R.style.bottomDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_photo)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // The labels are set after setContentView, replacing the layout's text; before it the
        // views would not exist.
        findViewById<TextView>(R.id.take_photo).text = "人工审核"
        // This id comes from the lib_base R class, unlike the other ids used here.
        findViewById<TextView>(com.dorvavel.lib_base.R.id.choose_photo).text = "重新填写认证帐号信息"
        findViewById<TextView>(R.id.take_photo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                personListener.person()
                dismiss()
            }
        })

        findViewById<TextView>(com.dorvavel.lib_base.R.id.choose_photo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                reviewListener.review()
                dismiss()
            }
        })
    }

    interface PersonListener {
        fun person()
    }

    interface ReviewListener {
        fun review()
    }
}
