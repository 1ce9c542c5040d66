package com.dorvavel.lib_base.emptyui

import com.dorvavel.lib_base.R
import com.kingja.loadsir.callback.Callback

/**
 * The LoadSir page shown when a request failed; showError puts the message in it. Tapping it
 * reloads.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.base_callback_error
}
