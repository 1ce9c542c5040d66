/*
 * Shows the account's certification, bank card and WeChat entries and sends each tap to a screen
 * chosen by authStatus. The bound view model is refreshed on every resume, so status changes made
 * on the certification screens appear on return.
 */
package com.dorvavel.tadian.mine.accountManager

import android.content.Intent
import android.view.View

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityMineAccountManagerBinding
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountManagerViewModel
import kotlinx.android.synthetic.main.activity_mine_account_manager.*

/**
 * 描述：账号管理
 */
class AccountManagerActivity : BaseBindingActivity<AccountManagerViewModel, ActivityMineAccountManagerBinding>(),View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_manager
    }

    override fun initView() {
        super.initView()
        mBinding.data = viewModel
        // Exposes the Convert object to the layout as a binding variable.
        mBinding.convert = Convert
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so no separate initial load is needed.
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)

        account_certification.setOnClickListener(this)
        account_bank.setOnClickListener(this)
        account_wx.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.account_certification -> {		//实名认证
                // The branch uses the last loaded authStatus. A null bean or any value outside
                // 0..3 does nothing. Statuses 0 and 1 open the same screen and pass the status as
                // the authStatus extra; 2 only shows a toast.
                when(viewModel.mineAccountManagerBean.value?.authStatus){
                    0 -> {	//待认证
                        startActivity(Intent(this , AccountCertificationActivity :: class.java ).apply {
                            putExtra("authStatus",0)
                        })
                    }
                    1 -> {	//认证成功
                        startActivity(Intent(this , AccountCertificationActivity :: class.java ).apply {
                            putExtra("authStatus",1)
                        })
                    }
                    2 -> {	//审核中
                        ToastUtil.showShortToastCenter(this , "实名认证审核中")
                    }
                    3 -> {	//认证失败
                        startActivity(Intent(this , AccountCertificationFailActivity :: class.java ))
                    }
                }
            }
            R.id.account_bank ->{		//银行卡
                if (authorize()){
                    startActivity(Intent(this , AccountBankActivity :: class.java ))
                }
            }
            R.id.account_wx ->{		//微信
                // This opens the same bank screen as account_bank but without the authorize()
                // check.
                startActivity(Intent(this , AccountBankActivity :: class.java ))
            }
        }
    }

    // Returns true for status 1, and also for a null bean or any unlisted status, because those
    // fall into else. Statuses 0 and 3 toast a request to certify first, and 2 toasts that review
    // is in progress.
    private fun authorize(): Boolean {
        return when (viewModel.mineAccountManagerBean?.value?.authStatus) {
            0 ,3 -> {
                ToastUtil.showShortToastCenter(this, "先进行实名认证再添加银行卡")
                false
            }
            2 -> {
                ToastUtil.showShortToastCenter(this, "实名认证审核中")
                false
            }
            else -> {
                true
            }
        }
    }
}
