/*
 * Lists the store's balance transactions, filtered by month and by transaction type. Picking a
 * month changes the header's TextView, whose TextWatcher stores the text in viewModel.time and
 * starts a refresh. The filter button opens FinanceBalanceScreenActivity with the current type,
 * and its OK result sets viewModel.type and refreshes. Each financeBillBean emission replaces the
 * whole adapter list.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_common.utils.ItemDividerUtils
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.adapter.FinanceBalanceAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceBalanceViewModel
import com.dorvavel.lib_network.Constants

class FinanceBalanceActivity : BaseListActivity<FinanceBalanceViewModel>(), TextWatcher {

    private lateinit var financeBalanceAdapter: FinanceBalanceAdapter

    override fun initView() {
        super.initView()

        listTitle?.midText?.text = "余额流水"
        listTitle?.rightText?.text = "筛选"
        listTitle?.setRightTextVisible(true)
        listTitle?.rightText?.setBackgroundColor(getColor(R.color.write))
        listTitle?.rightText?.setTextColor(getColor(R.color.mainTextColor))

        // The adapter starts with whatever list the view model already holds, or null if it holds
        // none yet.
        financeBalanceAdapter = FinanceBalanceAdapter(viewModel.financeBillBean.value?.toMutableList())
        setAdapter(list, financeBalanceAdapter)
        recyclerView?.addItemDecoration(ItemDividerUtils.verticalDivider(this))

        val view = layoutInflater.inflate(R.layout.head_finance_balance,null)
        val chooseTime = view.findViewById<TextView>(R.id.choose_time)
        // The initial month text is set before the watcher is attached on the next line, so
        // filling it in does not trigger a refresh of its own.
        chooseTime.text = DateConvertUtils.getTodayMonthTimes()
        chooseTime.addTextChangedListener(this)

        financeBalanceAdapter.addHeaderView(view)
        // With this flag set, the month header stays visible above the empty view when there are
        // no rows, so the month can still be changed.
        financeBalanceAdapter.headerWithEmptyEnable = true

        val empty = LayoutInflater.from(this).inflate(R.layout.layout_empty,recyclerView,false)
        financeBalanceAdapter.setEmptyView(empty)

        chooseTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The picker is handed chooseTime itself; any text it writes there reaches
                // afterTextChanged and reloads the list.
                TimePickerDialog.getInceteance().initMonthTimePicker(this@FinanceBalanceActivity,chooseTime)
            }
        })
    }

    override fun initListener() {
        super.initListener()

        listTitle?.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@FinanceBalanceActivity,FinanceBalanceScreenActivity::class.java)
                // The current type is passed along so the filter screen can show it as the
                // preselected value.
                intent.putExtra("type",viewModel.type)
                startActivityForResult(intent, Constants.REQUEST_REFRESH)
            }
        })
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.financeBillBean.observe(this){
            financeBalanceAdapter.setList(it)
            smartRefresh?.finishRefresh()
            // Load-more is switched off after every load, so the list only ever holds what a
            // single refresh returns.
            financeBalanceAdapter.loadMoreModule.isEnableLoadMore = false
        }

        viewModel.defUI.dismissLoadingService.observe(this){
            // This stops the refresh indicator even when no new bill list is emitted, so the
            // spinner does not keep running.
            smartRefresh?.finishRefresh()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The new text becomes the query month, and autoRefresh then reloads the list using it.
        viewModel.time = s.toString()

        smartRefresh?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked here. The request code is not compared.
        if (resultCode==Activity.RESULT_OK){
            // A null intent or a missing extra leaves type as null.
            viewModel.type = data?.getStringExtra("type")

            smartRefresh?.autoRefresh()
        }
    }

}
