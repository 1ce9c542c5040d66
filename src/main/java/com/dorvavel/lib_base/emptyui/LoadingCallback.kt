package com.dorvavel.lib_base.emptyui

import com.dorvavel.lib_base.R
import com.kingja.loadsir.callback.Callback

/**
 * The LoadSir page shown while a request runs.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_callback_loading
}
