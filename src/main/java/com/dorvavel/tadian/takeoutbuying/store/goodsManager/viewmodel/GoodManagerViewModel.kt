/*
 * Loads per-status goods counts for the store saved in ShareSetting and publishes them through
 * storeTypeCountBean, but only when getdata is called, since nothing is requested on construction.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreTypeCountBean
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodManagerViewModel : BaseViewModel(){

    var storeTypeCountBean = MutableLiveData<StoreTypeCountBean>()

    fun getdata(){
        launchSub {
            storeTypeCountBean.value = dataConvert(
                getApiService().getGoodsStatusNumByStoreId(
                    ShareSetting.storeId)
            )
        }

    }

}
