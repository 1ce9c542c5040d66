/*
 * Shows a paged list of cash-out records and lets the user narrow it through a separate filter
 * screen. The filter values (withdrawStatus, startTime, endTime) live on the view model. They go
 * to FinanceCashOutScreenActivity as extras, come back on RESULT_OK, are written onto the view
 * model, and then a refresh reloads the list. Each response arrives through recordBean and is
 * passed to loadListData together with the adapter, list view, refresh layout, pageBean and
 * loadService.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.takeoutbuying.store.adapter.FinanceCashOutRecordAdapter
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.CashOutRecordViewModel
import com.dorvavel.lib_network.Constants

class FinanceCashOutRecordActivity : BaseListActivity<CashOutRecordViewModel>() {
    private lateinit var financeCashOutRecordAdapter: FinanceCashOutRecordAdapter
    override fun initView() {
        super.initView()
        listTitle?.run {
            midText?.text = "提现记录"
            rightText?.text = "筛选"
            setRightTextVisible(true)
            rightText?.setBackgroundColor(getColor(R.color.write))
            rightText?.setTextColor(getColor(R.color.mainTextColor))
        }
        // The adapter starts with whatever recordBean holds now, which may be null before the
        // first load. Being lateinit, it must be set here before the recordBean observer can use
        // it.
        financeCashOutRecordAdapter = FinanceCashOutRecordAdapter(viewModel.recordBean.value?.data)

        setAdapter(adapter = financeCashOutRecordAdapter)
    }

    override fun initListener() {
        super.initListener()
        listTitle?.setRightTextOnClickListener {
            val intent = Intent(this, FinanceCashOutScreenActivity::class.java)
            // The current filters are sent so the filter screen opens prefilled.
            intent.putExtra("withdrawStatus", viewModel.withdrawStatus)
            intent.putExtra("startTime", viewModel.startTime)
            intent.putExtra("endTime", viewModel.endTime)
            startActivityForResult(intent, Constants.REQUEST_REFRESH)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.run {

            // Each emitted response goes to loadListData along with the paging and refresh state.
            // Nothing happens while recyclerView is null.
            recordBean.observe(this@FinanceCashOutRecordActivity, Observer { response ->
                recyclerView?.let { list ->
                    response.loadListData(
                        financeCashOutRecordAdapter,
                        list,
                        smartRefresh,
                        pageBean,
                        loadService,
                        null
                    )
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK updates the filters and reloads; any other result, such as backing out,
        // leaves them unchanged. The request code is not checked.
        if (resultCode == RESULT_OK) {
            viewModel.run {
                // A missing extra becomes null, while a field the filter screen left blank comes
                // back as an empty string.
                withdrawStatus = data?.getStringExtra("withdrawStatus")
                startTime = data?.getStringExtra("startTime")
                endTime = data?.getStringExtra("endTime")
                // The refresh runs after all three filter values have been stored on the view
                // model.
                smartRefresh?.autoRefresh()
            }
        }
    }
}
