/*
 * Form screen for the fenniao delivery setting, built on DeliverViewModel. initView sets
 * deliverType to "fenniao" and binds the view model, and the submit button calls submitFN. Any
 * value from fnCode shows a success toast and finishes the activity.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import android.widget.TextView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStoreDeliverFengniaoBinding

class DeliverFengNiaoActivity : BaseBindingActivity<DeliverViewModel, ActivityStoreDeliverFengniaoBinding>() {

    override fun initView() {
        super.initView()
        viewModel.deliverType = "fenniao"
        mBinding.viewmodel = viewModel
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle, so updates stop once the screen is
        // destroyed.
        viewModel.fnCode.observe(this, {
            ToastUtil.showShortToastCenter(this, "提交成功")
            finish()
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.submit).setOnClickListener {
            viewModel.submitFN()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_deliver_fengniao
    }

}
