/*
 * Shows the store's takeout and group-buy business states and lets the user apply for the
 * group-buy business. The view model's listData holds entries tagged by businessType, and the
 * observer writes type 1 into takeout_state and type 2 into group_state through Convert.workState.
 * Tapping group finds the type 2 entry and branches on its auditStatus. Confirming the dialog sets
 * businessType to 2 and calls submit, and any emission on results then shows a success toast.
 */
package com.dorvavel.tadian.mine.otherManager

import android.content.Intent

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.ServiceStateBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.mine.otherManager.viewmodel.MineWorkViewModel
import kotlinx.android.synthetic.main.activity_mine_store_setting.*

class MineWorkActivity : CommonActivity<MineWorkViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_store_setting
    }

    override fun initListener() {
        super.initListener()
        back(titleView)

        takeout.setOnClickListener {
            startActivity(Intent(this@MineWorkActivity, TakeOutActivity::class.java))
        }

        group.setOnClickListener {
            // If several entries have businessType 2, the last one wins; if there is none,
            // groundState stays null, no branch below matches and the tap does nothing.
            var groundState: ServiceStateBean? = null
            viewModel.listData.value?.forEach {
                when (it.businessType) {
                    2 -> {
                        groundState = it
                    }
                }
            }

            when (groundState?.auditStatus) {
                //状态为1时，弹窗提示是否开通
                1 -> {
                    CommonDialog.Builder(this@MineWorkActivity)
                        .setTitle("开通业务")
                        .setCont("是否确认开通团购业务？")
                        .setListener(confirmDialogListener)
                        .show()
                }
                //如果正在审核中，则弹出提示
                2 -> {
                    ToastUtil.showShortToastCenter(this@MineWorkActivity,"正在审核中")
                }
                //如果不通过，则显示原因并且提示是否重新申请
                3 -> {
                    // At status 3 with a null reason, no dialog appears, so the user cannot
                    // reapply from here.
                    groundState?.let {
                        val reason = it.reason
                        if (reason != null) {
                            CommonDialog.Builder(this@MineWorkActivity)
                                .setTitle("审核失败")
                                .setCont(reason)
                                .setRightText("重新申请")
                                .setListener(confirmDialogListener)
                                .show()
                        }
                    }
                }
            }
        }
    }

    // The status 1 and status 3 dialogs share this listener, so opening and reapplying both submit
    // the same request for business type 2.
    private val confirmDialogListener = object : CommonDialog.Builder.DialogListener{
        override fun yes() {
            viewModel.businessType = 2
            viewModel.submit()
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.listData.observe(this@MineWorkActivity,{
            it.forEach {
                // Entries with any other businessType are ignored.
                when(it.businessType){
                    1 ->{
                        takeout_state.text = Convert.workState(it.openTime,it.auditStatus)
                    }
                    2 ->{
                        group_state.text = Convert.workState(it.openTime,it.auditStatus)
                    }
                }
            }
        })

        // The toast is shown for every emitted value, without checking its content.
        viewModel.results.observe(this@MineWorkActivity,{
            ToastUtil.showShortToastCenter(this@MineWorkActivity,"申请提交成功")
        })
    }

    override fun initView() {
        super.initView()
        register(cont)
    }
}
