/*
 * Shows a list of goods specs through data binding in item_good_spec_show, with load-more paging.
 * Clicks on a row's spec_delete view are reported through the adapter's child click listener. The
 * id is registered in init, so it is in place before any row is bound.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.SpecBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGoodSpecShowBinding

class GoodsSpecAdapter(list:MutableList<SpecBean>?) : BaseQuickAdapter<SpecBean,BaseDataBindingHolder<ItemGoodSpecShowBinding>>(
    R.layout.item_good_spec_show,list),LoadMoreModule {
    init {
        addChildClickViewIds(R.id.spec_delete)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemGoodSpecShowBinding>, item: SpecBean) {
        addChildClickViewIds(R.id.spec_delete)
        val dataBinding = holder.dataBinding as ItemGoodSpecShowBinding
        dataBinding?.item = item
        dataBinding?.executePendingBindings()
    }

}
