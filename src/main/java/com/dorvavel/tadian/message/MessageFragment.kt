/*
 * Shows the message overview list and routes a tapped entry to either the system notification list
 * or the notice list. The adapter is created in initView and filled by the messageList observer,
 * and the view model refetches the data on every resume. Both createObserver and initListener use
 * the lateinit messageAdapter, so initView must run before them.
 */
package com.dorvavel.tadian.message

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.MessageBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.message.adapter.MessageAdapter

class MessageFragment : CommonFragment<MessageViewModel>() {
    companion object {
        fun newInstance() = MessageFragment()
    }

    lateinit var messageAdapter: MessageAdapter
    override fun layoutId() = R.layout.fragment_message

    override fun initView() {
        // The LiveData value may still be null here; the observer in createObserver fills the list
        // once data arrives.
        messageAdapter = MessageAdapter(viewModel.messageList.value)
        view!!.findViewById<RecyclerView>(R.id.list).layoutManager =
            LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.list).adapter = messageAdapter
        register(view!!.findViewById<RecyclerView>(R.id.list))
    }

    override fun onResume() {
        super.onResume()

        // Refetching on each resume refreshes the list when the user comes back from a message
        // screen.
        viewModel.getMessageData()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.messageList.observe(this) {
            messageAdapter.setList(it)
        }
    }

    override fun initListener() {
        // A storeInfoMsgType of 0 opens MessageSystemActivity; any other value opens
        // MessageNoticeActivity.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as MessageBean
            if (item.storeInfoMsgType == 0) {
                startActivity(Intent(context, MessageSystemActivity::class.java))
            } else {
                startActivity(Intent(context, MessageNoticeActivity::class.java))
            }
        }
    }
}
