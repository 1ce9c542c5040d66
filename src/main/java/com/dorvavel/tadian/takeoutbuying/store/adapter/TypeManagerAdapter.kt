/*
 * Lists goods types, each with its goods count and per-row delete, edit and add buttons. The three
 * buttons are registered as child click views, so clicks on them are reported through the
 * adapter's child click listener together with the row position. Rows for the id -1 type hide
 * those buttons.
 */
package com.dorvavel.tadian.takeoutbuying.store.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R

class TypeManagerAdapter(data: MutableList<StoreGoodsTypeBean>?) :
   BaseQuickAdapter<StoreGoodsTypeBean, BaseViewHolder>(R.layout.item_type_manager, data), LoadMoreModule {

   init {
      addChildClickViewIds(R.id.type_delete)
      addChildClickViewIds(R.id.type_edit)
      addChildClickViewIds(R.id.type_create)
   }

   override fun convert(holder: BaseViewHolder, item: StoreGoodsTypeBean) {
      // The count gets the suffix 个商品; e.g. count 5 shows 5个商品.
      holder.setText(R.id.type_name, item.name)
         .setText(R.id.type_num, item.count.toString() + "个商品")
      // Id -1 marks a type whose delete, edit and add-goods actions are hidden. INVISIBLE keeps their
      // space, so row layout stays the same.
      if (null != item.id && item.id == -1L) {
         holder.getView<ImageView>(R.id.type_delete).visibility = View.INVISIBLE
         holder.getView<TextView>(R.id.type_edit).visibility = View.INVISIBLE
         holder.getView<TextView>(R.id.type_create).visibility = View.INVISIBLE
      } else {
         // Both branches set all three views, so a row recycled from a -1 type shows its buttons
         // again.
         holder.getView<ImageView>(R.id.type_delete).visibility = View.VISIBLE
         holder.getView<TextView>(R.id.type_edit).visibility = View.VISIBLE
         holder.getView<TextView>(R.id.type_create).visibility = View.VISIBLE
      }
   }
}
