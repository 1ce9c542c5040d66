/*
 * Shows the detail of one income order opened from the single-day list. initData takes the
 * OrderDetail passed under "orderDetail", stores it in the view model, binds it to the layout and
 * loads its goods into the order flow list.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_network.bean.OrderDetail
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityStoreFinanceIncomeDetailBinding
import com.dorvavel.tadian.takeoutbuying.store.adapter.FinanceHistoryIncomeOrderFlowAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceHistoryViewModel

/**
 * 收入明细
 * */
class FinanceIncomeDetailActivity : BaseBindingActivity<FinanceHistoryViewModel,ActivityStoreFinanceIncomeDetailBinding>() {

    private lateinit var financeHistoryIncomeOrderFlowAdapter : FinanceHistoryIncomeOrderFlowAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_store_finance_income_detail
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.transparencyBar(this)
        mBinding.convert = Convert
        // The adapter is built before initData sets the order, so it may start with no list until
        // the setList call below fills it.
        financeHistoryIncomeOrderFlowAdapter = FinanceHistoryIncomeOrderFlowAdapter( viewModel.orderDetail.value?.orderGoodsVoList?.toMutableList())
        findViewById<RecyclerView>(R.id.order_flow_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.order_flow_recycler).adapter = financeHistoryIncomeOrderFlowAdapter
    }

    override fun initData() {
        super.initData()
        // The extra must be an OrderDetail; if it is missing or of another type, the cast throws.
        viewModel.orderDetail.value = intent.getSerializableExtra("orderDetail") as OrderDetail
        mBinding.data = viewModel.orderDetail.value
        financeHistoryIncomeOrderFlowAdapter.setList(viewModel.orderDetail.value?.orderGoodsVoList)
    }

    override fun initListener() {
        super.initListener()
        // The layout's own back image closes the screen.
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
    }

}
