/*
 * Shows daily income rows by giving each item and the Convert helper to the layout's binding
 * variables. There is no load-more module, so the list does not page.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.DailyRevenueRecorded
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemFinanceIncomeBinding

class FinanceHistoryIncomeAdapter(data: MutableList<DailyRevenueRecorded>?) :
    BaseQuickAdapter<DailyRevenueRecorded, BaseDataBindingHolder<ItemFinanceIncomeBinding>>(
        R.layout.item_finance_income,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFinanceIncomeBinding>,
        item: DailyRevenueRecorded
    ) {
        (holder.dataBinding as ItemFinanceIncomeBinding).apply {
            this.item = item
            convert = Convert
            executePendingBindings()
        }
    }
}
