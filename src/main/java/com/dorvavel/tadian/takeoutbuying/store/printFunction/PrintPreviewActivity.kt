/*
 * A screen built on CommonActivity with a plain BaseViewModel that only supplies the print preview
 * layout.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R

class PrintPreviewActivity : CommonActivity<BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_store_print_preview


}
