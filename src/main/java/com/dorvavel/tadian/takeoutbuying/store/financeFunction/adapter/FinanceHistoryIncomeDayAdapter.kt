/*
 * Shows order rows for one income day through data binding, with load-more paging. Each bind hands
 * the item and the Convert helper to the layout.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.OrderDetail
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemFinanceIncomeDayBinding

class FinanceHistoryIncomeDayAdapter(data: MutableList<OrderDetail>?) :
    BaseQuickAdapter<OrderDetail, BaseDataBindingHolder<ItemFinanceIncomeDayBinding>>(
        R.layout.item_finance_income_day,
        data
    ),LoadMoreModule{
    override fun convert(
        holder: BaseDataBindingHolder<ItemFinanceIncomeDayBinding>,
        item: OrderDetail
    ) {
        (holder.dataBinding as ItemFinanceIncomeDayBinding).apply {
            this.item = item
            convert = Convert
            executePendingBindings()
        }
    }
}
