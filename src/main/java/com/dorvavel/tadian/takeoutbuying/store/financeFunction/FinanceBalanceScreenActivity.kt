/*
 * Lets the user choose one balance transaction type from a fixed list and sends it back to the
 * caller. The incoming "type" extra and the chosen text both pass through Convert.balanceState: on
 * the way in for display, and on the way out as the result. Reset clears the choice, and confirm
 * returns RESULT_OK with the converted value and closes the screen.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.dialog.SinglePickerDialog
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert

class FinanceBalanceScreenActivity : CommonActivity<BaseViewModel>(), View.OnClickListener {
    /**
     * These are the options offered by the picker, shown in the order they are added in initView.
     */
    val stateList = mutableListOf<String>()

    override fun initView() {
        super.initView()
        val type = findViewById<TextView>(R.id.balance_state)
        // The caller's type is passed through Convert.balanceState before it is shown in
        // balance_state.
        type.text = Convert.balanceState(intent.getStringExtra("type"))

        //微信提现，微信手续费，银行卡提现，银行卡提现手续费，余额入账，调账
        stateList.add("微信提现")
        stateList.add("微信手续费")
        stateList.add("银行卡提现")
        stateList.add("银行卡提现手续费")
        stateList.add("余额入账")
        stateList.add("调账")
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()

        val title = findViewById<TitleView>(R.id.titleView)
        back(title)

        findViewById<TextView>(R.id.balance_state).setOnClickListener(this)
        this.findViewById<TextView>(R.id.balance_reset).setOnClickListener(this)
        this.findViewById<TextView>(R.id.balance_sure).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.balance_state -> {
                // The picker is given balance_state as its target, so the text in that view is the
                // only record of the choice.
                SinglePickerDialog.getInceteance().initPicker(stateList,"流水类型",findViewById<TextView>(R.id.balance_state),this)
            }
            R.id.balance_reset -> {
                // Reset clears only the text; nothing is sent back until confirm is tapped.
                findViewById<TextView>(R.id.balance_state).text = ""
            }
            R.id.balance_sure -> {
                val intent = Intent()
                // The returned "type" is Convert.balanceState applied to the text as it currently
                // stands, whether picked, left as it came in, or cleared.
                intent.putExtra("type",Convert.balanceState(findViewById<TextView>(R.id.balance_state).text.toString()))
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_store_finance_balance_screen
}
