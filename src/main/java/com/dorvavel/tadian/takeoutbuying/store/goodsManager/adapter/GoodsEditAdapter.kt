/*
 * Shows store goods for editing in the same item_goods_detail layout used by
 * GoodsDetailSortAdapter, with load-more paging but no drag support. Each row shows the checkbox
 * and mirrors item.isChecked. The button row, discount and old price are hidden, and a status
 * label is derived from goodsStatus.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGoodsDetailBinding

class GoodsEditAdapter(data: MutableList<StoreGoodsListBean>?) : BaseQuickAdapter<StoreGoodsListBean, BaseDataBindingHolder<ItemGoodsDetailBinding>>(
    R.layout.item_goods_detail,
    data
),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsDetailBinding>, item: StoreGoodsListBean) {
        val dataBinding = holder.dataBinding as ItemGoodsDetailBinding
        dataBinding?.item = item
        // executePendingBindings applies the layout's binding expressions immediately. The texts
        // and visibilities set by hand below therefore come after them and are the ones left on
        // screen.
        dataBinding?.executePendingBindings()
        if (item.stock == "-1") {
            dataBinding?.goodsNum?.text = "月售 ${item.monSaleCount}  库存 无限"
        } else {
            dataBinding?.goodsNum?.text = "月售 ${item.monSaleCount}  库存 ${item.stock}"
        }
        // Status 2 labels the row as taken off sale and status 3 as sold out. Every other status
        // hides the label, which also clears it on recycled rows that showed a status before.
        when(item.goodsStatus){
            2 -> {
                dataBinding?.imageState?.visibility = View.VISIBLE
                dataBinding?.imageState?.text = "已下架"
            }
            3-> {
                dataBinding?.imageState?.visibility = View.VISIBLE
                dataBinding?.imageState?.text = "已售罄"
            }
            else -> { dataBinding?.imageState?.visibility = View.GONE}
        }
        dataBinding?.goodsOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        dataBinding?.editCb?.visibility = View.VISIBLE
        dataBinding?.btnLl?.visibility = View.GONE
        dataBinding?.goodsDiscount?.visibility = View.GONE
        dataBinding?.goodsOldPrice?.visibility = View.GONE
        dataBinding?.editCb?.isChecked = item.isChecked
        dataBinding?.goodsPrice?.text = "￥" + item.money

    }

}
