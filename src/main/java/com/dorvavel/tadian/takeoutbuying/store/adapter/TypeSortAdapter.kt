/*
 * Binds each goods type to a row showing its name and goods count, in a list whose rows can be
 * reordered by dragging through DraggableModule.
 */
package com.dorvavel.tadian.takeoutbuying.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R

class TypeSortAdapter(data: MutableList<StoreGoodsTypeBean>) :
   BaseQuickAdapter<StoreGoodsTypeBean, BaseViewHolder>(R.layout.item_type_sort, data), LoadMoreModule, DraggableModule {
   override fun convert(holder: BaseViewHolder, item: StoreGoodsTypeBean) {
      // The count gets the suffix 个商品; e.g. 12 becomes 12个商品.
      holder.setText(R.id.type_name, item.name)
         .setText(R.id.type_cont, item.count.toString() + "个商品")
   }
}
