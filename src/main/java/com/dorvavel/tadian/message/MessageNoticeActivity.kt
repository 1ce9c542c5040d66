/*
 * Shows a paged list of notices from MessageViewModel and opens a tapped notice in NoticeWebView.
 * initView sets the view model's messageType to 2 and installs the adapter. createObserver passes
 * each noticeBean update to loadListData together with the refresh layout, pageBean and
 * loadService. initListener builds the detail URL for a tapped notice.
 */
package com.dorvavel.tadian.message

import android.content.Intent
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.lib_network.bean.MessageNoticeBean
import com.dorvavel.lib_webview.NoticeWebView
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.message.adapter.MessageNoticeAdapter

class MessageNoticeActivity : BaseListActivity<MessageViewModel>() {

    private lateinit var messageNoticeAdapter: MessageNoticeAdapter

    override fun initView() {
        super.initView()
        listTitle?.midText?.text = "公告列表"
        // This activity sets messageType to 2 on the shared MessageViewModel, while
        // MessageSystemActivity sets it to 1.
        viewModel.messageType = 2
        messageNoticeAdapter =
            MessageNoticeAdapter(viewModel.noticeBean.value?.data)
        setAdapter(list, messageNoticeAdapter)
    }

    override fun initListener() {
        super.initListener()
        messageNoticeAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as MessageNoticeBean
            val intent = Intent(this@MessageNoticeActivity, NoticeWebView::class.java)
            // The URL carries the current token and the tapped notice's bulletinId as query
            // parameters, and NoticeWebView receives it under the extra key url.
            intent.putExtra(
                "url",
                "https://h5.app.example/h5/index.html#/?pages/noticeDetails/noticeDetails?token=" + ShareSetting.getToken() + "&noticeId=${bean.bulletinId}&appversion=1.0.0&apptype=1"
            )
            startActivity(intent)

        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.noticeBean.observe(this) {
            // Updates that arrive before the list exists are dropped, and recyclerView is read
            // again with !! because the null check does not smart-cast it.
            if (recyclerView != null) {
                it.loadListData(
                    messageNoticeAdapter,
                    recyclerView!!,
                    smartRefresh,
                    viewModel.pageBean,
                    loadService
                )
            }
        }
    }
}
