/*
 * Handles a tap on one label of an attribute row. It opens an AttrEditDialog prefilled with that
 * sub-entry's name. The dialog's rename and delete callbacks get this listener, for its adapter
 * and row holder, plus the tapped label position.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_common.widget.LabelsView
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.tadian.dialog.AttrEditDialog

internal class AttrLabelClickListener(
    val adapter: GoodsAttrSettingAdapter,
    val item:AttrBean,
    val holder: BaseDataBindingHolder<*>) :
    LabelsView.OnLabelClickListener {

    override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
        // If goodsAttrSub or the tapped entry's name is null, no dialog opens.
        item.goodsAttrSub?.get(position)?.name?.let {
            AttrEditDialog(adapter.context,it,
                AttrSureListener(this,position),
                AttrDeleteListener(this,position)
            ).show()
        }
    }
}
