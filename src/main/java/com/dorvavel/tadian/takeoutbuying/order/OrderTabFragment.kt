/*
 * Hosts the order screen, where a radio group switches between a waiting pane and a history pane.
 * The waiting pane has five OrderFragment tabs and the history pane has two OrderHistoryFragment
 * tabs, each ViewPager2 paired with its TabLayout. Every text change in the date field is written
 * to OrderManager.orderDate, which the history tabs observe so they can reload. Store status from
 * the view model is cached in ShareSetting and drives the state of the on/off switch. Touching
 * that switch opens a confirmation dialog that sends the opposite take type through the view
 * model.
 */
package com.dorvavel.tadian.takeoutbuying.order

import android.annotation.SuppressLint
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
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderManager
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderTabViewModel
import kotlinx.android.synthetic.main.fragment_order_tab.*

@SuppressLint("NonConstantResourceId")
class OrderTabFragment : BaseViewModelFragment<OrderTabViewModel>(), View.OnTouchListener,
    RadioGroup.OnCheckedChangeListener  , TextWatcher{




    override fun layoutId(): Int = R.layout.fragment_order_tab


    @SuppressLint("SetTextI18n")
    override fun initView() {
        order_wait_viewpager.adapter = object : FragmentStateAdapter(this@OrderTabFragment) {
            override fun getItemCount(): Int = 5
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Pages 0 to 3 pass their own position to OrderFragment.
                    0 -> OrderFragment.newInstance(position)
                    1 -> OrderFragment.newInstance(position)
                    2 -> OrderFragment.newInstance(position)
                    3 -> OrderFragment.newInstance(position)
                    // The fifth tab passes 5, not 4, so OrderFragment never gets position 4 from
                    // this pager.
                    4 -> OrderFragment.newInstance(5)
                    else -> OrderFragment.newInstance(position)
                }

            }
        }

        // The labels follow the page order set in createFragment above.
        TabLayoutMediator(order_wait_tab, order_wait_viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "新订单"
                }

                1 -> {
                    tab.text = "待出餐"
                }

                2 -> {
                    tab.text = "待取餐"
                }

                3 -> {
                    tab.text = "配送中"
                }

                4 -> {
                    tab.text = "异常订单"
                }
            }
        }).attach()

        order_history_viewpager.adapter = object : FragmentStateAdapter(this@OrderTabFragment) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                     // Positions 0 and 1 pass through unchanged and become order types 3 and 4
                     // inside OrderHistoryFragment.
                     0 -> OrderHistoryFragment.newInstance(position)
                    1 -> OrderHistoryFragment.newInstance(position)
                    else -> OrderHistoryFragment.newInstance(position)
                }

            }
        }


        TabLayoutMediator(order_history_tab, order_history_viewpager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "有效单"
                }

                1 -> {
                    tab.text = "取消单"
                }

            }
        }).attach()

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
       waiting.isChecked = true;

        // Fills the date field with today's date; if the text watcher is already attached, this
        // also publishes the date to OrderManager.
        choose_date.setText(DateConvertUtils.getTodayDateTimes())
    }
    override fun onResume() {
        super.onResume()

        // Store status is fetched again each time the fragment resumes.
        viewModel.getNewData()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()

        viewModel.storeStatusBean.observe(this, Observer {

            // The values are cached so that onTouch can read the current take type; type 0 shows
            // the switch with setDefOff(true), and any other value with false.
            ShareSetting.takeType = it.takeType.toInt();

            ShareSetting.orderAlarmCount = it.orderAlarmCount;
            ShareSetting.orderAlarmSwitch = it.orderAlarmSwitch;
            ShareSetting.riderAlarmSwitch = it.riderAlarmSwitch;


            if (it.takeType == 0)
                onOffView.setDefOff(true)
            else
                onOffView.setDefOff(false)

        })

        // When takeTypeCode emits, the type requested in the dialog is copied from the view model
        // into ShareSetting, and the switch is redrawn from that value.
        viewModel.takeTypeCode.observe(this, Observer {
            ShareSetting.takeType = viewModel.takeType
            if (ShareSetting.takeType == 0)
                onOffView.setDefOff(true)
            else
                onOffView.setDefOff(false)


        })
    }

    override fun initListener() {
        onOffView.setOnTouchListener(this)
        order_show.setOnCheckedChangeListener(this)
        choose_date.setOnClickListener{

            // The picker receives the date field itself; any change to its text reaches
            // afterTextChanged.
            TimePickerDialog.getInceteance().initDataPicker(activity,choose_date)
        }

        choose_date.addTextChangedListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        // Only a finger lift opens the dialog; other actions return false and are left to the
        // view.
        if (event.action != MotionEvent.ACTION_UP) return false
        val cont = if (ShareSetting.takeType == 0) {
            "确认关闭自动接单吗"
        } else {
            "确认开启自动接单吗"
        }
        // Without a context no dialog is shown, but the touch is still consumed.
        context?.let {
            CommonDialog.Builder(it)
                .setTitle("修改接单方式")
                .setCont(cont)
                .setListener(object : CommonDialog.Builder.DialogListener {
                    override fun yes() {
                        // Requests the opposite type, so 0 becomes 1 and any other value becomes
                        // 0; ShareSetting keeps the old value until takeTypeCode emits.
                        viewModel.takeType = if (ShareSetting.takeType == 0) 1 else 0
                        viewModel.takeOrder()
                    }

                })
                .build()
                ?.showDialog()
        }
        return true
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.waiting -> {
                order_show_wait.visibility = View.VISIBLE
                order_show_history.visibility = View.GONE

            }
            R.id.history -> {
                order_show_wait.visibility = View.GONE
                order_show_history.visibility = View.VISIBLE
                // Opening the history pane sets the field to the current time, which
                // afterTextChanged pushes into orderDate so the history tabs refresh.
                choose_date.setText(DateConvertUtils.getCurrentTime())

            }
        }
    }

    companion object {
        fun newInstance(): OrderTabFragment {
            // Takes no arguments, so this fragment reads nothing from a bundle.
            return OrderTabFragment()
        }
    }

    override fun afterTextChanged(s: Editable?) {

           // Runs for typed and programmatic changes alike; when orderDate is null, the value is
           // dropped.
           OrderManager.instance.orderDate?.setValue(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
