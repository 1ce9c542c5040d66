package com.dorvavel.lib_base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A page fragment whose layout is a data-binding layout. mBinding exists before initView, and
 * follows this fragment's view lifecycle so that LiveData in binding expressions updates the views.
 */
abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseViewModelFragment<VM>() {

    lateinit var mBinding: B
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        return mBinding.root
    }

    /**
     * Called when the page is first shown; empty unless a page defers its loading to it.
     */
    open fun lazyLoadData() {}

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }
}
