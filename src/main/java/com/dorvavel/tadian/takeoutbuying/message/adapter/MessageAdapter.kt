/*
 * Binds MessageBean rows to item_message through data binding and sets a title that depends on the
 * message kind. It also supports load-more paging.
 */
package com.dorvavel.tadian.takeoutbuying.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.bean.MessageBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ItemMessageBinding

class MessageAdapter(data: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseDataBindingHolder<ItemMessageBinding>>(R.layout.item_message, data),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMessageBinding>, item: MessageBean) {
        (holder.dataBinding as ItemMessageBinding).apply {
            this.item = item
            executePendingBindings()
            // This runs after the bindings are applied, so it replaces any bound title text. A
            // value of 0 gives the system notice label, and any other value gives the announcement
            // label.
            if (item.storeInfoMsgType==0) {
                messageSystemTitle.text="系统通知"
            }else{
                messageSystemTitle.text="公告"
            }
        }


    }
}
