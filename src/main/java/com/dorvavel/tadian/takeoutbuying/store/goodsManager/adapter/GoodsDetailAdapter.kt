/*
 * Binds StoreGoodsListBean items to goods rows. It sets the data-binding variables, then adjusts
 * texts and visibility from stock, goodsStatus, discountType and the adapter-wide isDiscount
 * value. The action buttons are registered as child-click views, so the owner's child-click
 * listener receives their taps. Order inside convert matters: the stock/status checks set
 * goodsSell and goodsStock first, and the isDiscount == 5 block runs later and overrides them for
 * every row.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemGoodsDetailBinding

class GoodsDetailAdapter(
    data: MutableList<StoreGoodsListBean>?,
    private val isDiscount: Int? = 0
) :
    BaseQuickAdapter<StoreGoodsListBean, BaseDataBindingHolder<ItemGoodsDetailBinding>>(
        R.layout.item_goods_detail,data),LoadMoreModule {

    /**
     * These ids are reported through BaseQuickAdapter's child-click listener, which the owning
     * screen sets.
     */
    init {
        addChildClickViewIds(R.id.goods_up)
        addChildClickViewIds(R.id.goods_down)
        addChildClickViewIds(R.id.goods_sellout)
        addChildClickViewIds(R.id.goods_sell)
        addChildClickViewIds(R.id.goods_stock)
        addChildClickViewIds(R.id.goods_change)
        addChildClickViewIds(R.id.goods_cancel)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsDetailBinding>, item: StoreGoodsListBean) {
        // executePendingBindings applies the binding now, so the texts set by hand below come
        // after any binding expressions.
        holder.dataBinding!!.item = item
        holder.dataBinding!!.convert = Convert
        holder.dataBinding!!.executePendingBindings()
        // stock is a String. "-1" is shown as unlimited stock (无限), and any other value is printed
        // as is.
        if (item.stock == "-1"){
            holder.dataBinding!!.goodsNum.text = "月售 ${item.monSaleCount}  库存 无限"
        }else{
            holder.dataBinding!!.goodsNum.text = "月售 ${item.monSaleCount}  库存 ${item.stock}"
        }
        // Both branches set visibility because holders are reused. For status 3, exactly one of
        // goodsSell and goodsStock shows: stock "5" shows goodsSell, stock "0" shows goodsStock.
        // For any other status, neither shows.
        if (!item.stock.equals("0") && item.goodsStatus == 3){
            holder.dataBinding!!.goodsSell.visibility = View.VISIBLE
        }else{
            holder.dataBinding!!.goodsSell.visibility = View.GONE
        }

        if (item.stock.equals("0") && item.goodsStatus == 3){
            holder.dataBinding!!.goodsStock.visibility = View.VISIBLE
        }else{
            holder.dataBinding!!.goodsStock.visibility = View.GONE
        }

        // discountType 3 shows money. Any other type shows discountMoney.
        if (item.discountType == 3){
            holder.dataBinding!!.goodsPrice.text = "￥${item.money}"
        }else{
            holder.dataBinding!!.goodsPrice.text = "￥${item.discountMoney}"
        }
        // Strike-through is added to the existing paint flags.
        holder.dataBinding!!.goodsOldPrice.paint.flags = holder.dataBinding!!.goodsOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // For isDiscount 5, only the change and cancel buttons stay. This replaces what the status
        // checks above set.
        if (isDiscount != null && isDiscount == 5){
            holder.dataBinding!!.goodsChange.visibility = View.VISIBLE
            holder.dataBinding!!.goodsCancel.visibility = View.VISIBLE
            holder.dataBinding!!.goodsUp.visibility = View.GONE
            holder.dataBinding!!.goodsDown.visibility = View.GONE
            holder.dataBinding!!.goodsSellout.visibility = View.GONE
            holder.dataBinding!!.goodsSell.visibility = View.GONE
            holder.dataBinding!!.goodsStock.visibility = View.GONE
            holder.dataBinding!!.goodsStock.visibility = View.GONE
        }
        // Status 2 labels the row as taken off sale (已下架), and 3 as sold out (已售罄). Any other
        // status hides the label, which must be hidden explicitly because holders are recycled.
        when(item.goodsStatus){
            2 ->{
                holder.dataBinding!!.imageState.visibility = View.VISIBLE
                holder.dataBinding!!.imageState.text = "已下架"
            }
            3 ->{
                holder.dataBinding!!.imageState.visibility = View.VISIBLE
                holder.dataBinding!!.imageState.text = "已售罄"
            }
            else ->{
                holder.dataBinding!!.imageState.visibility = View.GONE
            }
        }
    }


}
