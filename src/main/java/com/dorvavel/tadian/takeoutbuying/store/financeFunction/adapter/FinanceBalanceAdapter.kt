/*
 * Binds balance-change rows through data binding and then sets the amount text and color from the
 * sign of the money string, with load-more support for paging.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.FinanceBalanceBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemFinanceBalanceBinding
import kotlin.math.abs

class FinanceBalanceAdapter(data: MutableList<FinanceBalanceBean>?) :
    BaseQuickAdapter<FinanceBalanceBean, BaseDataBindingHolder<ItemFinanceBalanceBinding>>(
        R.layout.item_finance_balance,
        data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFinanceBalanceBinding>,
        item: FinanceBalanceBean
    ) {
        (holder.dataBinding as ItemFinanceBalanceBinding).apply {
            this.item = item
            convert = Convert
            executePendingBindings()
            if(item.money.contains("-")){
                money.text = "-￥${abs(item.money.toDouble())}"
                money.setTextColor(context.getColor(R.color.mainTextColor))
            }else{
                money.text = "+￥${item.money}"
                money.setTextColor(context.getColor(R.color.mainColor))
            }
        }
    }
}
