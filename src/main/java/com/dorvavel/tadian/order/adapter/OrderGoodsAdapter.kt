/*
 * Binds each OrderGoodsVo into an item_order_goods row through data binding. It also builds the
 * display name from goodsName, specs and taste, strikes through the old price, and hides the old
 * price when base and real money match.
 */
package com.dorvavel.tadian.order.adapter

import android.graphics.Paint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.OrderGoodsVo
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemOrderGoodsBinding

class OrderGoodsAdapter (data: MutableList<OrderGoodsVo>) :
    BaseQuickAdapter<OrderGoodsVo, BaseDataBindingHolder<ItemOrderGoodsBinding>>(R.layout.item_order_goods, data), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemOrderGoodsBinding>, item: OrderGoodsVo) = holder.dataBinding.run{
        val databingind = this as ItemOrderGoodsBinding
        databingind.item = item
        databingind.executePendingBindings()
        // Adds strike-through to the existing flags on the old price.
        databingind.orderOldMoney.paint.flags = databingind.orderOldMoney.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Null or empty specs and taste both become "", so the !! checks on the next line never
        // throw.
        val specs = if(item.specs.isNullOrEmpty()){""}else{item.specs}
        val taste = if(item.taste.isNullOrEmpty()){""}else{item.taste}
        // Worked example for goodsName "Tea": with neither part it shows "Tea"; with specs "Large"
        // only it shows "Tea(Large)"; with both it shows "Tea(Large+Sweet)".
        databingind.goodsName.text = if(specs!!.isEmpty()&&taste!!.isEmpty()){ item.goodsName+ specs + taste} else if(specs.isNotEmpty()&&taste!!.isNotEmpty()){ item.goodsName + "(" + specs + "+" + taste + ")"} else { item.goodsName + "(" + specs + taste + ")"}
        // Equal base and real money means no discount, so the struck-through old price is hidden.
        // The else branch restores it on recycled rows.
        if(item.baseMoney==item.realMoney){
            databingind.orderOldMoney.visibility = View.GONE
        }else{
            databingind.orderOldMoney.visibility = View.VISIBLE
        }
        Unit
    }
}
