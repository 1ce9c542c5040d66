/*
 * Shows store goods in item_goods_discount_detail with their name, price, image and checkbox, and
 * supports load-more paging. convert copies item.isChecked into the checkbox but attaches no
 * listener, so the bean's checked state changes only when other code updates it.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.obrador.lib_imageloader.app.ImageLoaderManager

class GoodsDiscountDetailAdapter(list: MutableList<StoreGoodsListBean>?) :
    BaseQuickAdapter<StoreGoodsListBean, BaseViewHolder>(R.layout.item_goods_discount_detail, list),
    LoadMoreModule {

    /**
     * Points at the image view of the row bound last. Each convert call overwrites it and uses it
     * only right away.
     */
    private var imageView5 : ImageView? = null

    override fun convert(holder: BaseViewHolder, item: StoreGoodsListBean) {
        holder.setText(R.id.name,item.name)
            .setText(R.id.price,item.money)
        imageView5 = holder.getView(R.id.imageView5)
        ImageLoaderManager.getInstance().displayImageForView(imageView5, item.imgUrl)
        holder.getView<CheckBox>(R.id.cb).isChecked = item.isChecked
    }

}
