/*
 * Shows GroupBuyingBean rows with the item_group_order_wait layout. BaseQuickAdapter inflates each
 * row into a data-binding holder, and convert assigns the bean to the binding's item variable. The
 * list in the response is the starting data; a null response gives no initial list. LoadMoreModule
 * adds paging support.
 */
package com.dorvavel.tadian.groupbuying.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGroupOrderWaitBinding

class GroupOrderAdapter(
    data: BaseListResponse<GroupBuyingBean>?,
    private var type: Int
) :
    BaseQuickAdapter<GroupBuyingBean, BaseDataBindingHolder<ItemGroupOrderWaitBinding>>(
        R.layout.item_group_order_wait, data?.list
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupOrderWaitBinding>,
        item: GroupBuyingBean
    ) {
        val binding = holder.dataBinding as ItemGroupOrderWaitBinding
        binding.item = item
        // Applies the binding at once so that a recycled row never shows the previous bean.
        binding.executePendingBindings()
    }


}
