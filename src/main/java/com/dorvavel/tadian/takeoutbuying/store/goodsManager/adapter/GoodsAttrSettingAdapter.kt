package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.AttrBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGoodsAttrSettingBinding

/**
 * One row per attribute group: its name, its values as labels (tap one to edit or delete it), an
 * add button and a delete button, both reported to the item-child click listener.
 */
class GoodsAttrSettingAdapter(list: MutableList<AttrBean>?) :
    BaseQuickAdapter<AttrBean, BaseDataBindingHolder<ItemGoodsAttrSettingBinding>>(R.layout.item_goods_attr_setting, list) {
    init {
        addChildClickViewIds(R.id.attr_add, R.id.attr_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsAttrSettingBinding>, item: AttrBean) {
        holder.dataBinding?.apply {
            this.item = item
            attrLabel.setLabels(item.goodsAttrSub, AttrNameLabelProvider)
            attrLabel.setOnLabelClickListener(AttrLabelClickListener(this@GoodsAttrSettingAdapter, item, holder))
            executePendingBindings()
        }
    }
}
