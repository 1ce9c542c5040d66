/*
 * Shows the result screen after a bank card is added. Both the title bar's back arrow and the
 * success button close it, so the user returns to the screen underneath.
 */
package com.dorvavel.tadian.mine.accountManager

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R
import kotlinx.android.synthetic.main.activity_mine_account_result.*

class AccountBankResultActivity : CommonActivity<BaseViewModel>() {

    var code: String = ""

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        titleView.setLeftImageOnClickListener {
            finish()
        }
        success.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_account_result

}
