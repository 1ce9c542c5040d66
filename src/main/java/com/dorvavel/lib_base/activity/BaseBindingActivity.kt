package com.dorvavel.lib_base.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A screen whose layout is a data-binding layout. mBinding exists before initView, and follows
 * this screen's lifecycle so that LiveData in binding expressions updates the views.
 */
abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseViewModelActivity<VM>() {

    lateinit var mBinding: B

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.setLifecycleOwner(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * Puts this view under the LoadSir loading, error and empty pages.
     */
    @JvmName("registerView")
    fun View.register() {
        register(this)
    }
}
