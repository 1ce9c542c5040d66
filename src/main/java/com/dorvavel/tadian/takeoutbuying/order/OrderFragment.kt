/*
 * Shows one tab of a paged order list and turns taps on each order card into view-model calls, map
 * screens, phone calls or confirmation dialogs. The tab index from the arguments picks the order
 * type the view model fetches. The view model's LiveData results are observed and pushed into the
 * adapter, refresh layout and page state through loadListData. Data is reloaded on every resume
 * and whenever the MQTT manager's spec value changes, and the MQTT manager is cleared on stop.
 * Countdown callbacks from the adapter either remove an expired order from both the LiveData list
 * and the adapter, or queue an alarm sound.
 */
package com.dorvavel.tadian.takeoutbuying.order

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
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_base.fragment.BaseListFragment
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_map.MapActivity
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.lib_palyer.SoundPoolManager
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.serviceSetting.MqttManager
import com.dorvavel.tadian.takeoutbuying.order.adapter.OrderNewAdapter
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

//订单
class OrderFragment : BaseListFragment<OrderViewModel>(),
    OnItemChildClickListener,
    OnLoadMoreListener,
    OrderNewAdapter.UserTimeEndListener,
    OrderNewAdapter.BusinessTimeEndListener,
    OrderNewAdapter.RiderTimeEndListener,
    OrderNewAdapter.CancelTimeEndListener,
    OrderNewAdapter.UserWaitTimeListener {

    /**
     * Zero-based tab index read from the arguments in initView and also passed to the adapter.
     */
    private var fragmentPosition = 0
    private lateinit var orderAdapter: OrderNewAdapter
    /**
     * Set from the tapped order when rider location is requested, just before the asynchronous
     * rider lookup starts.
     */
    var dayOrderId: String=""
    var distance: String=""

    companion object {
        /**
         * Stores the tab index under "position" so initView can read it back; for example,
         * position 1 later becomes order type 2.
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
        // The default of 0 covers a missing key, but the !! throws if the fragment has no
        // arguments at all, so instances are expected to come from newInstance.
        fragmentPosition = arguments?.getInt("position", 0)!!
        // Order types are one-based while tab positions start at zero, so tab 0 requests type 1.
        viewModel.orderType = fragmentPosition + 1
        // The adapter starts with whatever the LiveData holds now, which may be null before the
        // first load; the fragment itself serves as all five countdown listeners.
        orderAdapter =
            OrderNewAdapter(
                viewModel.orderListBean.value?.data,
                fragmentPosition,
                this, this, this, this, this
            )
        // view!! relies on initView running after the fragment's view has been created.
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = orderAdapter
        register(view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh))
    }

    override fun createObserver() {
        super.createObserver()
        // Any new value from the MQTT manager, whatever its content, triggers a reload of the
        // first page; the safe call means no observer is added when specBean is null.
        MqttManager.instance.specBean?.observe(this, object : Observer<String>{
            override fun onChanged(t: String?) {
                viewModel.getNewData()
            }

        })
        // Each new page result is merged into the adapter and the refresh and empty-state views
        // using the view model's page bookkeeping.
        viewModel.orderListBean.observe(this, {
            it.loadListData(
                orderAdapter,
                view!!.findViewById<RecyclerView>(R.id.recyclerview),
                view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                viewModel.pageBean,
                loadService
            )
        })
        // After a status-changing action succeeds, a toast is shown and a pull-to-refresh is
        // started so the card shows its new state.
        viewModel.orderEditCode.observe(this, {
            ToastUtil.showShortToastCenter(activity, "操作成功")
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefresh()
        })
        // A print result changes no order state, so only a toast is shown and the list is not
        // refreshed.
        viewModel.orderPrintCode.observe(this, {
            ToastUtil.showShortToastCenter(activity, "操作成功")
        })
        // Opens the map with the rider, customer and store coordinates from the rider info
        // response.
        viewModel.orderRiderBean.observe(this, {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("lat", it.lat)
            intent.putExtra("lng", it.lng)
            intent.putExtra("customerLat", it.customerLat)
            intent.putExtra("customerLng", it.customerLng)
            intent.putExtra("storeLat", it.storeLat)
            intent.putExtra("storeLng", it.storeLng)
            intent.putExtra("dayOrderId","-1")

            startActivity(intent)
        })
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume so the list is current after returning from the map or phone
        // screens.
        viewModel.getNewData()
    }

    override fun initListener() {
        // Item child clicks, load-more and pull-to-refresh all route back to this fragment; this
        // must run after initView has created the adapter.
        orderAdapter.setOnItemChildClickListener(this)
        orderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is an OrderListBean; the position comes from the
        // adapter, so it indexes the adapter's current data.
        val bean = adapter.data[position] as OrderListBean
        when (view.id) {
            //查看定位
            R.id.order_user_location -> {
                val intent = Intent(context, MapActivity::class.java)
                intent.putExtra("lat", bean.latitude)
                intent.putExtra("lng", bean.longitude)
                // The address sent to the map is the detailed location followed by the location
                // address, joined with no separator.
                intent.putExtra("address", (bean.locationDetailed + bean.locationAddr))
                intent.putExtra("distance", bean.distance)
                intent.putExtra("dayOrderId",bean.dayOrderId.toString())


                startActivity(intent)
            }
            //拨打虚拟电话
            R.id.order_user_phone -> {
                AppUtils.callPhone(activity, bean.virtualPhone)
            }
            //立即接单
            R.id.tv_order_accept -> {
                viewModel.orderReceiving(bean.orderId)
            }
            //出餐 配送中
            R.id.tv_order_cook -> {
                viewModel.orderShipment(bean.orderId)
            }
            //确认送达
            R.id.tv_order_deliver -> {
                viewModel.orderConfirmGoods(bean.orderId)
            }
            //顾客已收货
            R.id.tv_order_finish -> {
                viewModel.orderConfirmGoodsDelivery(bean.orderId)
            }
            //查看骑手定位
            R.id.show_rider_location -> {
                // Rider info arrives later through the orderRiderBean observer, so the tapped
                // order's values are kept here first.
                dayOrderId=bean.dayOrderId.toString()
                distance=bean.distance
                viewModel.getOrderRiderInfo(bean.orderId, bean.deliveryType)
            }
            //打印小票
            R.id.order_print -> {
                viewModel.printReceipt(bean.orderId)
            }
            //接单不取餐
            R.id.receiveAndCancelOrder -> {
                viewModel.receiveAndCancelOrder(bean.orderId)
            }
            //拨打骑手电话
            R.id.call_rider -> {
                AppUtils.callPhone(activity, bean.deliveryRiderPhone)
            }
            //重新叫配
            R.id.reCallRider -> {
                // The dialog calls the view model only when the user confirms; with no attached
                // context, nothing is shown.
                context?.let {
                    CommonDialog.Builder(it)
                        .setTitle("重新发单")
                        .setCont("重新发单将再次呼叫第三方骑手，确认重新发单吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // The same call takes "1" from the re-send dialog and "2" from the
                                // do-not-send dialog below.
                                viewModel.afreshCallRider(bean.orderId,"1")
                            }
                        })
                        .show()
                }
            }
            //展开/收起商品列表
            R.id.goods_show_ll -> {
                // Flipping isChecked expands or collapses this card's goods list, and the whole
                // list is then redrawn.
                bean.isChecked = !bean.isChecked
                adapter.notifyDataSetChanged()
            }
            //不发单
            R.id.notReCallRider -> {
                context?.let {
                    CommonDialog.Builder(it)
                        .setTitle("不发单")
                        .setCont("不发单将取消订单，确认不发单吗？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                viewModel.afreshCallRider(bean.orderId,"2")
                            }
                        })
                        .show()
                }
            }
            //骑手请求取消
            R.id.cancelOrder -> {
                context?.let {
                    CommonDialog.Builder(it)
                        .setTitle("取消")
                        .setCont("骑手取消订单，是否确认取消？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                // The same call takes "1" from this confirm-cancel dialog and "0"
                                // from the refuse dialog below.
                                viewModel.confirmCancelRiderOrder(bean.orderId,"1")
                            }
                        })
                        .show()
                }
            }
            //不同意骑手取消
            R.id.notCancelOrder -> {
                context?.let {
                    CommonDialog.Builder(it)
                        .setTitle("不取消")
                        .setCont("骑手取消订单，是否确认不取消？")
                        .setListener(object : CommonDialog.Builder.DialogListener {
                            override fun yes() {
                                viewModel.confirmCancelRiderOrder(bean.orderId,"0")
                            }
                        })
                        .show()
                }
            }
        }
    }

    override fun onLoadMore() {
        // Fetches the next page; its result arrives through the same orderListBean observer.
        viewModel.loadMore()
    }

    override fun userTimeEnd(view: CountdownView) {

    }

    override fun businessTimeEnd(view: CountdownView, position: Int?) {
        // Removes the expired order from the list held by the LiveData and from the adapter. A null
        // position removes nothing.
        position?.let { viewModel.orderListBean.value?.data?.list?.remove(orderAdapter.getItem(it)) }
        // getItem must be read before removeAt, because afterwards the index points at the next
        // order.
        position?.let { orderAdapter.removeAt(it) }
    }

    override fun riderTimeEnd(view: CountdownView, position: Int?) {
        // A rider countdown that runs out is handled like a business one, with the order leaving
        // both lists.
        position?.let { viewModel.orderListBean.value?.data?.list?.remove(orderAdapter.getItem(it)) }
        position?.let { orderAdapter.removeAt(it) }
    }

    override fun cancelTimeEnd(view: CountdownView, position: Int?) {
        // A sound is queued, keyed by the order id, only when the rider alarm setting equals 1 and
        // a position is given.
        if (ShareSetting.riderAlarmSwitch==1 && position != null){
            orderAdapter.getItem(position).orderId.let {
                SoundPoolManager.instance.addSound(2,it,0)
            }
        }
    }

    override fun serWaitTimeEnd(position: Int?, orderid: String) {

    }

    override fun onStop() {
        super.onStop()
        // Clears the MQTT manager every time the fragment stops; onResume reloads the data when
        // the fragment returns.
        MqttManager.instance.clear()
    }
}
