/*
 * Confirm callback for the attribute edit dialog. It writes the entered name into the sub-entry at
 * position of the clicked row's attribute through GoodsAttrManager, then refreshes the whole
 * adapter.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import com.dorvavel.tadian.dialog.AttrEditDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsAttrManager

internal class AttrSureListener(
    private val labelClick: AttrLabelClickListener,
    private val position: Int
) : AttrEditDialog.BottomSureListener {
    override fun yes(attrName: String) {
        // The row index comes from holder.adapterPosition at confirm time.
        GoodsAttrManager.instance.changeAttrName(labelClick.holder.adapterPosition,position,attrName)
        labelClick.adapter.notifyDataSetChanged()
    }
}
