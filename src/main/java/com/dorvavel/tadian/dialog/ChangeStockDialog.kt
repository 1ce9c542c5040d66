/*
 * Shows a bottom sheet for editing one stock value. The field starts with the given text; confirm
 * passes any non-empty entry to BottomSureListener.yes and then dismisses, and cancel just
 * dismisses.
 */
package com.dorvavel.tadian.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import kotlinx.android.synthetic.main.dialog_bottom_arrt.*

class ChangeStockDialog (
    private var mContext:Context,
    private val attrName:String,
    private var sureListener: BottomSureListener

): Dialog(mContext, R.style.bottomDialogTheme){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_arrt)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        attr_name.setText("$attrName")
        attr_name.setHint("请输入")
        bottom_sure.setOnClickListener {
            // Only empty input is rejected. The text is passed on as typed and is not checked to
            // be a number.
            if(attr_name.text.isNullOrEmpty()){
                ToastUtil.showShortToastCenter(mContext,"请输入库存")
                return@setOnClickListener
            }
            sureListener.yes(attr_name.text.toString())
            dismiss()
        }
        bottom_cancel.setOnClickListener {
            dismiss()
        }
        dialog_title.text="库存"
        // The delete control in this layout is hidden, so only confirm and cancel remain.
        attr_delete.visibility=View.GONE
    }

    interface BottomSureListener{
        fun yes(attrName: String)
    }
}
