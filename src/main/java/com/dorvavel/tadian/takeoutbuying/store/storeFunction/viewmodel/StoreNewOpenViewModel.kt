/*
 * Fetches and saves the opening-business state of the store whose id is in ShareSetting. The
 * fetched info is published in storeOpenBean and the save result code in storeOpenCode.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreOpenBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class StoreNewOpenViewModel : BaseViewModel() {

    var storeOpenBean = MutableLiveData<StoreOpenBean>()

    var storeOpenCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            storeOpenBean.value =
                dataConvert(getApiService().storeGetOpenBusinessInfo(ShareSetting.storeId))
        }
    }

    /**
     * Sends only the store id; codeConvert turns the response into the code string that observers
     * of storeOpenCode receive.
     */
    fun storeSaveOpenBusiness() {
        launchSub {
            storeOpenCode.value =
                codeConvert(getApiService().storeSaveOpenBusiness(ShareSetting.storeId))
        }
    }
}
