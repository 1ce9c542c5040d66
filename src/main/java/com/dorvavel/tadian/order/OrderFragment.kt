/*
 * Shows one tab of active orders as a paged list, where the tab index from newInstance sets the
 * view model's order type to index plus one. Row button taps go to view-model status calls, a
 * print call, phone calls or the map screen, and the result LiveData in turn triggers a list
 * refresh, a toast or a map launch. The list reloads on every resume and whenever the MQTT
 * manager's specBean emits, and the manager is cleared on stop. Rider location takes two steps:
 * the tap stores dayOrderId and distance in fields, and the orderRiderBean observer reads them
 * once the rider coordinates arrive.
 */
package com.dorvavel.tadian.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_base.fragment.BaseListFragment
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_map.MapActivity
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.order.adapter.OrderNewAdapter
import com.dorvavel.tadian.order.viewmodel.OrderViewModel
import com.dorvavel.tadian.serviceSetting.MqttManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class OrderFragment : BaseListFragment<OrderViewModel>(), OnItemChildClickListener, OnLoadMoreListener,
    OrderNewAdapter.UserTimeEndListener, OrderNewAdapter.BusinessTimeEndListener, OrderNewAdapter.RiderTimeEndListener {

    private var fragmentPosition: Int = 0
    private lateinit var orderAdapter: OrderNewAdapter

    companion object {
        /**
         * Stores the tab index under "position", the key initView reads back; initView uses
         * arguments!!, so a fragment built without this factory throws there.
         */
        fun newInstance(position: Int): Fragment {
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        fragmentPosition = arguments!!.getInt("position", 0)
        // Tab 0 becomes order type 1, tab 1 becomes 2, and so on.
        viewModel.orderType = fragmentPosition + 1
        // The adapter starts with whatever the LiveData holds now, possibly null, and this
        // fragment is passed as all three countdown listeners.
        orderAdapter = OrderNewAdapter(
            viewModel.orderListBean.value?.data, fragmentPosition, this, this, this
        )
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = orderAdapter
        // Hands the refresh layout to the base class; initListener later sets this fragment as its
        // refresh listener.
        register(view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()
        // Any specBean emission reloads the list whatever its value; if specBean is null, nothing
        // is observed.
        MqttManager.getInstance().specBean?.observe(this,
            Observer<String> { t ->  viewModel.getNewData() }
        )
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
        // After a status change, autoRefresh starts a pull-to-refresh so rows show their new
        // state.
        viewModel.orderEditCode.observe(this, Observer {
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
        })
        viewModel.orderPrintCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, "操作成功")
        })
        viewModel.orderRiderBean.observe(this, Observer {
            // This map launch passes the dayOrderId and distance stored for the tapped order.
            startActivity(Intent(context, MapActivity::class.java)
                .putExtra("lat", it.lat)
                .putExtra("lng", it.lng)
                .putExtra("distance", distance)
                .putExtra("dayOrderId", dayOrderId)
            )
        })
    }

    /**
     * Reloading on each resume picks up changes made while the map or dialer was in front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getNewData()
    }

    override fun initListener() {
        orderAdapter.setOnItemChildClickListener(this)
        orderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes adapter.data, the list the tapped row was bound from.
        val orderListBean: OrderListBean = adapter.data[position] as OrderListBean
        when (view.id) {
            R.id.order_user_phone -> AppUtils.callPhone(activity, orderListBean.virtualPhone)
            // Each status button passes only the orderId to its view-model call.
            R.id.tv_order_cook -> viewModel.orderShipment(orderListBean!!.orderId)
            R.id.tv_order_accept -> viewModel.orderReceiving(orderListBean!!.orderId)
            R.id.tv_order_deliver -> viewModel.orderConfirmGoods(orderListBean!!.orderId)
            R.id.tv_order_finish -> viewModel.orderConfirmGoodsDelivery(orderListBean!!.orderId)
            R.id.goods_show_ll->{
                // Flips the flag on the bean in place, then redraws every row so the goods section
                // is re-bound.
                orderListBean.isChecked= !orderListBean.isChecked
                adapter.notifyDataSetChanged()
            }
            R.id.order_print->{
                viewModel.printReceipt(orderListBean.orderId)
            }
            R.id.order_user_location->{
                // The address extra joins locationDetailed and locationAddr with no separator, so
                // "Room 3" and "Main St" give "Room 3Main St".
                startActivity(Intent(context, MapActivity::class.java)
                    .putExtra("lat", orderListBean.latitude)
                    .putExtra("lng", orderListBean.longitude)
                    .putExtra("address", orderListBean.locationDetailed+orderListBean.locationAddr)
                    .putExtra("distance", orderListBean.distance)
                    .putExtra("dayOrderId", orderListBean.dayOrderId.toString())
                )
            }
            R.id.show_rider_location->{
                // Kept in fields because the rider coordinates arrive later through
                // orderRiderBean; a second tap before that reply overwrites them.
                dayOrderId = orderListBean.dayOrderId.toString()
                distance = orderListBean.distance
                viewModel.getOrderRiderInfo(orderListBean.orderId, orderListBean.deliveryType)
            }
            R.id.call_rider->{
                AppUtils.callPhone(activity, orderListBean.deliveryRiderPhone)
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    // An expired order is dropped from the cached list and from the adapter
    override fun businessTimeEnd(view: CountdownView, position: Int?) {
        // Both removals use the same position, so they assume the cached list and the adapter data
        // line up; a null position skips both.
        position?.let {
            viewModel.orderListBean.value?.data?.list?.removeAt(position)
        }
        position?.let {
            orderAdapter.removeAt(position)
        }
    }

    /**
     * A user countdown ending does nothing, so the row stays in the list.
     */
    override fun userTimeEnd(view: CountdownView) {

    }

    /**
     * Same two-list removal as businessTimeEnd, run when a rider countdown ends.
     */
    override fun riderTimeEnd(view: CountdownView, position: Int?) {
        position?.let {
            viewModel.orderListBean.value?.data?.list?.removeAt(position)
        }
        position?.let {
            orderAdapter.removeAt(position)
        }
    }

    /**
     * Set only by the show_rider_location tap and read by the orderRiderBean observer; both start
     * empty.
     */
    var dayOrderId = ""
    var distance = ""
    /**
     * Runs on each stop, including when the map or dialer is opened from this list.
     */
    override fun onStop() {
        super.onStop()
        MqttManager.getInstance().clear()
    }
}
