/*
 * Shows an order's event timeline as data-bound rows, capping the visible count at listSize so a
 * parent adapter can collapse the timeline to two rows or expand it to the full list.
 */
package com.dorvavel.tadian.takeoutbuying.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.OrderEventBaseVO
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemOrderEventBinding

class OrderEventAdapter(data: MutableList<OrderEventBaseVO>?) :
    BaseQuickAdapter<OrderEventBaseVO, BaseDataBindingHolder<ItemOrderEventBinding>>(R.layout.item_order_event, data), LoadMoreModule {

    /**
     * Row cap read by getItemCount and by the divider check in convert; it starts at two, the
     * collapsed count, and OrderHistoryAdapter raises it to the full event count when expanded.
     */
    var listSize:Int = 2
    override fun convert(holder: BaseDataBindingHolder<ItemOrderEventBinding>, item: OrderEventBaseVO) {
        val binding:ItemOrderEventBinding = holder.dataBinding as ItemOrderEventBinding
        binding.item = item
        binding.convert = Convert
        binding.executePendingBindings()
        // Hide the divider below the last visible event
        if (holder.layoutPosition==listSize-1){
            binding.view.visibility = View.GONE
        }
    }

    // Only the first listSize events are shown
    override fun getItemCount(): Int {

        // Never more rows than the data holds.
        return minOf(listSize, data.size)
    }

}
