/*
 * Holds the store data both store fragments display, loading it on request from the storeIndex
 * call for the store id kept in ShareSetting.
 */
package com.dorvavel.tadian.store

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreBean
import com.dorvavel.tadian.cacheSetting.ShareSetting

class StoreViewModel : BaseViewModel()  {


    var storeBean = MutableLiveData<StoreBean>()

    override fun getNewData() {
        super.getNewData()
        launchSub {
            storeBean.value = dataConvert(getApiService().storeIndex(ShareSetting.storeId))
        }
    }
}
