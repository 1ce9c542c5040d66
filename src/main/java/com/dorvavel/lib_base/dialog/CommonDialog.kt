/*
 * Confirmation dialog with a title, a message and two buttons, built through the nested Builder,
 * which is itself the Dialog. The Builder's setters store text and listeners and return the same
 * Builder for chaining. build wraps it in a CommonDialog, and showDialog calls Dialog.show. The
 * first show runs onCreate, which inflates the layout, sizes the window and copies the stored
 * values into the views. Title and content are lateinit, so they must be set before the dialog is
 * shown, and the right-button listener must be set before that button is clicked.
 */
package com.dorvavel.lib_base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dorvavel.lib_base.R

class CommonDialog(private val builder: Builder) {

    fun showDialog() {

        builder.show()


    }


    class Builder(context: Context) : Dialog(context), View.OnClickListener {
        private lateinit var mDialogListener: DialogListener
        private var mDialogNoListener: DialogNoListener? = null
        private lateinit var dialogTitle:String
        private lateinit var dialogContent:String

        private lateinit var leftView: TextView
        private lateinit var rightView: TextView
        private lateinit var titleView:TextView
        private lateinit var contentView:TextView
        /**
         * Default button labels; only the right label has a setter, so the left label keeps the
         * value given here.
         */
        private var leftText: String? = "取消"
        private var rightText: String? ="确认"

        init {
            // Touches outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.base_dialog)
            val lp = window?.getAttributes()
            val display = window?.windowManager?.defaultDisplay
            val point = Point()
            display?.getSize(point)

            lp?.gravity = Gravity.CENTER
            // The width is 85% of the display width, so 1080 px gives 918; the height follows the
            // content.
            lp?.width = (point.x * 0.85).toInt()
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.setAttributes(lp)
            // The views must be looked up before initData writes to them and before initListener
            // attaches clicks.
            initView()
            initData()
            initListener()
        }

        private fun initListener() {
            leftView.setOnClickListener(this)
            rightView.setOnClickListener(this)
        }

        private fun initData() {
            /**
             * 初始化传入的数据
             */
            titleView.text = dialogTitle
            contentView.text = dialogContent
            // The let blocks write a label only when it is non-null; since the defaults and the
            // setter values are non-null, both labels get set.
            leftText?.let { leftView.text = it }

            rightText?.let { rightView.text = it }


        }

        private fun initView() {
            titleView = findViewById<TextView>(R.id.titleTv)
            contentView = findViewById<TextView>(R.id.contentTv)
            leftView = findViewById(R.id.leftBtn) as TextView

            rightView = findViewById(R.id.rightBtn) as TextView
        }

        override fun onClick(v: View?) {
            val i = v?.id

            if (i != null) {
                when (i) {
                    R.id.leftBtn -> {
                        // The left listener is optional, so with none set the button just
                        // dismisses the dialog.
                        mDialogNoListener?.no()
                        dismiss()
                    }
                    R.id.rightBtn -> {
                        // Unlike the left button, this listener is lateinit, so setListener must
                        // be called before the right button is clicked.
                        mDialogListener.yes()
                        dismiss()
                    }
                }
            }
        }

        /**
         * 右侧按钮的点击事件
         */
        fun setListener(listener: DialogListener): Builder {
            this.mDialogListener = listener
            return this
        }

        /**
         * 左侧按钮的点击事件
         */
        fun setNoListener(listener: DialogNoListener): Builder {
            this.mDialogNoListener = listener
            return this
        }

        fun setTitle(title: String): Builder {
            this.dialogTitle = title
            return this
        }

        fun setRightText(title:String):Builder{
            this.rightText = title
            return this
        }

        fun setCont(cont:String):Builder{
            this.dialogContent = cont
            return this
        }

        /**
         * The returned wrapper holds this same Builder, so setter calls made before the first show
         * still take effect.
         */
        fun build(): CommonDialog {
            return CommonDialog(this)
        }

        interface DialogListener {
            fun yes()
        }

        interface DialogNoListener {
            fun no()
        }

    }

}
