/*
 * Renders each MineViewModel.MyBean as an item_my cell, writing centerName into the center_name
 * text and using centerImg as a drawable resource id for the center_img image.
 */
package com.dorvavel.tadian.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.tadian.R

class MineAdapter(data: MutableList<MineViewModel.MyBean>) : BaseQuickAdapter<MineViewModel.MyBean, BaseViewHolder>(R.layout.item_my, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineViewModel.MyBean) {
        holder.setText(R.id.center_name,item.centerName)
        holder.getView<ImageView>(R.id.center_img).setImageResource(item.centerImg)
    }
}
