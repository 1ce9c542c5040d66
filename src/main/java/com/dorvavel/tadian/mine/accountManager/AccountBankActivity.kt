/*
 * Shows the user's bound bank card, or an add entry when there is none, and links to the form for
 * adding or changing it. Each time the screen resumes it asks AccountBankViewModel for the card,
 * and the mineAccountBankBean observer redraws the layout from the result. The card's account
 * field decides the layout: with no account only the add row shows, otherwise the card panel shows
 * with bank name, card type, the number passed through hideBank, and background and logo images.
 * Both taps open AccountBankAddActivity, and an "isChange" extra tells it which mode to use.
 */
package com.dorvavel.tadian.mine.accountManager

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.expand.StringExp.hideBank
import com.dorvavel.lib_common.expand.ifNullOrEmpty
import com.dorvavel.lib_common.expand.otherwise
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountBankViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager

class AccountBankActivity : CommonActivity<AccountBankViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_bank
    }

    override fun initListener() {
        super.initListener()
        val titleview = findViewById<TitleView>(R.id.titleView)
        back(titleview)
        findViewById<LinearLayout>(R.id.bank_add).setOnClickListener(this)
        findViewById<TextView>(R.id.change_bank).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once at creation means that returning from the add or change
        // flow reloads the card, so the panel shows a card that was just bound.
        viewModel.getBankInfo()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.mineAccountBankBean.observe(this, Observer {
            // The ifNullOrEmpty branch shows only the add row and hides the card panel; the
            // otherwise branch does the reverse and also fills in the card's details.
            it.account.ifNullOrEmpty {
                findViewById<LinearLayout>(R.id.bank_add).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.bank_cl).visibility = View.GONE
            }.otherwise {
                findViewById<ConstraintLayout>(R.id.bank_cl).visibility = View.VISIBLE
                // The change button is made visible here, but the ifChanged check below runs after
                // it and can hide it again, so these two steps must stay in this order.
                findViewById<TextView>(R.id.change_bank).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bank_add).visibility = View.GONE

                findViewById<TextView>(R.id.bank_name).text = it.cardOfBank
                findViewById<TextView>(R.id.bankCardType).text = it.bankCardType
                findViewById<TextView>(R.id.back_id).text = it.account?.hideBank()
                ImageLoaderManager.getInstance().displayImageForView(findViewById(R.id.bank_bg), it.bankBackGround)
                ImageLoaderManager.getInstance().displayImageForView(findViewById(R.id.bank_icon), it.bankLogo)
            }
            // This runs after either branch. When ifChanged is 1 the change button ends up hidden
            // even for a bound card, and any other value leaves the visibility set above.
            if (it.ifChanged == 1) {
                findViewById<TextView>(R.id.change_bank).visibility = View.GONE
            }
        })
    }

    override fun onClick(v: View?) {
        // Both targets open the same form. "1" makes it load the existing card for editing, and
        // "0" leaves it blank for a new card.
        when (v?.id) {
            R.id.change_bank ->{
                startActivity(Intent(this@AccountBankActivity, AccountBankAddActivity::class.java).apply {
                    putExtra("isChange","1")
                })
            }
            R.id.bank_add -> {
                startActivity(Intent(this@AccountBankActivity, AccountBankAddActivity::class.java).apply {
                    putExtra("isChange","0")
                })
            }
        }
    }
}
