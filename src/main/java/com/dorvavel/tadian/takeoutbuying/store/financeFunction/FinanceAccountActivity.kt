/*
 * Shows the store's finance account by binding the view model to the layout and writing its
 * account and name into two text views whenever financeAccountBean emits; the title bar gets the
 * base class's back handling.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction

import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.expand.StringExp
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStoreFinanceAccountBinding
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel.FinanceAccountViewModel

class FinanceAccountActivity : BaseBindingActivity<FinanceAccountViewModel, ActivityStoreFinanceAccountBinding>() {

    override fun initView() {
        super.initView()
        // The layout's viewmodel variable must be set here so that data-binding expressions in
        // activity_store_finance_account can reach this view model.
        mBinding.apply {
            viewmodel = viewModel
        }

        val title = this.findViewById<TitleView>(R.id.titleView)

        back(title)
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.financeAccountBean.observe(this){
            // The account and name are shown only after passing through StringExp.hideBank and
            // hideName; a null field makes let return null, and setText(null) leaves the view
            // empty.
            this.findViewById<TextView>(R.id.account).text = it.account?.let { account -> StringExp.hideBank(account) }
            this.findViewById<TextView>(R.id.name).text = it.name?.let { name -> StringExp.hideName(name) }
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_store_finance_account

}
