/*
 * Lists past orders, binding each row and building two nested lists inside it: its goods and its
 * event timeline. Each OrderListBean carries its own expand flags for the address and the events;
 * click listeners flip them and rebind the whole list so convert redraws the row. The status given
 * at construction goes into every row's binding.
 */
package com.dorvavel.tadian.takeoutbuying.order.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemOrderHistoryBinding

class OrderHistoryAdapter(data: BaseListResponse<OrderListBean>?, private var status:Int) :
    BaseQuickAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderHistoryBinding>>(R.layout.item_order_history, data?.list), LoadMoreModule {
    /**
     * These four fields are overwritten on each convert call, so outside convert they refer only
     * to the most recently bound row.
     */
    private lateinit var goodsRecyclerView: RecyclerView
    private lateinit var orderGoodsAdapter: OrderGoodsAdapter
    private lateinit var orderEventAdapter: OrderEventAdapter
    private lateinit var eventList: RecyclerView

    /**
     * Clicks on these child views are reported through the adapter's item child click callback.
     */
    init {
        addChildClickViewIds(R.id.order_user_location)
        addChildClickViewIds(R.id.order_user_phone)
        addChildClickViewIds(R.id.goods_show_ll)
        addChildClickViewIds(R.id.user_phone)
        addChildClickViewIds(R.id.rider_phone)
    }
    override fun convert(holder: BaseDataBindingHolder<ItemOrderHistoryBinding>, item: OrderListBean) {
        val binding: ItemOrderHistoryBinding = holder.dataBinding as ItemOrderHistoryBinding
        binding.item = item
        binding.convert = Convert
        binding.status = status
        binding.executePendingBindings()
        goodsRecyclerView = holder.getView(R.id.order_goods)
        orderGoodsAdapter = OrderGoodsAdapter(item.orderGoodsVoList)
        goodsRecyclerView.layoutManager = LinearLayoutManager(context)
        goodsRecyclerView.adapter = orderGoodsAdapter
        eventList = holder.getView(R.id.event_list)
        orderEventAdapter = OrderEventAdapter(item.orderEventBaseVOList)
        eventList.layoutManager = LinearLayoutManager(context)
        eventList.adapter = orderEventAdapter
        // The show-more toggle appears only when there are more events than the two shown
        // collapsed: visible with three events, gone with two.
        if (item.orderEventBaseVOList.size<=2){
            binding.eventShowLl.visibility = View.GONE
        } else {
            binding.eventShowLl.visibility = View.VISIBLE
        }
        when {
            // The new OrderEventAdapter starts at two rows, so the expanded case raises listSize
            // to the full event count.
            item.isEventChecked -> {
                orderEventAdapter.listSize=item.orderEventBaseVOList.size
                orderEventAdapter.notifyDataSetChanged()
            }
            else -> {
                orderEventAdapter.listSize=2
                orderEventAdapter.notifyDataSetChanged()
            }
        }
        when {
            item.addressChecked -> {
                binding.allAddress.text=item.locationAddr+item.doorPlateAddr+"收起 >"
            }
            else -> {
                binding.allAddress.text=item.doorPlateAddr+"查看全部 >"
            }
        }
        // Flipping the flag and rebinding every row makes convert switch the text between the full
        // address with a collapse label and the door plate with a view-all label.
        binding.allAddress.setOnClickListener {
            item.addressChecked=!item.addressChecked
            notifyDataSetChanged()
        }
        binding.eventShowLl.setOnClickListener {
            item.isEventChecked=!item.isEventChecked
            orderEventAdapter.notifyDataSetChanged()
            notifyDataSetChanged()
        }
    }
}
