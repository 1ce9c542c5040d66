/*
 * Supplies the text for each AttrNameBean label. It keeps no state, so one shared object serves
 * every LabelsView.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.widget.TextView
import com.dorvavel.lib_common.widget.LabelsView
import com.dorvavel.lib_network.bean.AttrNameBean

internal object AttrNameLabelProvider :
    LabelsView.LabelTextProvider<AttrNameBean> {
    /**
     * A null bean or a null name becomes the text "null", because Kotlin's toString on a nullable
     * value returns that.
     */
    override fun getLabelText(
        label: TextView?,
        position: Int,
        data: AttrNameBean?
    ): String = data?.name.toString()
}
