/*
 * Shows a month's revenue history as two lists, one for recorded daily revenue and one for
 * unrecorded, plus the month's total revenue and order count. The month in the time field drives
 * everything: the field is filled with the current month, a picker can change it, and each text
 * change requests that month's data from the view model. The view model's financeHistoryBean
 * updates both lists and the totals. A tab switch shows one list and hides the other. Tapping a
 * day opens the daily detail screen for that date.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_network.bean.DailyRevenueRecorded
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter.FinanceHistoryIncomeAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel

class FinanceHistoryIncome : CommonActivity<FinanceHistoryViewModel>(), OnItemClickListener,
    TextWatcher {
    /**
     * Holds the recorded-revenue rows. It is lateinit, so initView must run before initListener or
     * the observer touches it.
     */
    private lateinit var financeHistoryIncomeAdapter: FinanceHistoryIncomeAdapter
    /**
     * Holds the unrecorded rows. It uses the same adapter class, which is why one click handler
     * can serve both lists.
     */
    private lateinit var financeHistoryUnIncomeAdapter: FinanceHistoryIncomeAdapter
    override fun getLayoutId(): Int {
        return R.layout.activity_store_finance_history
    }

    override fun initView() {
        super.initView()
        // The view model usually has no value yet here, so both adapters may start with null data
        // until the observer fills them.
        financeHistoryIncomeAdapter =
            FinanceHistoryIncomeAdapter(viewModel.financeHistoryBean.value?.dailyRevenueRecorded?.toMutableList())
        financeHistoryUnIncomeAdapter =
            FinanceHistoryIncomeAdapter(viewModel.financeHistoryBean.value?.dailyRevenueUnrecorded?.toMutableList())
        findViewById<RecyclerView>(R.id.revenueRecorded).apply {
            layoutManager = LinearLayoutManager(this@FinanceHistoryIncome)
        }
        findViewById<RecyclerView>(R.id.revenueUnRecorded).apply {
            layoutManager = LinearLayoutManager(this@FinanceHistoryIncome)
        }
        findViewById<RecyclerView>(R.id.revenueRecorded).adapter = financeHistoryIncomeAdapter
        findViewById<RecyclerView>(R.id.revenueUnRecorded).adapter = financeHistoryUnIncomeAdapter
        // Each list gets its own empty view, because one inflated view cannot belong to two
        // parents.
        val view1 = LayoutInflater.from(this).inflate(
            R.layout.layout_empty, findViewById<RecyclerView>(R.id.revenueRecorded), false
        )
        val view2 = LayoutInflater.from(this).inflate(
            R.layout.layout_empty, findViewById<RecyclerView>(R.id.revenueUnRecorded), false
        )
        financeHistoryIncomeAdapter.setEmptyView(view1)
        financeHistoryUnIncomeAdapter.setEmptyView(view2)
    }

    override fun initData() {
        super.initData()
        // Writing today's month into the field gives the screen its starting month. The explicit
        // request below loads that month's data.
        findViewById<TextView>(R.id.time).text = DateConvertUtils.getTodayMonthTimes()
        viewModel.getHistoryRevenue(findViewById<TextView>(R.id.time).text.toString())
    }

    override fun createObserver() {
        super.createObserver()
        // Each new value replaces both lists in full and updates the revenue and order totals.
        viewModel.financeHistoryBean.observe(this) {
            findViewById<TextView>(R.id.money).text = it.monthRevenue
            findViewById<TextView>(R.id.num).text = it.totalOrders.toString()
            financeHistoryIncomeAdapter.setList(it.dailyRevenueRecorded)
            financeHistoryUnIncomeAdapter.setList(it.dailyRevenueUnrecorded)
        }
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        financeHistoryIncomeAdapter.setOnItemClickListener(this)
        financeHistoryUnIncomeAdapter.setOnItemClickListener(this)
        findViewById<TextView>(R.id.time).addTextChangedListener(this)
        // The picker receives the time field, and any text change in that field reaches
        // afterTextChanged.
        findViewById<TextView>(R.id.time).setOnClickListener {
            TimePickerDialog.getInceteance()
                .initMonthTimePicker(this, findViewById<TextView>(R.id.time))
        }
        findViewById<TabLayout>(R.id.order_wait_tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a tab whose text equals this literal shows the recorded list. Any other tab
                // shows the unrecorded list, including a null tab, whose text becomes "null"
                // through toString.
                if (tab?.text.toString() == "已入账") {
                    findViewById<RecyclerView>(R.id.revenueRecorded).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.revenueUnRecorded).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.revenueRecorded).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.revenueUnRecorded).visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows from both adapters are cast to DailyRevenueRecorded. The date goes to the detail
        // screen under the "date" key.
        val bean = adapter.data[position] as DailyRevenueRecorded
        startActivity(Intent(this, FinanceIncomeDayActivity::class.java).apply {
            putExtra("date", bean.date)
        })
    }

    /**
     * The TextWatcher interface requires this method. It is left empty because only the final text
     * matters.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit to the month text triggers a fresh request, so the lists follow whatever month
        // is shown.
        viewModel.getHistoryRevenue(findViewById<TextView>(R.id.time).text.toString())
    }
}
