/*
 * Shows store goods in the item_goods_detail layout, in a list that supports load-more paging and
 * drag reordering through the BaseQuickAdapter modules it mixes in. Data binding fills each row
 * from the goods bean first. A few views are then set by hand: the monthly sales and stock line,
 * the yen price, and whether the drag handle, button row, image block and checkbox are shown.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGoodsDetailBinding

class GoodsDetailSortAdapter(data: MutableList<StoreGoodsListBean>?) : BaseQuickAdapter<StoreGoodsListBean, BaseDataBindingHolder<ItemGoodsDetailBinding>>(
    R.layout.item_goods_detail,
    data
),
    LoadMoreModule, DraggableModule
{

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsDetailBinding>, item: StoreGoodsListBean) {
        val dataBinding = holder.dataBinding as ItemGoodsDetailBinding
        dataBinding?.item = item
        dataBinding?.executePendingBindings()
        // A stock equal to the string "-1" is shown as unlimited stock. Any other value, including
        // an empty string, is printed as it stands after the monthly sales count.
        if (item.stock == "-1") {
            dataBinding?.goodsNum?.text = "月售 ${item.monSaleCount}  库存 无限"
        } else {
            dataBinding?.goodsNum?.text = "月售 ${item.monSaleCount}  库存 ${item.stock}"
        }
        // Strike-through marks the old price.
        dataBinding?.goodsOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        dataBinding?.editCb?.visibility = View.VISIBLE
        //拖拽
        dataBinding?.dragger?.visibility = View.VISIBLE
        dataBinding?.btnLl?.visibility = View.GONE
        dataBinding?.goodsImgLl?.visibility = View.GONE
        //选择
        dataBinding?.editCb?.visibility = View.GONE
        dataBinding?.editCb?.isChecked = item.isChecked
        dataBinding?.goodsPrice?.text = "￥" + item.money

    }

}
