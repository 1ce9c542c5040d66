/*
 * Loads store details for the store id held in ShareSetting and exposes the API results as
 * LiveData.
 */
package com.dorvavel.tadian.takeoutbuying.store

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreBean
import com.dorvavel.lib_network.bean.StoreOpenBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class StoreViewModel : BaseViewModel() {

    var storeBean: MutableLiveData<StoreBean> = MutableLiveData()
    var storeOpenBean = MutableLiveData<StoreOpenBean>()

    override fun getNewData() {
        super.getNewData()
        // The two requests run one after the other in the same block. storeBean, which drives the
        // open/closed switch, is therefore published before the opening-hours info is requested.
        launchSub {
            storeBean.value = dataConvert(getApiService().storeIndex(ShareSetting.storeId))
            storeOpenBean.value =
                dataConvert(getApiService().storeGetOpenBusinessInfo(ShareSetting.storeId))
        }
    }


}
