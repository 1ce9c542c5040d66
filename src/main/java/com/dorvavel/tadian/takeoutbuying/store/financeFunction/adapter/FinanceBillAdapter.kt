/*
 * Fills bill rows by setting text directly on plain view holders rather than through data binding,
 * with load-more paging.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.WeekRevenueRecorded
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert

class FinanceBillAdapter(data: MutableList<WeekRevenueRecorded>?) :
    BaseQuickAdapter<WeekRevenueRecorded, BaseViewHolder>(R.layout.item_finance_bill, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WeekRevenueRecorded) {
        // The date is formatted by Convert.getYMD, while the money string is shown exactly as
        // received.
        holder
            .setText(R.id.date, Convert.getYMD(item.billDate))
            .setText(R.id.money, item.capitalFlowMoney)
    }
}
