/*
 * Form screen for the meituan delivery setting, built on DeliverViewModel. initView sets
 * deliverType to "meituan" and binds the view model, and the submit button calls submitMT. A value
 * from mtCode shows a toast and closes the activity.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import android.widget.TextView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStoreDeliverMeituanBinding

class DeliverMeiTuanActivity : BaseBindingActivity<DeliverViewModel, ActivityStoreDeliverMeituanBinding>() {
    override fun initView() {
        super.initView()
        viewModel.deliverType = "meituan"
        mBinding.viewmodel = viewModel
    }

    override fun createObserver() {
        super.createObserver()
        // Any emitted value counts as success; the value itself is not read.
        viewModel.mtCode.observe(this, {
            ToastUtil.showShortToastCenter(this, "操作成功")
            finish()
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.submit).setOnClickListener {
            viewModel.submitMT()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_deliver_meituan
    }

}
