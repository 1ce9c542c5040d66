/*
 * Binds each MineBankBean to a data-bound row of the bank chooser list and sets the row's checkbox
 * from the bean's isChecked flag.
 */
package com.dorvavel.tadian.mine.accountManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.MineBankBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemBankChooseBinding

class AccountBankChooseAdapter(data: MutableList<MineBankBean>?) :
    BaseQuickAdapter<MineBankBean, BaseDataBindingHolder<ItemBankChooseBinding>>(R.layout.item_bank_choose, data),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemBankChooseBinding>, item: MineBankBean) {
        val bind = holder.dataBinding as ItemBankChooseBinding
        bind.item = item
        // The binding is applied at once rather than on the next frame, so the row is up to date
        // before the checkbox is set.
        bind.executePendingBindings()

        // Setting the checkbox from isChecked on every bind shows the choice made in onItemClick
        // once the adapter is notified.
        bind.checkbox.isChecked = item.isChecked
    }
}
