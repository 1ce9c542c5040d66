/*
 * Shows the order screen as two tabbed pagers: a waiting set of four OrderFragment pages and a
 * history set of two OrderHistoryFragment pages, switched by the order_show radio group. onResume
 * asks the view model for fresh data. The storeAcceptBean and takeTypeCode observers copy the take
 * type into ShareSetting.takeType and set onOffView's default state from it. A tap on onOffView
 * opens a confirm dialog that flips the take type and calls takeOrder. Edits to choose_date are
 * pushed into OrderManager's order date.
 */
package com.dorvavel.tadian.order

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_base.fragment.BaseViewModelFragment
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.order.viewmodel.OrderManager
import com.dorvavel.tadian.order.viewmodel.OrderTabViewModel

import kotlinx.android.synthetic.main.fragment_order_tab.*

class OrderTabFragment  : BaseViewModelFragment<OrderTabViewModel>(), View.OnTouchListener,
    RadioGroup.OnCheckedChangeListener, TextWatcher {
    companion object {
        fun newInstance(): OrderTabFragment {
            return OrderTabFragment()
        }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_order_tab
    }
    // Each pager page gets its position as the argument to newInstance. TabLayoutMediator labels
    // tabs by that same position, so getItemCount and the when branches must stay in step.
    override fun initView() {
        order_wait_viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == position) {
                    OrderFragment.newInstance(position)
                } else {
                    OrderFragment.newInstance(position)
                }
            }

            override fun getItemCount(): Int {
                // There are four pages, matching tab positions 0 to 3 below. A position without a
                // when branch would get a tab with no text.
                return 4
            }
        }
        TabLayoutMediator(order_wait_tab, order_wait_viewpager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text =  "新订单"
                }
                1 -> {
                    tab.text =  "待出餐"
                }
                2 -> {
                    tab.text =  "待取餐"
                }
                3 -> {
                    tab.text =  "配送中"
                }
            }
        }.attach()
        // The history pager works the same way with two pages, labelled at positions 0 and 1
        // below.
        order_history_viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == position) {
                    OrderHistoryFragment.newInstance(position)
                } else {
                    OrderHistoryFragment.newInstance(position)
                }
            }
            override fun getItemCount(): Int {
                return 2
            }
        }
        TabLayoutMediator(order_history_tab, order_history_viewpager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text =  "有效单"
                }
                1 -> {
                    tab.text =  "取消单"
                }
            }
        }.attach()
    }
    override fun initData() {
        waiting.isChecked=true
        choose_date.text = DateConvertUtils.getTodayDateTimes()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toggle and ShareSetting are reloaded each time the fragment
        // returns to the foreground. Results arrive through the observers in createObserver.
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeAcceptBean.observe(this, Observer {
            // A null takeType leaves ShareSetting.takeType at its previous value.
            it.takeType?.let { takeType ->
                ShareSetting.takeType = takeType
            }
            // Only exactly 0 shows the control as default-off. Null, 1 or any other value shows it
            // as on.
            if (it.takeType != null && it.takeType == 0) {
                onOffView.setDefOff(true)
            } else {
                onOffView.setDefOff(false)
            }
        })
        // The emitted value is ignored. The type is read from viewModel.takeType, which yes() sets
        // before calling takeOrder.
        viewModel.takeTypeCode.observe(this, Observer {
            ShareSetting.takeType = viewModel.takeType
            if(ShareSetting.takeType==0){
                onOffView.setDefOff(true)
            } else {
                onOffView.setDefOff(false)
            }
        })
    }

    override fun initListener() {
        onOffView.setOnTouchListener(this)
        order_show.setOnCheckedChangeListener(this)
        choose_date.setOnClickListener {
            TimePickerDialog.getInceteance().initDataPicker(activity, choose_date)
        }
        choose_date.addTextChangedListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_UP opens the dialog and consumes the event. Every other action returns false
        // and passes on to the view's own handling.
        if (event?.action == MotionEvent.ACTION_UP) {
            // The prompt depends on the current ShareSetting.takeType: 0 picks the first message,
            // and any other value picks the second.
            val s = if (ShareSetting.takeType == 0) {
                 "确认关闭自动接单吗"
            } else {
                "确认开启自动接单吗"
            }
            // With no context, for example when detached, no dialog is shown and nothing changes.
            context?.let {
                CommonDialog.Builder(it)
                    .setTitle("修改接单方式")
                    .setCont(s)
                    .setListener(object : CommonDialog.Builder.DialogListener {
                        override fun yes() {
                            // Flips the type. For example, 0 becomes 1, while 1, or any non-zero
                            // value, becomes 0.
                            viewModel.takeType = if (ShareSetting.takeType == 0) {
                                1
                            } else {
                                0
                            }
                            // The new state reaches onOffView and ShareSetting only later, through
                            // the takeTypeCode observer, not here.
                            viewModel.takeOrder()
                        }
                    }).build()?.showDialog()
            }
            return true
        }
        return false
    }
    // Switching to history resets choose_date to the current time. That text change reaches
    // OrderManager through afterTextChanged. Switching back to waiting keeps the date as it is.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.history -> {
                order_show_wait.visibility = View.GONE
                order_show_history.visibility = View.VISIBLE
                choose_date.text = DateConvertUtils.getCurrentTime()
            }
            R.id.waiting -> {
                order_show_wait.visibility = View.VISIBLE
                order_show_history.visibility = View.GONE
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    // Every change to choose_date's text, whether from initData, the history switch or the picker,
    // is written to OrderManager's order date. When getOrderDate() returns null, the write is
    // skipped.
    override fun afterTextChanged(s: Editable?) {
        OrderManager.instance.getOrderDate()?.value=s.toString()
    }

}
