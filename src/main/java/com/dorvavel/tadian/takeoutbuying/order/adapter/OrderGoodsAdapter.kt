/*
 * Renders each goods line of an order: the name with any specs and taste in parentheses, and a
 * struck-through original price shown only when it differs from the price paid.
 */
package com.dorvavel.tadian.takeoutbuying.order.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.OrderGoodsVo
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemOrderGoodsBinding

class OrderGoodsAdapter(data: MutableList<OrderGoodsVo>?) :
    BaseQuickAdapter<OrderGoodsVo, BaseDataBindingHolder<ItemOrderGoodsBinding>>(R.layout.item_order_goods, data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemOrderGoodsBinding>, item: OrderGoodsVo) {
        val binding:ItemOrderGoodsBinding = holder.dataBinding as ItemOrderGoodsBinding
        binding.item = item
        binding.executePendingBindings()
        // Adds the strike-through flag to the existing paint flags instead of replacing them.
        binding.orderOldMoney.paint.flags = binding.orderOldMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Null and empty specs or taste both become an empty string, so the name logic below only
        // tests emptiness.
        val specs = if (item.specs.isNullOrEmpty()) {
            ""
        } else {
            item.specs!!
        }
        val taste = if (item.taste.isNullOrEmpty()) {
            ""
        } else {
            item.taste!!
        }
        // For goods Rice with specs Large and taste Spicy this yields Rice(Large+Spicy); with only
        // Large it yields Rice(Large); with neither, plain Rice.
        binding.goodsName.text = if (specs.isEmpty()&&taste.isEmpty()){
            item.goodsName+specs+taste
        } else if (specs.isNotEmpty() && taste.isNotEmpty()){
            item.goodsName+"("+specs+"+"+taste+")"
        }else{
            item.goodsName+"("+specs+taste+")"
        }

        if (item.baseMoney == item.realMoney) {
            binding.orderOldMoney.visibility = View.GONE
        } else {
            binding.orderOldMoney.visibility = View.VISIBLE
        }
    }
}
