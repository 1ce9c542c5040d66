/*
 * Shows the account page as four grids of menu entries plus a few buttons, and sends each tap to
 * another screen, a phone call or a ViewModel action. initView wraps the ViewModel's store,
 * finance, account and other lists in MineAdapter instances, and initListener then registers this
 * fragment as their item listener, so initView has to run first. Item taps are routed by which
 * adapter fired and by the tapped entry's centerName. ViewModel results come back through LiveData
 * observers set in createObserver. Logout clears the token and returns to login. A version result
 * either shows a toast or starts an update check. A business-type change flips
 * ShareSetting.businessType and opens the matching main screen.
 */
package com.dorvavel.tadian.mine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_base.fragment.BaseBindingFragment
import com.dorvavel.lib_common.dialog.SinglePickerDialog
import com.dorvavel.lib_common.utils.AppUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.Constants
import com.dorvavel.lib_network.bean.VersionBean
import com.dorvavel.lib_webview.ReceiptWebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.FragmentMineBinding
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.mine.accountManager.AccountBankActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.contractManager.ContractListActivity
import com.dorvavel.tadian.mine.otherManager.AccountBindWXActivity
import com.dorvavel.tadian.mine.otherManager.AccountSettingActivity
import com.dorvavel.tadian.mine.otherManager.MineWorkActivity
import com.dorvavel.tadian.takeoutbuying.MainActivity
import com.dorvavel.tadian.takeoutbuying.message.MessageNoticeActivity
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.FinanceAccountActivity
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.FinanceCashOutActivity
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.FinanceCashOutRecordActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreSettingActivity
import com.obrador.lib_update.app.UpdateHelper
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseBindingFragment<MineViewModel, FragmentMineBinding>(), View.OnClickListener,
    OnItemClickListener {
    // These stay null until initView creates them; initListener and onItemClick rely on these
    // exact instances.
    var storeAdapter: MineAdapter? = null
    var financeAdapter: MineAdapter? = null
    var accountAdapter: MineAdapter? = null
    var otherAdapter: MineAdapter? = null

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initView() {
        // initMenu is called before the lists are passed to the adapters, so the adapters are
        // built on the lists as they stand after that call.
        viewModel.initMenu()
        mBinding.data = viewModel
        mBinding.convert = Convert
        financeAdapter = MineAdapter(viewModel.financeList)
        // Each of the four grids uses four columns, so a list of 6 entries lays out as one row of
        // 4 and one row of 2.
        finance_list.layoutManager = GridLayoutManager(activity, 4)
        finance_list.adapter = financeAdapter
        storeAdapter = MineAdapter(viewModel.storeList)
        store_list.layoutManager = GridLayoutManager(activity, 4)
        store_list.adapter = storeAdapter
        accountAdapter = MineAdapter(viewModel.accountList)
        account_list.layoutManager = GridLayoutManager(activity, 4)
        account_list.adapter = accountAdapter
        otherAdapter = MineAdapter(viewModel.otherList)
        other_list.layoutManager = GridLayoutManager(activity, 4)
        other_list.adapter = otherAdapter

    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the values are fetched again after the
        // user returns from any screen launched below.
        viewModel.getNewData()
    }

    override fun lazyLoadData() {

    }

    override fun initListener() {
        alert_vip.setOnClickListener(this)
        mine_vip.setOnClickListener(this)
        mine_change.setOnClickListener(this)
        mine_exit.setOnClickListener(this)
        // These are safe calls: if initView has not yet created the adapters, no item listener is
        // attached and taps do nothing.
        storeAdapter?.setOnItemClickListener(this)
        financeAdapter?.setOnItemClickListener(this)
        accountAdapter?.setOnItemClickListener(this)
        otherAdapter?.setOnItemClickListener(this)
        work_type.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text must match exactly. The text "外卖" requests service 1, and any other
                // text, including an empty one, requests 2.
                if (s.toString() == "外卖") {
                    viewModel.changeStoreService(1)
                } else {
                    viewModel.changeStoreService(2)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.logoutCode.observe(this, object : Observer<BaseResponse<String>> {
            override fun onChanged(t: BaseResponse<String>?) {
                // This runs on any emitted value without reading the response. It clears the
                // stored token, opens the login screen and finishes the host activity, so back
                // navigation cannot return here.
                ShareSetting.token = ""
                startActivity(Intent(activity, LoginActivity::class.java))
                activity?.finish()
            }

        })

        viewModel.versionBean.observe(this, object : Observer<VersionBean> {
            override fun onChanged(t: VersionBean?) {
                // A null value or null version matches only if the installed name is also null;
                // otherwise the else branch passes t, possibly null, to UpdateHelper.checkUpdate.
                if (AppUtils.getVersionName(activity) == t?.versionConfVO?.version) {
                    ToastUtil.showLongToastCenter(activity, "当前已是最新版本")
                } else {
                    UpdateHelper.checkUpdate(activity, t)
                }
            }

        })

        viewModel.changeCode.observe(this, object : Observer<BaseResponse<String>> {
            override fun onChanged(t: BaseResponse<String>?) {
                // The business type toggles, and the home screen of the new type opens. With
                // businessType 1 it becomes 2 and MainGroupActivity starts; with any other value
                // it becomes 1 and MainActivity starts. The response itself is not read.
                if (ShareSetting.businessType == 1) {
                    ShareSetting.businessType = 2
                    startActivity(Intent(context, MainGroupActivity::class.java))
                } else {
                    ShareSetting.businessType = 1
                    startActivity(Intent(context, MainActivity::class.java))
                }
            }

        })
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The date comes from invoiceExpireTime through Convert.getYMD; if mineBean has no
            // value yet, null is passed to it.
            R.id.alert_vip -> ToastUtil.showShortToastCenter(
                context,
                "点击“VIP”可以申请开发票，请在${Convert.getYMD(viewModel.mineBean.value?.invoiceExpireTime)}日前申请开票，过期将不能申请"
            )
            R.id.mine_change -> {
                // offers the other business type; picking it updates work_type
                val list = arrayListOf<String>()
                // businessType 1 yields only "团购" and any other value yields only "外卖", so the
                // dialog always offers exactly one choice. Picking it changes work_type's text,
                // which fires the watcher set in initListener.
                if (ShareSetting.businessType == 1) {
                    list.add("团购")
                } else {
                    list.add("外卖")
                }
                SinglePickerDialog.getInceteance()
                    .initPicker(
                        list,
                        "请选择业务类型",
                        work_type,
                        context
                    )

            }

            R.id.mine_vip -> {
                val intent = Intent(activity, ReceiptWebView::class.java)
                // The token is appended as a query parameter straight after RECEIPT_URL, followed
                // by fixed appversion and apptype values. The resulting string is passed under the
                // "url" extra.
                intent.putExtra("url",Constants.RECEIPT_URL+"token="+ShareSetting.token+"&appversion=1.0.0&apptype=1")
                startActivity(intent)
                Log.e("url",Constants.RECEIPT_URL+"&appversion=1.0.0&apptype=1")
            }
            R.id.mine_exit -> {
                // Without a context no dialog is shown. Logout is requested only when the user
                // confirms, and its result arrives through logoutCode.
                context?.let {
                    val builder = CommonDialog.Builder(it)
                    builder.setTitle("退出登录").setCont("确认退出登录吗？").setListener(object : CommonDialog.Builder.DialogListener {
                        override fun yes() {
                            viewModel.logout()
                        }
                    }).show()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped adapter is matched against the four fields, and position then indexes the
        // list that backs that same adapter.
        when (adapter) {

            storeAdapter -> {
                // Entries are routed by their centerName text, so these labels must match the
                // ViewModel's entries exactly; a label that matches nothing does nothing.
                when (viewModel.storeList[position].centerName) {
                    "门店资料" -> startActivity(Intent(activity, StoreSettingActivity::class.java))
                    "我的业务" -> startActivity(Intent(activity, MineWorkActivity::class.java))
                    "绑定公众号" -> startActivity(Intent(context,AccountBindWXActivity::class.java))
                }
            }
            accountAdapter -> {

                when (viewModel.accountList[position].centerName) {
                    "银行卡" -> if (authorize()) {
                        startActivity(Intent(context, AccountBankActivity::class.java))
                    }
                    "账户信息" ->
                        startActivity(Intent(context, FinanceAccountActivity::class.java))


                    "实名认证" -> {
                        // Statuses 0 and 1 both open AccountCertificationActivity and differ only
                        // in the authStatus extra. Status 2 only shows a toast, 3 opens the
                        // failure screen, and null or any other value does nothing.
                        when (viewModel.mineAccountManagerBean.value?.authStatus) {
                            0 -> {
                                var intent = Intent(context, AccountCertificationActivity::class.java)
                                intent.putExtra("authStatus", 0)
                                startActivity(intent)
                            }
                            1 -> {
                                var intent = Intent(context, AccountCertificationActivity::class.java)
                                intent.putExtra("authStatus", 1)
                                startActivity(intent)
                            }
                            2 -> ToastUtil.showShortToastCenter(context, "实名认证审核中")
                            3 -> startActivity(Intent(context, AccountCertificationFailActivity::class.java))
                        }
                    }
                    "我的合同" -> startActivity(Intent(context, ContractListActivity::class.java))
                }
            }
            financeAdapter -> {
                when (viewModel.financeList[position].centerName) {
                    "提现记录" -> startActivity(Intent(context, FinanceCashOutRecordActivity::class.java))
                    "提现申请" -> startActivity(Intent(context, FinanceCashOutActivity::class.java))
                }
            }
            otherAdapter -> {
                when (viewModel.otherList[position].centerName) {
                    "客服中心" -> AppUtils.callPhone(activity, viewModel.mineBean.value?.serviceCenter)
                    "联系代理" -> AppUtils.callPhone(activity, viewModel.mineBean.value?.agentPhone)
                    "系统公告" -> startActivity(Intent(context, MessageNoticeActivity::class.java))
                    "账号设置" -> startActivity(Intent(context, AccountSettingActivity::class.java))
                }
            }


        }
    }

    private fun authorize(): Boolean {
        // Statuses 0, 3 and 2 are blocked, each with a toast. Every other value, including 1 and a
        // still-null status, returns true, so the bank card screen opens even before
        // mineAccountManagerBean has a value.
        return when (viewModel.mineAccountManagerBean.value?.authStatus) {
            0, 3 -> {
                ToastUtil.showShortToastCenter(context, "先进行实名认证再添加银行卡")
                false
            }
            2 -> {
                ToastUtil.showShortToastCenter(context, "实名认证审核中")
                false
            }
            else -> true
        }
    }
}
