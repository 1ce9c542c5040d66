package com.dorvavel.lib_base.activity

import android.os.Bundle
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A screen with a plain layout. The init calls run after the view model and its observers exist.
 */
abstract class CommonActivity<VM : BaseViewModel> : BaseViewModelActivity<VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * The title's back image finishes this screen.
     */
    @JvmName("backTitle")
    fun TitleView.back() {
        back(this)
    }
}
