/*
 * Confirms a finished signing; both the title bar's back action and the submit button close the
 * screen.
 */
package com.dorvavel.tadian.mine.contractManager

import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R

class ContractSuccessActivity : CommonActivity<BaseViewModel>() {

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Closing returns to whatever lies beneath, because the signing screen already
            // finished itself.
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_contract_success
    }
}
