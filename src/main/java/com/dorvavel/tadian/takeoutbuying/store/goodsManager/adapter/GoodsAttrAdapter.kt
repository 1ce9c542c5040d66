/*
 * Binds each AttrBean to an item_goods_attr row, showing its name and all its sub-entry names on
 * one line.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.tadian.R

class GoodsAttrAdapter(data: MutableList<AttrBean>?) :
    BaseQuickAdapter<AttrBean, BaseViewHolder>(R.layout.item_goods_attr,data),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AttrBean) {
        holder.setText(R.id.name,item.name)
        // Each sub name is followed by a space, so sub names A and B give "A B " with a trailing
        // space. A null goodsAttrSub leaves the text empty.
        var name = ""
        item.goodsAttrSub?.iterator()?.forEach {
            name += it.name + " "
        }
        holder.setText(R.id.attr,name)
    }
}
