package com.dorvavel.lib_base.emptyui

import com.dorvavel.lib_base.R
import com.kingja.loadsir.callback.Callback

/**
 * The LoadSir page shown when there is nothing to list.
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_callback_empty
}
