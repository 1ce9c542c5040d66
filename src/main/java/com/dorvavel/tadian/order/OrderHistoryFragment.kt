/*
 * Shows one tab of past orders as a paged list, with the order type set to the tab index plus
 * three. The shared OrderManager date is reset when the view is built, and any later orderDate
 * emission reloads this tab from the first page through refresh. Row taps only dial a phone number
 * or toggle an expand flag on the tapped bean. Load-more and pull-to-refresh both go to the view
 * model, and the results reach the adapter through loadListData.
 */
package com.dorvavel.tadian.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_base.fragment.BaseListFragment
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.order.adapter.OrderHistoryAdapter
import com.dorvavel.tadian.order.viewmodel.OrderHistoryViewModel
import com.dorvavel.tadian.order.viewmodel.OrderManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OrderHistoryFragment : BaseListFragment<OrderHistoryViewModel>() , OnItemChildClickListener, OnLoadMoreListener{

    private var fragmentPosition: Int = 0
    private lateinit var orderAdapter: OrderHistoryAdapter

    var createTime = ""

    companion object {
        fun newInstance(position: Int): Fragment {
            val fragment = OrderHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // OrderManager is a shared singleton, so building any history tab resets the date for
        // every tab observing it.
        OrderManager.getInstance().resetDate()
        fragmentPosition = arguments!!.getInt("position", 0)
        // Tab 0 becomes order type 3 and tab 1 becomes 4, after the active-order types used by
        // OrderFragment.
        viewModel.orderType = fragmentPosition + 3
        orderAdapter = OrderHistoryAdapter(
            viewModel.orderListBean.value?.data,viewModel.orderType
        )
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = orderAdapter
        register(view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.orderListBean.observe(this, Observer { response ->
            loadListData(
                response,
                orderAdapter,
                view!!.findViewById<RecyclerView>(R.id.recyclerview),
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })
        // Any change to the shared date reloads this tab; if orderDate is null, nothing is
        // observed.
        OrderManager.getInstance().orderDate?.observe(this, Observer {
            viewModel.refresh()
        })
    }

    override fun initData() {

    }

    override fun initListener() {
        orderAdapter.setOnItemChildClickListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        orderAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val orderListBean: OrderListBean = adapter.data[position] as OrderListBean
        when (view.id) {
            R.id.order_user_phone -> AppUtils.callPhone(activity, orderListBean.virtualPhone)
            R.id.event_show_ll->{
                // isEventChecked is kept apart from isChecked, so the event and goods sections of
                // a row fold on their own.
                orderListBean.isEventChecked= !orderListBean.isEventChecked
                adapter.notifyDataSetChanged()
            }
            R.id.rider_phone -> AppUtils.callPhone(activity, orderListBean.deliveryRiderPhone)
            R.id.goods_show_ll -> {
                orderListBean.isChecked=!orderListBean.isChecked
                adapter.notifyDataSetChanged()
            }
            // user_phone and order_user_phone both dial virtualPhone, while rider_phone dials
            // deliveryRiderPhone.
            R.id.user_phone -> AppUtils.callPhone(activity, orderListBean.virtualPhone)
        }
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

}
