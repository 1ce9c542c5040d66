/*
 * Same row binding as the pending-order adapter, but with the item_group_order_history layout and
 * no type. convert sets the bean as the binding's item. The list in the response is the starting
 * data, a null response gives no initial list, and LoadMoreModule supports paging.
 */
package com.dorvavel.tadian.groupbuying.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGroupOrderHistoryBinding

class GroupOrderHistoryAdapter(
    data: BaseListResponse<GroupBuyingBean>?

) :
    BaseQuickAdapter<GroupBuyingBean, BaseDataBindingHolder<ItemGroupOrderHistoryBinding>>(
        R.layout.item_group_order_history, data?.list
    ),
    LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupOrderHistoryBinding>,
        item: GroupBuyingBean
    ) {
        val binding = holder.dataBinding as ItemGroupOrderHistoryBinding
        binding.item = item
        // Forces the new item into the views now, before the row is drawn, instead of on the next
        // frame.
        binding.executePendingBindings()
    }



}
