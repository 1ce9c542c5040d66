/*
 * Form screen for the dada delivery setting. It sets the DeliverViewModel's deliverType to "dada"
 * and binds the view model to the layout. The submit button calls submitDaDa, and when dadaCode
 * emits a value the screen shows a success toast and closes.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStoreDeliverDadaBindingImpl

class DeliverDaDaActivity : BaseBindingActivity<DeliverViewModel, ActivityStoreDeliverDadaBindingImpl>() {

    override fun initView() {
        super.initView()
        viewModel.deliverType = "dada"
        mBinding.viewmodel = viewModel
    }

    override fun createObserver() {
        super.createObserver()
        // Any emitted value counts as success; the value itself is not read.
        viewModel.dadaCode.observe(this, {
            ToastUtil.showShortToastCenter(this, "提交成功")
            finish()
        })
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.submit).setOnClickListener {
            viewModel.submitDaDa()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_deliver_dada
    }

}
