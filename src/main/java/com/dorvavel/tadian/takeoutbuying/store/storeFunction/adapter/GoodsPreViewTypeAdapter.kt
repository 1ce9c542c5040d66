/*
 * Binds each StoreGoodsTypeBean into an item_goods_type row. The name goes on the checkbox, the
 * checkbox mirrors isChecked, and the R.id.view marker is shown only for checked items.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R

class GoodsPreViewTypeAdapter(data: MutableList<StoreGoodsTypeBean>?)
    : BaseQuickAdapter<StoreGoodsTypeBean, BaseViewHolder>(R.layout.item_goods_type, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StoreGoodsTypeBean) {
        holder.setText(R.id.checkbox, item.name)
        // The first let shows the marker and yields WithData(Unit) when the item is checked, and
        // yields Otherwise when it is not. The second let hides the marker for Otherwise. Both
        // cases therefore set visibility, so a recycled row never keeps an earlier item's marker.
        item.let {
            if (it.isChecked) {
                holder.getView<View>(R.id.view).visibility = View.VISIBLE
                WithData(Unit)
            }
            else Otherwise
        }.let {
            when (it) {
                //无参则置View.GONE
                is Otherwise -> { holder.getView<View>(R.id.view).visibility = View.GONE }
                //对存在数据正常处理
                is WithData -> it.data
                else -> throw IllegalAccessException()
            }
        }

        holder.getView<CheckBox>(R.id.checkbox).isChecked = item.isChecked
    }
}
