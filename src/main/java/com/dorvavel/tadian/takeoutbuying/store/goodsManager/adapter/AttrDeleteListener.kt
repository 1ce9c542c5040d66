/*
 * Delete callback for the attribute edit dialog. It removes the sub-entry at position from the
 * attribute in the clicked row through GoodsAttrManager, then redraws the whole adapter.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import com.dorvavel.tadian.dialog.AttrEditDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsAttrManager

internal class AttrDeleteListener(
    private val labelClick: AttrLabelClickListener,
    private val position: Int
) : AttrEditDialog.BottomDeleteListener {
    override fun delete() {
        // The row index is read from the holder when delete runs, not when the listener was
        // created.
        GoodsAttrManager.instance.deleteAttrName(labelClick.holder.adapterPosition,position)
        labelClick.adapter.notifyDataSetChanged()
    }
}
