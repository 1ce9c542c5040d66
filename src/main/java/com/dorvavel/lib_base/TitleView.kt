package com.dorvavel.lib_base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The title bar of a screen: a back image on the left, the title in the middle (android:text in a
 * layout) and an action text on the right, hidden until setRightTextVisible(true).
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val leftImage: ImageView
    val midText: TextView
    val rightText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.base_title_view, this, true)
        leftImage = findViewById(R.id.base_title_left)!!
        midText = findViewById(R.id.base_title_mid)!!
        rightText = findViewById(R.id.base_title_right)!!
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        midText.text = a.getText(0)
        a.recycle()
    }

    fun setRightTextVisible(visible: Boolean) {
        rightText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightTextOnClickListener(l: View.OnClickListener) {
        rightText.setOnClickListener(l)
    }

    fun setLeftImageOnClickListener(l: View.OnClickListener) {
        leftImage.setOnClickListener(l)
    }
}
