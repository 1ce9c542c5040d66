/*
 * Binds system-notice rows to item_message_system and gives the layout each row's item and the
 * Convert helper. The adapter's first data is the list inside the given paged response.
 * MessageSystemActivity passes the view model's current value, which may be null.
 */
package com.dorvavel.tadian.takeoutbuying.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.MessageSystemBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemMessageSystemBinding

class MessageSystemAdapter(data: BaseListResponse<MessageSystemBean>?) :
    BaseQuickAdapter<MessageSystemBean, BaseDataBindingHolder<ItemMessageSystemBinding>>(
        R.layout.item_message_system, data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMessageSystemBinding>, item: MessageSystemBean) {
        (holder.dataBinding as ItemMessageSystemBinding).apply {
            this.item = item
            convert = Convert
            // Applies the bindings at once, so a recycled row shows its new item before it is
            // drawn.
            executePendingBindings()
        }
    }
}
