/*
 * Shows an account-success screen whose only actions are the title bar, handed to the inherited
 * back helper, and a submit button that closes the activity.
 */
package com.dorvavel.tadian.mine.accountManager

import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R

class AccountSuccessActivity : CommonActivity<BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_success
    }

    override fun initListener() {
        super.initListener()

        back(findViewById<TitleView>(R.id.titleView))
        // Submit saves or sends nothing; finish() only ends this screen.
        findViewById<TextView>(R.id.submit).setOnClickListener { finish() }
    }

}
