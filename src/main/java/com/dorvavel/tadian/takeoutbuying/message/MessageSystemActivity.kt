/*
 * Shows the paged list of system notifications. initView sets the shared view model to type 1 and
 * attaches the adapter. createObserver then passes each messageBean response to loadListData along
 * with the list, the refresh layout and the paging state.
 */
package com.dorvavel.tadian.takeoutbuying.message

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.takeoutbuying.message.adapter.MessageSystemAdapter

class MessageSystemActivity : BaseListActivity<MessageViewModel>() {
    private lateinit var messageSystemAdapter: MessageSystemAdapter
    override fun initView() {
        super.initView()
        viewModel.messageType=1
        listTitle?.midText?.text="系统通知"
        messageSystemAdapter= MessageSystemAdapter(viewModel.messageBean.value?.data)
        setAdapter(list,messageSystemAdapter)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.messageBean.observe(this, Observer {
            // If the list view is null, this update is dropped.
            loadListData(it,messageSystemAdapter,recyclerView?:return@Observer,smartRefresh,viewModel.pageBean,loadService)
        })
    }


}
