/*
 * Shows editable goods specs through data binding in item_goods_spec and registers spec_delete for
 * child clicks. Each row's price field runs EditTextUtils.priceEditTextUtils on every text change.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_common.utils.EditTextUtils
import com.dorvavel.lib_network.bean.SpecBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemGoodsSpecBinding

class GoodsSpecSettingAdapter(list: MutableList<SpecBean>?) : BaseQuickAdapter<SpecBean, BaseDataBindingHolder<ItemGoodsSpecBinding>>(
    R.layout.item_goods_spec,
    list
),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.spec_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsSpecBinding>, item: SpecBean) {
        val dataBinding = holder.dataBinding as ItemGoodsSpecBinding
        dataBinding?.item = item
        dataBinding?.executePendingBindings()
        (dataBinding?.price?.getTag(R.id.price) as? TextWatcher)?.let {
            dataBinding.price.removeTextChangedListener(it)
        }
        val priceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // dataBinding is used without a null check here, so the watcher depends on the
                // binding being present when convert created it.
                EditTextUtils.priceEditTextUtils(s, dataBinding.price)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        dataBinding?.price?.addTextChangedListener(priceWatcher)
        // Stores the new watcher on the field so the next convert of this holder can find and
        // remove it.
        dataBinding?.price?.setTag(R.id.price, priceWatcher)
    }


}
