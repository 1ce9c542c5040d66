/*
 * Binds each StoreGoodsListBean into an item_goods_preview_detail row through data binding. It
 * then sets by hand the sales-and-stock line, the struck-through old price, the spec or add
 * button, the price texts and the stock image.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter

import android.graphics.Paint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemGoodsPreviewDetailBinding

class GoodsPreviewDetailAdapter(
    data: MutableList<StoreGoodsListBean>
) : BaseQuickAdapter<StoreGoodsListBean, BaseDataBindingHolder<ItemGoodsPreviewDetailBinding>>(R.layout.item_goods_preview_detail, data), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsPreviewDetailBinding>,
        item: StoreGoodsListBean
    ) {
        val binding = holder.dataBinding as ItemGoodsPreviewDetailBinding
        binding.run {
            this.item = item
            // Pending binding expressions are applied at once, so the manual text and visibility
            // settings below come after them for this row.
            convert = Convert
            executePendingBindings()
            // A stock of "-1" is printed as 99+. Any other value is printed as it is, so stock
            // "12" with monSaleCount 5 gives "月售 5  剩余 12".
            if (item.stock == "-1") {
                goodsNum.text = "月售 ${item.monSaleCount}  剩余 99+"
            } else {
                goodsNum.text = "月售 ${item.monSaleCount}  剩余 ${item.stock}"
            }

            goodsOldPrice.run {
                // OR-ing in the strike-through flag keeps the paint's other flags intact.
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // An item with no specifications list, or an empty one, shows the add button and hides
            // spec. Any non-empty list does the reverse.
            if (item.goodsSpecificationsVOList == null || item.goodsSpecificationsVOList?.size == 0) {
                spec.visibility = View.GONE
                add.visibility = View.VISIBLE
            } else {
                spec.visibility = View.VISIBLE
                add.visibility = View.GONE
            }

            // Without a discountRate, goodsPrice shows money. With one, goodsPrice shows
            // discountMoney and goodsOldPrice shows money struck through.
            if (item.discountRate.isNullOrEmpty()) {
                goodsPrice.text = "￥${item.money}"
            } else {
                goodsPrice.text = "￥${item.discountMoney}"
                goodsOldPrice.text = "￥${item.money}"
            }

            // imageState is shown only when stock is exactly "0" and hidden for every other value,
            // including "-1".
            if (item.stock == "0") {
                imageState.visibility = View.VISIBLE
            } else {
                imageState.visibility = View.GONE
            }
        }
    }
}
