/*
 * Activity for editing a store's delivery settings: picking the business option (type 2) or the
 * other option (type 1), listing delivery types and toggling a rider alarm switch. Loaded data
 * arrives through the view model's storeDeliverSettingBean LiveData and fills the radio buttons,
 * the adapter list and the switch. User edits write back into that same bean and into
 * viewModel.distributionType. Save checks the fields of the active mode, then calls
 * saveDistributionSetInfo, and the saveCode observer shows a toast and closes the screen.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import android.content.Intent
import android.view.View
import android.widget.RadioGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ItemDividerUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.widget.OnOffView
import com.dorvavel.lib_network.bean.DeliverSettingTypeVO
import com.dorvavel.lib_network.bean.StoreDeliverSettingBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.databinding.ActivityStoreDeliverSettingBinding
import kotlinx.android.synthetic.main.activity_store_deliver_setting.*
import kotlinx.android.synthetic.main.include_deliver_business.*
import kotlinx.android.synthetic.main.include_deliver_other.*

class StoreDeliverSetting :
    BaseBindingActivity<DeliverSettingViewModel, ActivityStoreDeliverSettingBinding>(),
    View.OnClickListener, RadioGroup.OnCheckedChangeListener, OnItemClickListener, OnOffView.CheckBoxCall {
    override fun getLayoutId() = R.layout.activity_store_deliver_setting
    // Built in initView and given its click listener in initListener, so initListener needs
    // initView to have run first or the lateinit access throws.
    private lateinit var distributionAdapter: DistributionAdapter
    override fun initView() {
        super.initView()
        mBinding.viewmodel = viewModel
        // The bean may still be null here, which gives the adapter a null list; the
        // storeDeliverSettingBean observer fills it later through setList.
        distributionAdapter = DistributionAdapter(viewModel.storeDeliverSettingBean.value?.distributionSetTypeVOList)
        in_recycler.addItemDecoration(ItemDividerUtils.verticalDivider(this))
        in_recycler.layoutManager = LinearLayoutManager(this)
        in_recycler.adapter = distributionAdapter
    }

    override fun createObserver() {
        super.createObserver()
        // Every saveCode emission counts as success, whatever its value: a toast, then the
        // activity finishes.
        viewModel.saveCode.observe(this, Observer<String> {
            ToastUtil.showShortToastCenter(this, "配送设置成功")
            finish()
        })
        // Each new bean value resets the radio selection, and any distributionType other than 2
        // falls back to type 1. Checking a radio button can also fire onCheckedChanged, which
        // swaps the visible panel and calls refresh.
        viewModel.storeDeliverSettingBean.observe(this, Observer<StoreDeliverSettingBean> {
            if (it.distributionType == 2) {
                business.isChecked = true
                viewModel.distributionType = 2
            } else {
                other.isChecked = true
                viewModel.distributionType = 1
            }
            // Only the label changes: a status of 0 shows the not-opened text, but the option can
            // still be selected.
            if (it.thirdPartyOpenStatus == 1) {
                other.text = "三方配送已开通"
            } else {
                other.text = "三方配送未开通"
            }
            distributionAdapter.setList(it.distributionSetTypeVOList)
            onOffView.setDefOff(it.riderAlarmSwitch == 1)
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        save.setOnClickListener(this)
        deliver_rg.setOnCheckedChangeListener(this)
        distributionAdapter.setOnItemClickListener(this)
        onOffView.checkBoxCall = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.save -> {
                // The branch follows viewModel.distributionType, not the radio view. The checks
                // stop at the first failure, so later fields are checked only after earlier ones
                // pass.
                if (viewModel.distributionType == 2) {
                    if (!InputCheckUtils(this).nullCheck(business_money_default)) {
                        return
                    }
                    if (!InputCheckUtils(this).nullCheck(business_money_distribution)) {
                        return
                    }
                    if (!InputCheckUtils(this).nullCheck(business_money_distance)) {
                        return
                    }
                } else {
                    // The fee goes through numCheck with the arguments 100 and 0, unlike the plain
                    // null checks on the other fields.
                    if (!InputCheckUtils(this).numCheck(other_distributionFee,100,0)) {
                        return
                    }
                    if (!InputCheckUtils(this).nullCheck(other_distribution)) {
                        return
                    }
                    if (!InputCheckUtils(this).nullCheck(other_distance)) {
                        return
                    }
                }
                // If the bean value is null, the storeId write is skipped but
                // saveDistributionSetInfo still runs.
                viewModel.storeDeliverSettingBean.value?.storeId =
                    ShareSetting.storeId
                viewModel.saveDistributionSetInfo()
            }
        }
    }

    // The distributionType set here decides which fields onClick validates. refresh runs for every
    // checkedId, including ids that match neither branch.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.business -> {
                viewModel.distributionType = 2
                include_business.visibility = View.VISIBLE
                include_other.visibility = View.GONE
            }
            R.id.other -> {
                viewModel.distributionType = 1
                include_business.visibility = View.GONE
                include_other.visibility = View.VISIBLE
            }
        }
        viewModel.refresh()
    }

    // thirdType values 1, 2 and 3 each open their own activity; any other value does nothing. The
    // cast throws if the item is not a DeliverSettingTypeVO.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as DeliverSettingTypeVO).apply {
            when (thirdType) {
                1 -> {
                    startActivity(Intent(this@StoreDeliverSetting,DeliverMeiTuanActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(this@StoreDeliverSetting,DeliverDaDaActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(this@StoreDeliverSetting,DeliverFengNiaoActivity::class.java))
                }
            }
        }
    }

    // isOff true stores riderAlarmSwitch 0 and false stores 1. The value is sent on the next save,
    // and nothing is recorded while the bean is null.
    override fun check(isOff: Boolean) {
        if (isOff) {
            rider_tv.visibility = View.GONE
            rider_state.text = getString(R.string.close)
            viewModel.storeDeliverSettingBean.value?.riderAlarmSwitch = 0
        } else {
            rider_tv.visibility = View.VISIBLE
            rider_state.text = getString(R.string.open)
            viewModel.storeDeliverSettingBean.value?.riderAlarmSwitch = 1
        }
    }
}
