/*
 * Shows one tab of order history. The tab position in its arguments picks an order type on the
 * view model, and the view model's order list LiveData fills a paged RecyclerView inside a
 * SmartRefreshLayout. A change of the shared OrderManager date makes the view model refresh, and
 * the adapter's load-more callback asks it for the next page. initView must run before
 * initListener and before any observer callback, since both use the lateinit adapter. Child clicks
 * on a row either toggle one of its flags or dial a phone number.
 */
package com.dorvavel.tadian.takeoutbuying.order

import android.annotation.SuppressLint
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
import com.dorvavel.tadian.takeoutbuying.order.adapter.OrderHistoryAdapter
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderHistoryViewModel
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@SuppressLint("NonConstantResourceId")
class OrderHistoryFragment :
    BaseListFragment<OrderHistoryViewModel>(),
    OnItemChildClickListener,
    OnLoadMoreListener {

    private var fragmentPosition = 0

    private lateinit var orderAdapter: OrderHistoryAdapter
    var createTime = "";
    override fun initView() {
        // Clears the date held by the shared OrderManager singleton, which each history tab
        // observes.
        OrderManager.instance.resetDate()

        // A null arguments bundle throws here, while a bundle without the key gives position 0.
        fragmentPosition = arguments?.getInt("position", 0) ?: throw NullPointerException();
        // history tab positions map to order types starting at 3
        viewModel.orderType = (fragmentPosition + 3);


        // The adapter starts with whatever list the view model already holds, which may be null,
        // plus the order type: position 1 gives type 4.
        orderAdapter = OrderHistoryAdapter(viewModel.orderListBean.value?.getData(),viewModel.orderType)

        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = orderAdapter

        register(view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh))
    }

    override fun createObserver() {

        super.createObserver()
        // Each emitted list goes to loadListData with the adapter, both views, the view model's
        // pageBean and loadService.
        viewModel.orderListBean.observe(this, Observer {

            loadListData(it, orderAdapter, view!!.findViewById<RecyclerView>(R.id.recyclerview),
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh), viewModel.pageBean, loadService)

        })
        // If orderDate is null, no observer is attached; otherwise each date written by
        // OrderTabFragment's text watcher reloads this tab.
        OrderManager.instance.orderDate?.observe(this,Observer{
            viewModel.refresh()


        })
    }

    override fun initListener() {
        orderAdapter.setOnItemChildClickListener(this)
        // This class declares no refresh callback, so the one passed here is inherited from
        // BaseListFragment.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        orderAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initData() {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires every adapter item to be an OrderListBean.
        val data = adapter.data[position] as OrderListBean
        when (view.id) {

            R.id.event_show_ll -> {

                // Flipping the flag and redrawing the whole list makes the adapter re-bind the row
                // with its new state; goods_show_ll works the same way with isChecked.
                data.isEventChecked = !data.isEventChecked
                adapter.notifyDataSetChanged()

            }

            R.id.goods_show_ll -> {

                data.isChecked = !data.isChecked
                adapter.notifyDataSetChanged()


            }


            // Both customer phone views dial virtualPhone; only rider_phone uses the rider's
            // number.
            R.id.user_phone -> {
                AppUtils.callPhone(activity, data.virtualPhone)
            }
            R.id.order_user_phone -> {
                AppUtils.callPhone(activity, data.virtualPhone)
            }
            R.id.rider_phone -> {
                AppUtils.callPhone(activity, data.deliveryRiderPhone)
            }
        }
    }

    override fun onLoadMore() {
        // The next page arrives through the orderListBean observer.
        viewModel.loadMore()
    }

    companion object {
        fun newInstance(position: Int): Fragment {
            return OrderHistoryFragment().apply {
                val bundle = Bundle()
                // This key must match the one initView reads.
                bundle.putInt("position", position)
                arguments = bundle
            }
        }
    }

}
