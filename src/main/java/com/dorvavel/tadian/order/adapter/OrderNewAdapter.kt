/*
 * Binds each order row of a list screen through data binding, and fills in timers, wait panels, a
 * goods sub-list and an address toggle. For every row, convert binds the item, looks up views,
 * starts one counting-up chronometer and two countdowns, and, when status is 0, a merchant-accept
 * countdown. Each countdown's end goes to its own optional listener. The lateinit view fields are
 * reassigned on every convert, so after binding they refer to the most recently bound row.
 */
package com.dorvavel.tadian.order.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.lib_common.expand.withData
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
    private var riderTimeEndListener: RiderTimeEndListener?
) : BaseQuickAdapter<OrderListBean, BaseDataBindingHolder<ItemOrderNewBinding>>(
    R.layout.item_order_new,
    data?.list
), LoadMoreModule, CountdownView.OnCountdownEndListener {

    /**
     * Replaced with a new adapter for each row bound in convert.
     */
    lateinit var orderGoodsAdapter: OrderGoodsAdapter

    lateinit var rider_wait_time_ll: LinearLayout
    lateinit var riderTime: CountdownView
    lateinit var userWaitTime: ChronometerView
    lateinit var riderCountTime: CountdownView
    lateinit var recyclerView: RecyclerView

    //买家等待超时结束回调
    interface UserTimeEndListener {
        fun userTimeEnd(cv: CountdownView)
    }

    //商家超时接单回调
    interface BusinessTimeEndListener {
        fun businessTimeEnd(cv: CountdownView, position: Int?)
    }

    //等待骑手接单倒计时结束回调
    interface RiderTimeEndListener {
        fun riderTimeEnd(cv: CountdownView, position: Int?)
    }

    /**
     * Registers the child view ids whose taps the base adapter forwards to its child-click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.order_user_location)//定位买家位置
        addChildClickViewIds(R.id.show_rider_location)//定位骑手位置
        addChildClickViewIds(R.id.order_user_phone)//拨打买家电话
        addChildClickViewIds(R.id.call_rider)//联系骑手
        addChildClickViewIds(R.id.goods_show_ll)//展开收起
        addChildClickViewIds(R.id.tv_order_accept)//商家接单
        addChildClickViewIds(R.id.tv_order_cook)//商家做餐完成
        addChildClickViewIds(R.id.tv_order_deliver)//开始配送
        addChildClickViewIds(R.id.tv_order_finish)//结束订单
        addChildClickViewIds(R.id.order_print)//打印订单
    }

    override fun convert(holder: BaseDataBindingHolder<ItemOrderNewBinding>, item: OrderListBean) {
        val dataBinding = holder.dataBinding as ItemOrderNewBinding
        dataBinding.item = item
        dataBinding.convert = Convert
        dataBinding.status = status
        // Applies item, convert and status at once, so the views read below already show this row.
        dataBinding.executePendingBindings()

        riderTime = holder.getView(R.id.rider_wait_time)
        rider_wait_time_ll = holder.getView(R.id.rider_wait_time_ll)
        riderCountTime = holder.getView(R.id.business_count_time)
        userWaitTime = holder.getView(R.id.user_wait_time)
        recyclerView = holder.getView(R.id.order_goods)

        //第一个倒计时，计时
        userWaitTime.setTime(DateConvertUtils.getCountTime(item.payTime) / 1000)
        // The chronometer gets the getCountTime value for payTime divided by 1000, so 45000
        // becomes 45, and counts on from there.
        userWaitTime.startTime()

        // The buyer wait panel stays visible only while that value is at most 60000: 60000 shows
        // it, 60001 hides it.
        if (DateConvertUtils.getCountTime(item.payTime) > 60000) {
            dataBinding.userWaitTimeLl.visibility = View.GONE
        } else {
            dataBinding.userWaitTimeLl.visibility = View.VISIBLE
        }

        // The rider panel follows the 360000 threshold, but the next two checks override it. A
        // null or empty deliveryCallTime hides it, and a non-empty rider phone hides it last,
        // whatever the time.
        if (DateConvertUtils.getCountTime(item.deliveryCallTime) > 360000) {
            rider_wait_time_ll.visibility = View.GONE
        } else {
            rider_wait_time_ll.visibility = View.VISIBLE
        }

        //未呼叫骑手时六分钟数隐藏
        if (item.deliveryCallTime == null || item.deliveryCallTime!!.isEmpty()) {
            rider_wait_time_ll.visibility = View.GONE
        } else if (DateConvertUtils.getCountTime(item.deliveryCallTime) <= 360000) {
            rider_wait_time_ll.visibility = View.VISIBLE
        }

        //骑手存在时六分钟数隐藏
        if (item.deliveryRiderPhone != null && item.deliveryRiderPhone!!.isNotEmpty()) {
            rider_wait_time_ll.visibility = View.GONE
        }
        //第二个倒计时，倒计时
        val riderWaitTimeLl = rider_wait_time_ll
        // Uses the local riderWaitTimeLl taken above, so the end callback hides this row's panel
        // even after later binds reassign the field.
        riderTime.start(Convert.sixMinCountTime(item.deliveryCallTime))
        // Tags the view with the bound layout position under the user_count_time key, the same key
        // used for userCountTime.
        riderTime.setTag(R.id.user_count_time, holder.layoutPosition)
        riderTime.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                riderWaitTimeLl.visibility = View.GONE
                // The position is looked up again with getItemPosition when the countdown ends,
                // not taken from the bind.
                riderTimeEndListener?.riderTimeEnd(cv, getItemPosition(item))
            }
        })

        //第三个倒计时，倒计时
        dataBinding.userCountTime.start(Convert.oneMinCountTime(item.payTime))
        dataBinding.userCountTime.setTag(R.id.user_count_time, holder.layoutPosition)
        // When it ends, the buyer wait panel is hidden and userTimeEndListener is called with the
        // view only, without a position.
        dataBinding.userCountTime.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                dataBinding.userWaitTimeLl.visibility = View.GONE
                userTimeEndListener?.userTimeEnd(cv)
            }
        })

        //商家接单倒计时
        if (status == 0) {
            // Runs only when status is 0. This tag holds orderId instead of a position.
            dataBinding.businessCountTime.start(Convert.fiveMinCountTime(item.payTime))
            dataBinding.businessCountTime.setTag(R.id.business_count_time, item.orderId)
            dataBinding.businessCountTime.setOnCountdownEndListener(object :
                CountdownView.OnCountdownEndListener {
                override fun onEnd(cv: CountdownView) {
                    businessTimeEndListener?.businessTimeEnd(cv, getItemPosition(item))
                }
            })
        }

        // A new goods adapter and LinearLayoutManager are created on every bind, one pair per row.
        orderGoodsAdapter = OrderGoodsAdapter(item.orderGoodsVoList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = orderGoodsAdapter

        // When addressChecked is true, the full location plus door plate and a collapse label are
        // shown. Otherwise only the door plate and a view-all label are shown.
        item.addressChecked.withData {
            dataBinding.allAddress.text =
                item.locationAddr + item.doorPlateAddr + "收起 >"
        }.otherwise {
            dataBinding.allAddress.text = "${item.doorPlateAddr}查看全部 >"
        }
        // A click flips the flag stored on the item and rebinds every row, so the check above
        // picks the new text.
        dataBinding.allAddress.setOnClickListener {
            item.addressChecked = !item.addressChecked
            notifyDataSetChanged()
        }
    }

    /**
     * The adapter-level end callback does nothing. Each countdown's end is handled by the listener
     * set on it in convert.
     */
    override fun onEnd(cv: CountdownView?) {
    }
}
