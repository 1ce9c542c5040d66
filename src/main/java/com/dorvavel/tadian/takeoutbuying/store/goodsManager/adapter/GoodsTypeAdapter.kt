/*
 * Lists store goods categories as checkbox rows in item_goods_type, with load-more paging. Each
 * row shows the name on the checkbox, hides the view with id view and mirrors item.isChecked, with
 * no count label.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R

class GoodsTypeAdapter(data: MutableList<StoreGoodsTypeBean>?) : BaseQuickAdapter<StoreGoodsTypeBean, BaseViewHolder>(R.layout.item_goods_type, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StoreGoodsTypeBean) {
        holder.setText(R.id.checkbox, item.name)
        holder.getView<View>(R.id.view).visibility = View.GONE
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
    }

}
