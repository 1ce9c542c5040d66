/*
 * Form for entering a new bank card, or changing the bound one, and sending it off to be checked.
 * initData reads the "isChange" extra. In change mode it retitles the screen and loads the
 * existing card. In both modes it loads the account data that supplies the holder's name and ID
 * number. The bank is held twice: as display text in bank_type and as the code in bankCardType.
 * Both can be set by the prefill, by a lookup on a 19-character number, or by the chooser screen's
 * result. On submit, a MineAccountBankBean snapshot is put into BankMessageManager and
 * checkBankInfo is called. When checkBankInfoCode emits, the form opens AccountBankVerifyActivity
 * and closes itself.
 */
package com.dorvavel.tadian.mine.accountManager

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.MineAccountBankBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountBankViewModel
import com.dorvavel.tadian.mine.accountManager.viewModel.BankMessageManager

class AccountBankAddActivity : CommonActivity<AccountBankViewModel>(),
    View.OnClickListener,
    TextWatcher {

    /**
     * Holds the cardOfBankEn code of the chosen bank. Whichever source reports last overwrites it,
     * and it stays empty if none has reported by the time the user submits.
     */
    private var bankCardType: String? = ""
    /**
     * initData reassigns this from the intent, and getStringExtra gives null when the extra is
     * absent. Only "1" is tested, so null acts like "0".
     */
    private var isChange: String? = "0"

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_bank_add
    }

    override fun initData() {
        super.initData()
        isChange = intent.getStringExtra("isChange")
        if (isChange == "1") {
            findViewById<TitleView>(R.id.titleView).midText.text = "修改银行卡"
            // Only change mode pre-fills the form. The mineAccountBankBean observer then sets
            // accountId, the number, the bank and the phone.
            viewModel.getBankInfo()
        }
        // Called in both modes: account_bank_name and the idNo used on submit come from
        // mineAccountAuthBean.
        viewModel.getAccountData()
    }

    override fun initListener() {
        super.initListener()
        val titleview = findViewById<TitleView>(R.id.titleView)
        back(titleview)

        findViewById<EditText>(R.id.bank_num).addTextChangedListener(this)
        findViewById<TextView>(R.id.bank_type).setOnClickListener(this)
        findViewById<TextView>(R.id.next).setOnClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.mineAccountAuthBean.observe(this, Observer {
            findViewById<TextView>(R.id.account_bank_name).text = it.name
        })

        viewModel.bankTypeBean.observe(this, Observer {
            findViewById<TextView>(R.id.bank_type).text = it.cardOfBank
            bankCardType = it.cardOfBankEn
        })

        // Any value that checkBankInfoCode emits leads to the verify screen, and finish takes this
        // form off the back stack. In add mode accountId is still null at this point.
        viewModel.checkBankInfoCode.observe(this, Observer {
            startActivity(
                Intent(this, AccountBankVerifyActivity::class.java).apply {
                    putExtra("accountId", accountId)
                }
            )
            finish()
        })

        viewModel.mineAccountBankBean.observe(this, Observer {
            accountId = it.accountId
            // setText fires afterTextChanged, so a pre-filled 19-character number also starts a
            // bank lookup, and that lookup may then replace the bank set on the next lines.
            findViewById<EditText>(R.id.bank_num).setText(it.account)
            findViewById<TextView>(R.id.bank_type).text = it.cardOfBank
            bankCardType = it.cardOfBankEn
            findViewById<EditText>(R.id.bank_phone).setText(it.bankReservedPhone)
        })
    }

    /**
     * Set only by the mineAccountBankBean observer, so it stays null unless change mode loaded an
     * existing card.
     */
    var accountId: String?=null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        // Look up the card's bank once a full 19-digit number has been entered
        if (s?.length == 19) {
            // Any other length, such as 16 digits, starts no lookup, and the bank must then come
            // from the chooser. Each edit that brings the text back to 19 characters sends a new
            // request.
            viewModel.getBankType(s.toString())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next -> {
                // The phone is checked before the card number, so when both are empty only the
                // phone message appears. Neither field is checked for anything beyond being
                // non-empty.
                if (findViewById<EditText>(R.id.bank_phone).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@AccountBankAddActivity, "请输入银行预留手机号")
                } else if (findViewById<EditText>(R.id.bank_num).text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@AccountBankAddActivity, "请输入卡号")
                } else {
                    // The snapshot is stored before the check is requested, so the verify step can
                    // read it. The safe call stores nothing when bankBean is null. bankCardType
                    // fills two positions, and idNo is null if the auth data has not loaded.
                    BankMessageManager.instance.bankBean?.value =
                        MineAccountBankBean(
                            findViewById<TextView>(R.id.account_bank_name).text.toString(),
                            findViewById<EditText>(R.id.bank_num).text.toString(),
                            bankCardType,
                            bankCardType,
                            null,
                            findViewById<EditText>(R.id.bank_phone).text.toString(),
                            findViewById<TextView>(R.id.bank_type).text.toString(),
                            null,
                            null,
                            viewModel.mineAccountAuthBean.value?.idNo,
                            0
                        )
                    // Sends the same number, bank code, ID number, phone and name as the snapshot
                    // above.
                    viewModel.checkBankInfo(
                        findViewById<EditText>(R.id.bank_num).text.toString(),
                        bankCardType,
                        viewModel.mineAccountAuthBean.value?.idNo,
                        findViewById<EditText>(R.id.bank_phone).text.toString(),
                        findViewById<TextView>(R.id.account_bank_name).text.toString()
                    )
                }
            }
            R.id.bank_type -> {
                // The chooser returns the picked bank as extras, which onActivityResult reads.
                startActivityForResult(
                    Intent(this@AccountBankAddActivity, AccountBankChooseActivity::class.java),
                    viewModel.REQUEST_BANK_CHOOSE
                )
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is tested. On RESULT_OK the display name and code come from the
        // "cardOfBank" and "cardOfBankEn" extras that the chooser sets.
        when (resultCode) {
            Activity.RESULT_OK -> {
                findViewById<TextView>(R.id.bank_type).text = data?.getStringExtra("cardOfBank")
                bankCardType = data?.getStringExtra("cardOfBankEn")
            }
        }
    }

}
