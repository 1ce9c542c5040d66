/*
 * Binds each AssistSaleClass into an item_goods_type_detail row. It puts assistSaleClassName on
 * the checkbox and sets the checked state from isChecked on every bind, so a recycled row always
 * shows the current item's state.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.AssistSaleClass
import com.dorvavel.tadian.R

class StoreGoodsTypeDetailAdapter(data: MutableList<AssistSaleClass>?)
    : BaseQuickAdapter<AssistSaleClass, BaseViewHolder>(R.layout.item_goods_type_detail, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AssistSaleClass) {
        holder.setText(R.id.checkbox, item.assistSaleClassName)
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
    }
}
