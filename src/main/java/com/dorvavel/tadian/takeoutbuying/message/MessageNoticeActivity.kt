/*
 * Shows notices as a paged list built on BaseListActivity. Each noticeBean response goes to
 * loadListData together with the adapter, list view, refresh layout, page state and load service.
 * Tapping a notice opens a web view at a URL made from the token and the bulletin id, then marks
 * that notice read in memory.
 */
package com.dorvavel.tadian.takeoutbuying.message

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.lib_network.Constants
import com.dorvavel.lib_network.bean.MessageNoticeBean
import com.dorvavel.lib_webview.NoticeWebView
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.takeoutbuying.message.adapter.MessageNoticeAdapter

class MessageNoticeActivity : BaseListActivity<MessageViewModel>() {

    private lateinit var messageNoticeAdapter: MessageNoticeAdapter
    override fun initView() {
        super.initView()
        listTitle?.midText?.text = "公告列表"
        viewModel.messageType = 2
        // Starts from the data of the current response, which is null before the first one
        // arrives.
        messageNoticeAdapter = MessageNoticeAdapter(viewModel.noticeBean.value?.data)
        setAdapter(list, messageNoticeAdapter)

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.noticeBean.observe(this, Observer { response ->
            recyclerView?.let {
                loadListData(
                    response,
                    messageNoticeAdapter,
                    it,
                    smartRefresh,
                    viewModel.pageBean,
                    loadService
                )
            }
        })
    }

    override fun initListener() {
        super.initListener()
        messageNoticeAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data.get(position) as MessageNoticeBean
            val intent = Intent(this,NoticeWebView::class.java)
            // Example: token "abc" and bulletin 7 give NOTICE_URL +
            // "token=abc&noticeId=7&appversion=1.0.0&apptype=1".
            intent.putExtra(
                "url",
                Constants.NOTICE_URL + "token=" + ShareSetting.token + "&noticeId=" + bean.bulletinId + "&appversion=1.0.0&apptype=1"
            )
            startActivity(intent)
            // Marks the tapped notice read in the adapter's data.
            bean.msgReadStatus = 1
            // Redraws every row so the tapped one shows its new read status.
            adapter.notifyDataSetChanged()
        }
    }
}
