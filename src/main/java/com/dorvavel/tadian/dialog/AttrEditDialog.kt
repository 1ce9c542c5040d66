/*
 * Shows a full-width dialog at the bottom of the screen for editing one attribute name, with the
 * field prefilled from attrName. Confirm rejects an empty field with a toast; otherwise it passes
 * the field text to sureListener and closes. Delete calls the optional deleteListener and closes,
 * and cancel only closes. When attrName is empty the delete button is hidden, so delete can only
 * be reached while editing an existing name.
 */
package com.dorvavel.tadian.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R

class AttrEditDialog(private var mContext: Context, private val attrName: String, private var sureListener: AttrEditDialog.BottomSureListener, private var deleteListener: BottomDeleteListener? = null) : Dialog(mContext, R.style.bottomDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_arrt)
        window?.setGravity(Gravity.BOTTOM)
        // Full width with wrapped height, so the sheet spans the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<EditText>(R.id.attr_name).setText(attrName)
        findViewById<TextView>(R.id.bottom_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only a truly empty field is rejected; text made only of spaces still passes.
                if (findViewById<EditText>(R.id.attr_name).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(mContext, "请输入属性名称")
                    return
                }
                sureListener.yes(findViewById<EditText>(R.id.attr_name).text.toString())
                dismiss()
            }
        })

        findViewById<TextView>(R.id.bottom_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        findViewById<TextView>(R.id.attr_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no deleteListener supplied the tap still closes the dialog.
                deleteListener?.delete()
                dismiss()
            }
        })
        // This runs after the listeners are set, so the hidden button keeps its handler but cannot
        // be tapped.
        if (attrName.isEmpty()) {
            findViewById<TextView>(R.id.attr_delete).visibility = View.GONE
        }
    }

    interface BottomSureListener {
        fun yes(attrName: String)
    }

    interface BottomDeleteListener {
        fun delete()
    }
}
