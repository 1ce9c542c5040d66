/*
 * Shows the message list in a RecyclerView and asks the view model for fresh data on every resume.
 * Each value that messageList publishes replaces the adapter's list. A tap opens one of two detail
 * screens, chosen by the message's type. The adapter is created in initView and must exist before
 * createObserver and initListener use it.
 */
package com.dorvavel.tadian.takeoutbuying.message

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.MessageBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.message.adapter.MessageAdapter

class MessageFragment : CommonFragment<MessageViewModel>() {
    lateinit var messageAdapter: MessageAdapter
    override fun layoutId(): Int {
        return R.layout.fragment_message
    }
    override fun initView() {
        // The adapter starts from a copy of any cached list, or from null before the first result.
        messageAdapter = MessageAdapter(viewModel.messageList.value?.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = messageAdapter
            register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list after returning from a detail screen.
        viewModel.getMessageData()
    }

    override fun createObserver() {
        super.createObserver()
         viewModel.messageList.observe(this, Observer {
             messageAdapter.setList(it)
         })
    }

    override fun initListener() {
       messageAdapter.setOnItemClickListener { adapter, view, position ->
           var messageBean = adapter.data.get(position) as MessageBean
           // Type 0 opens the system message screen; every other value opens the notice screen.
           if (messageBean.storeInfoMsgType==0){
               startActivity( Intent(context,MessageSystemActivity::class.java))
           }else{
               startActivity( Intent(context,MessageNoticeActivity::class.java))
           }

       }
    }
    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }
}
