/*
 * Binds each order row in a list by pushing the order into the data-bound layout, then starting
 * countdown and elapsed-time views measured from payTime and deliveryCallTime. When those timers
 * finish, it reports to the caller through the five listener interfaces. The status given at
 * construction decides which timers report: 0 enables the merchant countdown and the five-minute
 * wait callback, and 1 enables the cancel callback. The lateinit view fields are reassigned on
 * every convert call, so they hold only the most recently bound row. Toggling an address rebinds
 * every row, which restarts all timers.
 */
package com.dorvavel.tadian.takeoutbuying.order.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.expand.withTrue
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_common.widget.ChronometerView
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ItemOrderNewBinding

class OrderNewAdapter(
    data: BaseListResponse<OrderListBean>?,
    private var status: Int,
    private var userTimeEndListener: UserTimeEndListener?,
    private var businessTimeEndListener: BusinessTimeEndListener?,
    private var riderTimeEndListener: RiderTimeEndListener?,
    private var cancelTimeEndListener: CancelTimeEndListener?,
    private var userTimeWaitListener: UserWaitTimeListener?
) :
    BaseQuickAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderNewBinding>>(
        R.layout.item_order_new,
        data?.list
    ),
    LoadMoreModule ,CountdownView.OnCountdownEndListener{

    /**
     * Outside convert, each of these fields refers to whichever row was bound last, not to any
     * particular order.
     */
    lateinit var orderGoodsAdapter: OrderGoodsAdapter
    lateinit var riderTime:CountdownView
    lateinit var riderCountTime:CountdownView
    lateinit var cancel_wait_time:CountdownView
    lateinit var rider_wait_time_ll:LinearLayout
    lateinit var userWaitTime:ChronometerView
    lateinit var goodsRecyclerView: RecyclerView

    /**
     * Clicks on these child view ids are routed to the base adapter's child click listener.
     */
    init {
        addChildClickViewIds(R.id.order_user_location)
        addChildClickViewIds(R.id.show_rider_location)
        addChildClickViewIds(R.id.order_user_phone)
        addChildClickViewIds(R.id.call_rider)
        addChildClickViewIds(R.id.goods_show_ll)
        addChildClickViewIds(R.id.tv_order_accept)
        addChildClickViewIds(R.id.tv_order_cook)
        addChildClickViewIds(R.id.tv_order_deliver)
        addChildClickViewIds(R.id.tv_order_finish)
        addChildClickViewIds(R.id.order_print)
        addChildClickViewIds(R.id.receiveAndCancelOrder)
        addChildClickViewIds(R.id.reCallRider)
        addChildClickViewIds(R.id.notReCallRider)
        addChildClickViewIds(R.id.cancelOrder)
        addChildClickViewIds(R.id.notCancelOrder)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderNewBinding>, item: OrderListBean) {
        val binding = holder.dataBinding as ItemOrderNewBinding
        binding.item = item
        binding.convert = Convert
        binding.status = status
        // Applies the bindings now, so a recycled holder shows this item before the timers below
        // read and change its views.
        binding.executePendingBindings()
        riderTime = holder.getView(R.id.rider_wait_time)
        cancel_wait_time = holder.getView(R.id.cancel_wait_time)
        rider_wait_time_ll = holder.getView(R.id.rider_wait_time_ll)
        riderCountTime = holder.getView(R.id.business_count_time)
        userWaitTime = holder.getView(R.id.user_wait_time)
        goodsRecyclerView = holder.getView(R.id.order_goods)
        // getCountTime is treated as milliseconds here: it is divided by 1000 for seconds and
        // compared against 60 000 and 360 000 below.
        userWaitTime.setTime(DateConvertUtils.getCountTime(item.payTime) / 1000)
        userWaitTime.startTime()
        userWaitTime.setChronometerListener(object :ChronometerView.OnChronometerListener{
            override fun chronometerTime(hourTime: String, minTime: String, secondTime: String) {
               // The strings must match exactly, so this fires only on the tick that shows hour
               // "0", minute "05" and second "00", and only for status 0.
               if (hourTime == "0" && minTime == "05" && secondTime == "00") {
                 if (status == 0) {
                     userTimeWaitListener?.serWaitTimeEnd(holder.layoutPosition, item.orderId)
                 }
               }
            }
        })
        // The wait row shows for the first minute after payment. For example, 45 000 ms gives
        // VISIBLE and 61 000 ms gives GONE.
        if (DateConvertUtils.getCountTime(item.payTime) <= 1000 * 60) {
            binding.userWaitTimeLl.visibility = android.view.View.VISIBLE
        } else {
            binding.userWaitTimeLl.visibility = android.view.View.GONE
        }


           // 60 * 1000 * 6 = 360 000 ms. This first pass is overwritten by the checks below.
           if (DateConvertUtils.getCountTime(item.deliveryCallTime)<=60 * 1000 * 6){
               rider_wait_time_ll.visibility = View.VISIBLE
           }else{
               rider_wait_time_ll.visibility = View.GONE
           }


        // The row shows only when deliveryCallTime is set, within the six minutes above, and no
        // rider phone is present.
        if (item.deliveryCallTime.isNullOrEmpty()){
            rider_wait_time_ll.visibility = View.GONE

        }else if (DateConvertUtils.getCountTime(item.deliveryCallTime)<=60 * 1000 * 6){
            rider_wait_time_ll.visibility = View.VISIBLE

        }

        if (item.deliveryRiderPhone.isNullOrEmpty()){

        }else{
            rider_wait_time_ll.visibility = View.GONE
        }



        riderTime.start(Convert.sixMinCountTime(item.deliveryCallTime))
        riderTime.setTag(R.id.user_count_time, holder.layoutPosition)


        // The local copy keeps this row's layout for the listener, because a later convert call
        // replaces the rider_wait_time_ll field.
        val riderWaitTimeLayout = rider_wait_time_ll
        riderTime.setOnCountdownEndListener {
                riderWaitTimeLayout.visibility = View.GONE
            // The position is looked up when the timer ends rather than captured at bind, so it
            // reflects any list changes made since then.
            riderTimeEndListener?.riderTimeEnd(it, getItemPosition(item))
        }

        cancel_wait_time.start(Convert.fiveMinCountTime(item.deliveryCallTime))
        cancel_wait_time.setTag(R.id.cancel_wait_time, holder.layoutPosition)
        cancel_wait_time.setOnCountdownEndListener {
                // This reports only when the adapter status is 1 and the order's deliveryStatus is
                // 1. Otherwise the countdown ends silently.
                if (status == 1 ){
                    if (item.deliveryStatus == 1)
                    cancelTimeEndListener?.cancelTimeEnd(it,getItemPosition(item))
                }
        }

        // This is the one-minute countdown from payTime. When it ends it hides the wait row and
        // reports only the view, with no position.
        binding.userCountTime.start(Convert.oneMinCountTime(item.payTime))
        binding.userCountTime.setTag(R.id.user_count_time, holder.layoutPosition)
        binding.userCountTime.setOnCountdownEndListener {
            binding.userWaitTimeLl.visibility = android.view.View.GONE
            userTimeEndListener?.userTimeEnd(it)
        }
        // The merchant countdown runs only for status 0, and it is tagged with orderId instead of
        // a position.
        if (status == 0) {
            binding.businessCountTime.start(Convert.sixMinCountTime(item.payTime))
            binding.businessCountTime.setTag(R.id.business_count_time, item.orderId)
            binding.businessCountTime.setOnCountdownEndListener {
                businessTimeEndListener?.businessTimeEnd(it, getItemPosition(item))
            }
        }
        // A new goods adapter is created on every bind, and the field keeps only the latest one.
        orderGoodsAdapter = OrderGoodsAdapter(item.orderGoodsVoList)
        goodsRecyclerView.layoutManager = LinearLayoutManager(context)
        goodsRecyclerView.adapter = orderGoodsAdapter
     // When expanded, the row shows the location plus door plate with a collapse label. When
     // collapsed, it shows only the door plate with a view-all label.
     item.run {
         addressChecked.withTrue {
             binding.allAddress.text = item.locationAddr + item.doorPlateAddr  + "收起 >"
         } otherwise  {
             binding.allAddress.text = item.doorPlateAddr + "查看全部 >"
         }
     }

        // Flipping the flag on the bean and calling notifyDataSetChanged rebinds every row,
        // restarting all of their timers.
        binding.allAddress.setOnClickListener {
            item.addressChecked = !item.addressChecked
            notifyDataSetChanged()
        }

    }

    /**
     * Receives the view whose one-minute payment countdown ended.
     */
    interface UserTimeEndListener {
        fun userTimeEnd(view: CountdownView)
    }

    /**
     * Receives the merchant countdown view and the item's current list position.
     */
    interface BusinessTimeEndListener {
        fun businessTimeEnd(view: CountdownView, position: Int?)
    }

    /**
     * Called after the rider wait row has already been hidden.
     */
    interface RiderTimeEndListener {
        fun riderTimeEnd(view: CountdownView, position: Int?)
    }

    interface CancelTimeEndListener {
        fun cancelTimeEnd(view: CountdownView, position: Int?)
    }

    /**
     * Receives the bound layout position and orderId when the five-minute reading is reached.
     */
    interface UserWaitTimeListener {
        fun serWaitTimeEnd(position: Int?,orderid:String)
    }

    /**
     * Expirations are handled by the per-view lambdas set in convert, and this implementation does
     * nothing.
     */
    override fun onEnd(cv: CountdownView?) {
    }
}
