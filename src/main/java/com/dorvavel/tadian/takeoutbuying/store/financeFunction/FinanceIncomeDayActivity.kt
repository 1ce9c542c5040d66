/*
 * Shows the income orders of one day as a paged list, lets the user pick another day, and opens an
 * order's detail when a row is tapped. The day arrives as the "date" extra and is shown in the
 * time view. Each fetch calls the view model's getHistoryRevenueDailyDetail with that day, and
 * viewModel.pageBean.page sets which page is requested. Results come back through the
 * financeHistoryDetailBean observer, which either replaces the list or appends to it. Refresh and
 * a changed date reset that shared page number, and load-more advances it, before fetching.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.lib_network.bean.FinanceHistoryDetailBean
import com.dorvavel.lib_network.bean.OrderDetail
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityStoreFinanceIncomeDayBinding
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter.FinanceHistoryIncomeDayAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 收入明细-单日流水
 * */
class FinanceIncomeDayActivity : BaseBindingActivity<FinanceHistoryViewModel,ActivityStoreFinanceIncomeDayBinding>(),
    OnItemClickListener,
    TextWatcher, OnLoadMoreListener, OnRefreshListener {


    /**
     * The day being queried. It is set from the intent in initView, replaced by the time view's
     * text when that text changes, and reused by load-more and refresh.
     */
    var date: String?="";

    private lateinit var financeHistoryIncomeDayAdapter: FinanceHistoryIncomeDayAdapter

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val orderDetail = adapter.data.get(position) as OrderDetail
        val intent = Intent(this,FinanceIncomeDetailActivity::class.java)
        // FinanceIncomeDetailActivity reads the order back under this same "orderDetail" key, so
        // the two keys must stay equal.
        intent.putExtra("orderDetail",orderDetail)
        startActivity(intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_finance_income_day
    }

    override fun initView() {
        super.initView()
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
        register(findViewById(R.id.smartRefresh))
        // The view model may hold no data yet, so the adapter can start with no list; rows arrive
        // later through setList or addData in the observer. The field is lateinit, so it must be
        // built here before initListener attaches listeners to it.
        financeHistoryIncomeDayAdapter = FinanceHistoryIncomeDayAdapter(viewModel.financeHistoryDetailBean.value?.orderDetail?.list)
        findViewById<RecyclerView>(R.id.income_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.income_recycler).adapter =
            financeHistoryIncomeDayAdapter
        financeHistoryIncomeDayAdapter.setEmptyView(R.layout.layout_empty)
        date = intent.getStringExtra("date")
    }

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.time).text = Convert.getYMD(date)
        viewModel.getHistoryRevenueDailyDetail(date)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.financeHistoryDetailBean.observe(this, Observer<FinanceHistoryDetailBean> {
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            // Page 1 means a first load, a refresh or a new date, so the rows replace the list
            // instead of being appended.
            if (viewModel.pageBean.page == 1) {
                financeHistoryIncomeDayAdapter.setList(it.orderDetail.list)
            } else {
                // More pages remain only while the current page is below totalPages. For example,
                // page 2 of 3 calls loadMoreComplete, while page 3 of 3, or a totalPages of 0,
                // ends load-more.
                if (viewModel.pageBean.page < it.orderDetail.totalPages && it.orderDetail.totalPages!=0) {
                    financeHistoryIncomeDayAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    financeHistoryIncomeDayAdapter.loadMoreModule.loadMoreEnd()
                }
                it.orderDetail.list?.let { it1 -> financeHistoryIncomeDayAdapter.addData(it1) }
            }
        })


    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        financeHistoryIncomeDayAdapter.setOnItemClickListener(this)
        financeHistoryIncomeDayAdapter.loadMoreModule.setOnLoadMoreListener(this)
        findViewById<TextView>(R.id.time).addTextChangedListener(this)
        findViewById<TextView>(R.id.time).setOnClickListener {
            TimePickerDialog.getInceteance().initDataPicker(this,findViewById(R.id.time))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Any change to the time text, such as a new day from the picker, restarts at page 1 and
     * fetches that day.
     */
    override fun afterTextChanged(s: Editable?) {
        viewModel.pageBean.page = 1
        date = findViewById<TextView>(R.id.time).text.toString()
        viewModel.getHistoryRevenueDailyDetail(findViewById<TextView>(R.id.time).text.toString())
    }

    override fun onLoadMore() {
        // The shared page is advanced before fetching so that the observer appends the result as a
        // further page.
        viewModel.pageBean.page++
        viewModel.getHistoryRevenueDailyDetail(date)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).autoRefreshAnimationOnly()
        // Resetting to page 1 makes the observer replace the list instead of appending to it.
        viewModel.pageBean.page = 1
        viewModel.getHistoryRevenueDailyDetail(date)
    }
}
