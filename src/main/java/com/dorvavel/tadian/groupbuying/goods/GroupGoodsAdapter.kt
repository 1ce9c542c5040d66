/*
 * Binds group-buying goods rows through data binding, passing each item and the list type into the
 * layout, and supports load-more paging and a share-button click.
 */
package com.dorvavel.tadian.groupbuying.goods

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.GroupGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGroupGoodsBinding

/**
 * A null response or a null list starts the adapter empty.
 */
class GroupGoodsAdapter(data: BaseListResponse<GroupGoodsListBean>?,private var type: Int?) :
    BaseQuickAdapter<GroupGoodsListBean, BaseDataBindingHolder<ItemGroupGoodsBinding>>(R.layout.item_group_goods, data?.list),
    LoadMoreModule {

    init {
        //设置需要的item点击事件
        addChildClickViewIds(R.id.item_share)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemGroupGoodsBinding>, item: GroupGoodsListBean) {

        (holder.dataBinding as ItemGroupGoodsBinding).apply {
            this.item = item
            this.type = this@GroupGoodsAdapter.type
            executePendingBindings()
            //添加中划线
            storePriceTv.paint.flags = storePriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            storePrice.paint.flags = storePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

}
