/*
 * Lists banks for the user to pick one, and returns the pick to the calling activity. The adapter
 * is created in initView from whatever mineBankBean already holds. initData then requests the
 * list, and the observer replaces the adapter's rows each time it emits. initListener and
 * createObserver both use the lateinit adapter, so they rely on initView having run first. A tap
 * marks that bank as the only checked one and returns its code and name with RESULT_OK.
 */
package com.dorvavel.tadian.mine.accountManager

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_network.bean.MineBankBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountBankViewModel

class AccountBankChooseActivity : CommonActivity<AccountBankViewModel>(),
    OnItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_bank_choose
    }

    lateinit var accountBankChooseAdapter: AccountBankChooseAdapter

    override fun initView() {
        super.initView()
        register(findViewById<RecyclerView>(R.id.recycler))

        // The adapter starts with a copy of the current value, or with null if nothing has loaded
        // yet. The real list arrives through the observer after getBankList.
        accountBankChooseAdapter = AccountBankChooseAdapter(viewModel.mineBankBean.value?.toMutableList())
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this@AccountBankChooseActivity)
        findViewById<RecyclerView>(R.id.recycler).adapter = accountBankChooseAdapter
    }

    override fun initData() {
        super.initData()
        viewModel.getBankList()
    }

    override fun initListener() {
        super.initListener()
        val titleview = findViewById<TitleView>(R.id.titleView)
        back(titleview)

        accountBankChooseAdapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.mineBankBean.observe(this, Observer {
            accountBankChooseAdapter.setList(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every bean's flag is cleared first, so at most one row is checked. notifyDataSetChanged
        // then redraws all rows so their checkboxes match.
        viewModel.mineBankBean.value?.forEach {
            it.isChecked = false
        }
        viewModel.mineBankBean.value?.get(position)?.isChecked = true
        adapter.notifyDataSetChanged()

        val data = Intent()
        // These keys must match the ones AccountBankAddActivity.onActivityResult reads.
        data.putExtra("cardOfBankEn",(adapter.data[position] as MineBankBean).cardOfBankEn)
        data.putExtra("cardOfBank",(adapter.data[position] as MineBankBean).cardOfBank)
        this.setResult(Activity.RESULT_OK, data)
        this.finish()
    }


}
