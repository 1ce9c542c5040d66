/*
 * Displays the store type settings layout and adds no listeners, observers or data loading beyond
 * the base class.
 */
package com.dorvavel.tadian.mine.otherManager

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R

class StoreTypeSettingActivity : CommonActivity<BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_store_type_setting
    }
}
