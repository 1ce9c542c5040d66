/*
 * Binds each OrderEventBaseVO into an item_order_event row through data binding, handing the
 * layout both the item and Convert. The binding's view element is hidden on the first row and
 * shown on all others. The row count comes from listSize, not from the size of data.
 */
package com.dorvavel.tadian.order.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.OrderEventBaseVO
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemOrderEventBinding

class OrderEventAdapter(data: MutableList<OrderEventBaseVO>) :
    BaseQuickAdapter<OrderEventBaseVO, BaseDataBindingHolder<ItemOrderEventBinding>>(R.layout.item_order_event, data), LoadMoreModule {
    /**
     * Returned directly by getItemCount, so it, not data, decides how many rows are bound.
     */
    var listSize: Int = 2

    override fun convert(holder: BaseDataBindingHolder<ItemOrderEventBinding>, item: OrderEventBaseVO) = holder.dataBinding.run{
        val databingind = this as ItemOrderEventBinding
        databingind.item = item
        databingind.convert = Convert
        databingind.executePendingBindings()

        databingind.view.apply {
            // Both branches set visibility explicitly, because recycled holders keep the last
            // value they were given.
            if(holder.layoutPosition==0){
                visibility=View.GONE
            }else{
                visibility=View.VISIBLE
            }
        }
        Unit
    }

    override fun getItemCount(): Int {
        return listSize
    }
}
