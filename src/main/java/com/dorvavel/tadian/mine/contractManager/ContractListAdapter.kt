/*
 * Binds each contract row to item_contract through data binding and mixes in LoadMoreModule so the
 * list can page further.
 */
package com.dorvavel.tadian.mine.contractManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.ContractListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemContractBinding

class ContractListAdapter(data: BaseListResponse<ContractListBean>?)
    :BaseQuickAdapter<ContractListBean, BaseDataBindingHolder<ItemContractBinding>>(
        R.layout.item_contract, data?.list),
        LoadMoreModule{


    override fun convert(holder: BaseDataBindingHolder<ItemContractBinding>,
                         item: ContractListBean) {
        val binding = holder.dataBinding as ItemContractBinding
        binding.item = item
        binding.convert = Convert
        // Flushes bindings immediately so the row shows this item during the current layout pass
        // instead of a later frame.
        binding.executePendingBindings()
    }

}
