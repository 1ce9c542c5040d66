package com.dorvavel.lib_base.fragment

import android.view.View
import com.dorvavel.lib_base.viewmodel.BaseViewModel

/**
 * A page fragment with a plain layout.
 */
abstract class CommonFragment<VM : BaseViewModel> : BaseViewModelFragment<VM>() {

    /**
     * Puts this view under the LoadSir loading, error and empty pages.
     */
    @JvmName("registerView")
    fun View.register() {
        register(this)
    }
}
