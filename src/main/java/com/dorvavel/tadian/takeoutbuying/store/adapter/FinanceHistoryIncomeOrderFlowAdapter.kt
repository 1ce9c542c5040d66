/*
 * Binds one ordered item in an order-flow list: its name, its count prefixed with X, and its base
 * and real amounts prefixed with the yuan sign. The base amount is struck through, and it is
 * hidden for discount type 3. Spec and taste each show in parentheses, or as empty text when
 * missing.
 */
package com.dorvavel.tadian.takeoutbuying.store.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.OrderGoods
import com.dorvavel.tadian.R

class FinanceHistoryIncomeOrderFlowAdapter(data: MutableList<OrderGoods>?) :
   BaseQuickAdapter<OrderGoods, BaseViewHolder>(R.layout.item_finance_income_order_flow, data), LoadMoreModule {

   override fun convert(holder: BaseViewHolder, item: OrderGoods) {
      holder.setText(R.id.income_order_name, item.goodsName)
         .setText(R.id.income_order_num, "X" + item.goodsNum.toString())
         .setText(R.id.income_order_old_money, "￥" + item.baseMoney)
         .setText(R.id.income_order_real_money, "￥" + item.realMoney)
      // Strikes through the base price to show it is the pre-discount amount.
      holder.getView<TextView>(R.id.income_order_old_money).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
      val discountType = item.discountType
      // Visibility is set in both branches because a recycled row keeps its last value, so a
      // type-3 item would otherwise leave the price hidden for the next item.
      if (discountType == 3) {
         holder.getView<TextView>(R.id.income_order_old_money).visibility = View.GONE
      } else {
         holder.getView<TextView>(R.id.income_order_old_money).visibility = View.VISIBLE
      }
      when {
         // Null and empty both give an empty string; e.g. specs "large" shows as (large).
         item.specs.isNullOrEmpty() -> holder.getView<TextView>(R.id.spec).text = ""
         else -> holder.getView<TextView>(R.id.spec).text = "(" + item.specs + ")"
      }
      when {
         item.taste.isNullOrEmpty() -> holder.getView<TextView>(R.id.attr).text = ""
         else -> holder.getView<TextView>(R.id.attr).text = "(" + item.taste + ")"
      }
   }
}
