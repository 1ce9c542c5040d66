/*
 * Lists discounted goods with their name, discount rate, struck-through original price and image,
 * loading the image through ImageLoaderManager. The price shown depends on the discount type in
 * the specBean of the shared GoodsDiscountManager instance. Type 1 recomputes the price from the
 * item's money and the shared rate. Any other type keeps the item's packMoney as the price and
 * hides the rate label.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountManager
import com.obrador.lib_imageloader.app.ImageLoaderManager

class GoodsDiscountDetailShowAdapter(list: MutableList<StoreGoodsListBean>) :
    BaseQuickAdapter<StoreGoodsListBean, BaseViewHolder>(R.layout.item_goods_discount_detail_show, list),
    LoadMoreModule {

    /**
     * These three fields point at views of the row bound last, and each convert call reassigns
     * them.
     */
    private var oldPrice: TextView?= null
    private var goodsDiscount: TextView?= null
    private var price: TextView?= null

    override fun convert(holder: BaseViewHolder, item: StoreGoodsListBean) {
        holder.setText(R.id.name,item.name)
            .setText(R.id.goods_discount,item.discountRate + "折")
            .setText(R.id.price, "￥" + Convert.doubleToYuan(item.packMoney.toDouble()))
            .setText(R.id.old_price, "￥"+item.money)
        oldPrice = holder.getView(R.id.old_price)
        price = holder.getView(R.id.price)
        goodsDiscount = holder.getView(R.id.goods_discount)
        ImageLoaderManager.getInstance().displayImageForView(holder.getView<ImageView>(R.id.goods_img), item.imgUrl)
        holder.getView<TextView>(R.id.old_price).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        //已优惠金额计算
        if (GoodsDiscountManager.instance?.specBean?.value?.discountType == 1){
            price?.text = Convert.doubleToYuan( item.money.toDouble() * (GoodsDiscountManager.instance?.specBean?.value?.discountRate?.toDouble()!!) / 10)
        }else{
            goodsDiscount?.text = (Convert.doubleToYuan( item.packMoney.toDouble() / item.money.toDouble()*10))
            goodsDiscount?.visibility = View.GONE
        }
    }

}
