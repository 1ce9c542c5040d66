/*
 * Binds notice rows to item_message_notice, hands the Convert helper to the layout, and shows or
 * hides an unread marker for each row. The adapter's first data is the list inside the given paged
 * response, so a null response leaves it without initial rows.
 */
package com.dorvavel.tadian.takeoutbuying.message.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.MessageNoticeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemMessageNoticeBinding

class MessageNoticeAdapter(data: BaseListResponse<MessageNoticeBean>?) :
    BaseQuickAdapter<MessageNoticeBean, BaseDataBindingHolder<ItemMessageNoticeBinding>>(
        R.layout.item_message_notice, data?.list
    ), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMessageNoticeBinding>, item: MessageNoticeBean) {
        (holder.dataBinding as ItemMessageNoticeBinding).apply {
            this.item = item
            convert = Convert
            executePendingBindings()
            // Only a read status of 1 hides the marker; 0 or any other value leaves it visible.
            if (item.msgReadStatus==1) {
                isReadView.visibility=View.GONE
            }else{
                isReadView.visibility=View.VISIBLE
            }
        }
    }
}
