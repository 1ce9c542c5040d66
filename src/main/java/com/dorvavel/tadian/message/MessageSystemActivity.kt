/*
 * Shows the paged list of system notifications. It sets the shared MessageViewModel's messageType
 * to 1 and installs MessageSystemAdapter. Each messageBean update goes to loadListData, but only
 * while recyclerView is not null.
 */
package com.dorvavel.tadian.message

import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.message.adapter.MessageSystemAdapter

class MessageSystemActivity : BaseListActivity<MessageViewModel>() {
    private lateinit var messageSystemAdapter: MessageSystemAdapter
    override fun initView() {
        super.initView()

        viewModel.messageType = 1

        listTitle?.midText?.text = "系统通知"
        messageSystemAdapter =
            MessageSystemAdapter(viewModel.messageBean.value?.data)
        setAdapter(list, messageSystemAdapter)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.messageBean.observe(this) {
           if (recyclerView != null) {
                it.loadListData(
                    messageSystemAdapter,
                    recyclerView!!,
                    smartRefresh,
                    viewModel.pageBean,
                    loadService
                )
            }
        }
    }
}
