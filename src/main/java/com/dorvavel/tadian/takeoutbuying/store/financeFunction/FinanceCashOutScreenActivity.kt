/*
 * Lets the user edit the cash-out filters in three TextViews and hands them back to the caller.
 * Those TextViews are the only state the screen keeps. initView fills them from the incoming
 * extras, the picker dialogs write into them, reset clears them, and confirm reads them back into
 * the result Intent. The status passes through Convert.cashOutState both when it is shown and when
 * it is returned.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.dialog.SinglePickerDialog
import com.dorvavel.lib_common.dialog.TimePickerDialog
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert

class FinanceCashOutScreenActivity : CommonActivity<BaseViewModel>(), View.OnClickListener {
    /**
     * Holds the fixed status options offered by the single picker; it is filled in initView.
     */
    val stateList: MutableList<String> = ArrayList()
    override fun getLayoutId() = R.layout.activity_store_finance_cash_screen

    override fun initView() {
        super.initView()
        // A missing extra yields null, so the field shows empty.
        findViewById<TextView>(R.id.cash_start).text = intent.getStringExtra("startTime")
        findViewById<TextView>(R.id.cash_state).text =
            Convert.cashOutState(intent.getStringExtra("withdrawStatus"))
        findViewById<TextView>(R.id.cash_end).text = intent.getStringExtra("endTime")
        stateList.run {
            add("待放款")
            add("放款成功")
            add("放款失败")
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        // All five views share this activity's onClick, which dispatches on the view id.
        findViewById<TextView>(R.id.cash_state).setOnClickListener(this)
        findViewById<TextView>(R.id.cash_start).setOnClickListener(this)
        findViewById<TextView>(R.id.cash_end).setOnClickListener(this)
        findViewById<TextView>(R.id.cash_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.cash_sure).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cash_state -> {
                // The picker is given the state TextView as its target, alongside the option list
                // and title.
                SinglePickerDialog.getInceteance().initPicker(
                    stateList,
                    "提现状态",
                    findViewById<TextView>(R.id.cash_state),
                    this
                )
            }
            R.id.cash_start -> {
                // The date picker is handed the start TextView, and the end branch below does the
                // same with its own view.
                TimePickerDialog.getInceteance().initDataPicker(this, findViewById(R.id.cash_start))
            }
            R.id.cash_end -> {
                TimePickerDialog.getInceteance().initDataPicker(this, findViewById(R.id.cash_end))
            }
            R.id.cash_reset -> {
               // Reset only clears the displayed text. Nothing reaches the caller until confirm,
               // so backing out keeps the caller's previous filters.
               findViewById<TextView>(R.id.cash_start).text=""
                findViewById<TextView>(R.id.cash_end).text=""
                findViewById<TextView>(R.id.cash_state).text=""
            }

            // Each value is read from the current view text, so a cleared field is returned as an
            // empty string rather than omitted.
            R.id.cash_sure -> {
                val intent = Intent()
                intent.run {
                    putExtra(
                        "withdrawStatus",
                        Convert.cashOutState(findViewById<TextView>(R.id.cash_state).text.toString())
                    )
                    putExtra("startTime", findViewById<TextView>(R.id.cash_start).text.toString())
                    putExtra("endTime", findViewById<TextView>(R.id.cash_end).text.toString())
                }
                // RESULT_OK is what makes the record list store these values and reload.
                setResult(RESULT_OK, intent)
                this.finish()
            }


        }
    }
}
