/*
 * Lets a store request a withdrawal. initData asks the view model to load the withdrawal index,
 * and the observer fills in the balances, the minimum amount, the bank card and the rules. On
 * submit the amount must be non-empty, and the loaded bean must hold a bank account; without one,
 * a dialog offers to open account management. Otherwise applyFinancialWithdraw is called, and the
 * next withDrawCode emission shows a success toast and closes the screen.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_common.expand.StringExp
import com.dorvavel.lib_common.utils.EditTextUtils
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.AccountManagerActivity
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.CashOutViewModel

/**
 * 提现申请
 */

class FinanceCashOutActivity : CommonActivity<CashOutViewModel>(), View.OnClickListener {


    override fun initView() {
        super.initView()
        StatusBarUtil.transparencyBar(this)
    }

    override fun initData() {
        super.initData()
        viewModel.getFinancialWithdrawIndex()
    }

    override fun createObserver() {
        super.createObserver()
        // 监听提现首页数据变化
        viewModel.financeWithDrawBean.observe(this, Observer {
            findViewById<TextView>(R.id.finance_income).text = it.withdrawableBalance
            findViewById<TextView>(R.id.finance_freeze).text = it.frozenBalance
            // 最低提现金额和提现规则从这里获取
            findViewById<TextView>(R.id.minWithdrawalMoney).text = it.minWithdrawalMoney
            findViewById<TextView>(R.id.bankMsg).text = it.bankInfoVO?.cardOfBank
            // The card number is only written when an account exists; otherwise the bankid view
            // keeps its layout text.
            if (!it.bankInfoVO?.account.isNullOrEmpty()) {
                // Only the last eight characters of the masked account are shown, in parentheses:
                // a masked string of length 19 gives substring(11), which keeps indices 11 to 18.
                findViewById<TextView>(R.id.bankid).text =
                    "(" + StringExp.hideBank(it.bankInfoVO?.account.orEmpty())
                        ?.substring((StringExp.hideBank(it.bankInfoVO?.account.orEmpty())!!.length - 8)) + ")"
            }
            findViewById<TextView>(R.id.rule).text = it.withdrawRules
        })
        viewModel.withDrawCode.observe(this, Observer {
            // Any emission counts as success, since its value is never read.
            ToastUtil.showShortToastCenter(this@FinanceCashOutActivity, "提现申请成功")
            finish()
        })
    }


    override fun initListener() {
        super.initListener()
        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        // 提交
        findViewById<TextView>(R.id.submit).setOnClickListener(this)
        // 提现记录
        findViewById<TextView>(R.id.finance_cashout_record).setOnClickListener(this)

        // 控制只能输入小数点后两位
        findViewById<EditText>(R.id.withDrawMoney).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 控制输入小数点后两位
                EditTextUtils.priceEditTextUtils(s, findViewById<EditText>(R.id.withDrawMoney))
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.submit -> {
                // 提现申请
                if (InputCheckUtils(this).nullCheck(findViewById<EditText>(R.id.withDrawMoney))) {
                    // 当没有填写银行卡信息时
                    if (viewModel.financeWithDrawBean.value?.bankInfoVO?.account.isNullOrEmpty()) {
                        CommonDialog.Builder(this).setTitle("提示").setCont("您还未添加银行卡，要去绑卡吗？")
                            .setListener(object : CommonDialog.Builder.DialogListener {
                                override fun yes() {
                                    startActivity(
                                        Intent(
                                            this@FinanceCashOutActivity,
                                            AccountManagerActivity::class.java
                                        )
                                    )
                                    // This return only leaves yes(); opening account management
                                    // does not submit anything.
                                    return
                                }
                            }).show()
                        // Returning here means no withdrawal request is sent while the account is
                        // missing, whatever the user picks in the dialog.
                        return
                    }
                    // 当填写信息完全后: 发请求拿code码,然后提现申请成功后自动跳到主页面
                    viewModel.applyFinancialWithdraw(findViewById<EditText>(R.id.withDrawMoney).text.toString())
                }
            }
            // The withdrawal history screen opens without extras.
            R.id.finance_cashout_record -> startActivity(
                Intent(
                    this,
                    FinanceCashOutRecordActivity::class.java
                )
            )

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_finance_cashout
    }


}
