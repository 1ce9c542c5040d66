/*
 * Shows a store's bill screen with two lists of weekly revenue entries, recorded and unrecorded,
 * both filled from the view model's financeBillBean LiveData. The two adapters are lateinit and
 * are built in initView, so the observer and the listener setup depend on initView having run
 * first. A tab switches which of the two RecyclerViews is visible. Header views open other finance
 * screens, and tapping any entry opens the daily income screen for that entry's date.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_network.bean.WeekRevenueRecorded
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityStoreFinanceBillBinding
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter.FinanceBillAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBillViewModel

/**
 * 账单
 */
class FinanceBillActivity : BaseBindingActivity<FinanceBillViewModel, ActivityStoreFinanceBillBinding>(),
    View.OnClickListener, OnItemClickListener {

    // 已入账适配器
    private lateinit var financeBillAdapter: FinanceBillAdapter

    // 未入账适配器
    private lateinit var financeUnBillAdapter: FinanceBillAdapter

    override fun initView() {
        super.initView()

        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
        // 设置透明状态栏
        StatusBarUtil.transparencyBar(this)
        // 初始化适配器并设置数据
        financeBillAdapter = FinanceBillAdapter(viewModel.financeBillBean.value?.weekRevenueRecorded?.toMutableList())
        financeUnBillAdapter = FinanceBillAdapter(viewModel.financeBillBean.value?.weekRevenueUnRecorded?.toMutableList())

        // Both RecyclerViews are looked up by id again on every use instead of being kept in
        // fields, here and in the tab listener.
        findViewById<RecyclerView>(R.id.revenueRecorded).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.revenueUnRecorded).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.revenueRecorded).adapter = financeBillAdapter
        findViewById<RecyclerView>(R.id.revenueUnRecorded).adapter = financeUnBillAdapter

        // The empty layout is what the user sees while a list has no entries, including before the
        // first load.
        financeBillAdapter.setEmptyView(R.layout.layout_empty)
        financeUnBillAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun createObserver() {
        super.createObserver()
        // 监听数据
        viewModel.financeBillBean.observe(this, {
            financeBillAdapter.setList(it.weekRevenueRecorded)
            financeUnBillAdapter.setList(it.weekRevenueUnRecorded)
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.today_bill).setOnClickListener(this)
        findViewById<TextView>(R.id.finance_cashout).setOnClickListener(this)
        findViewById<TextView>(R.id.finance_balance).setOnClickListener(this)
        findViewById<TextView>(R.id.finance_account).setOnClickListener(this)
        findViewById<TextView>(R.id.finance_revenue).setOnClickListener(this)
        // 已入账和未入账的点击切换
        findViewById<TabLayout>(R.id.order_wait_tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The choice rests on the tab's displayed text, not its position: only a tab
                // titled exactly "已入账" shows the recorded list, and any other title shows the
                // unrecorded one. Changing the tab title in the layout would change which list is
                // shown.
                if (tab?.text.toString() == "已入账") {
                    findViewById<RecyclerView>(R.id.revenueRecorded).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.revenueUnRecorded).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.revenueRecorded).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.revenueUnRecorded).visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 适配器中item点击的监听
        financeBillAdapter.setOnItemClickListener(this)
        financeUnBillAdapter.setOnItemClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.today_bill -> startActivity(Intent(this, FinanceIncomeDayActivity::class.java).apply {
                // If the bean has not loaded yet, the date extra is null.
                putExtra("date", viewModel.financeBillBean.value?.todayRevenue?.date)
            })
            R.id.finance_cashout -> startActivity(Intent(this, FinanceCashOutActivity::class.java))
            R.id.finance_balance -> startActivity(Intent(this, FinanceBalanceActivity::class.java))
            R.id.finance_account -> startActivity(Intent(this, FinanceAccountActivity::class.java))
            R.id.finance_revenue -> startActivity(
                Intent(
                    this,
                    FinanceHistoryIncome::class.java
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_finance_bill
    }

    /**
     * 适配器 item 点击监听
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters share this listener, so items from the unrecorded list go through the same
        // cast to WeekRevenueRecorded. The position indexes the data of whichever adapter was
        // tapped.
        val item = adapter.data[position] as WeekRevenueRecorded
        startActivity(Intent(this, FinanceIncomeDayActivity::class.java).apply {
            putExtra("date", item.date)
        })
    }


}
