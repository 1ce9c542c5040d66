/*
 * Shows discount goods categories as checkable rows in item_goods_type, with load-more paging.
 * Each row puts the name on the checkbox, hides the view with id view, mirrors item.isChecked and
 * shows a count label.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel

class GoodsDiscountTypeAdapter(list: MutableList<GoodsDiscountViewModel.GoodsBean>) :
    BaseQuickAdapter<GoodsDiscountViewModel.GoodsBean, BaseViewHolder>(R.layout.item_goods_type, list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsDiscountViewModel.GoodsBean) {
        holder.setText(R.id.checkbox, item.name)
        holder.getView<View>(R.id.view).visibility = View.GONE
        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
        // The count text is set even when num is 0. The check below only decides whether the label
        // is visible, so a zero count shows no label at all.
        holder.getView<TextView>(R.id.num).text = item.num.toString()
        if (item.num != 0){
            holder.getView<TextView>(R.id.num).visibility = View.VISIBLE
        }else{
            holder.getView<TextView>(R.id.num).visibility = View.GONE
        }
    }

}
