/*
 * Loads and saves the current store's printer settings through the API service and publishes each
 * result in LiveData for views to observe. getNewData loads the template list, and getPrintData
 * loads one printer's details. savePrintData sends baseMap as JSON and publishes the returned code
 * in saveCode. Every request uses ShareSetting.storeId as the store.
 */
package com.dorvavel.tadian.takeoutbuying.store.printFunction

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StorePrintSettingBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class PrintSettingViewModel : BaseViewModel(){
    var storePrintSettingBean = MutableLiveData<List<StorePrintSettingBean>>()
    var storePrinterBean = MutableLiveData<StorePrintSettingBean>()
    var storeFrontBean = MutableLiveData<StorePrintSettingBean>()
    var storeBehindBean = MutableLiveData<StorePrintSettingBean>()
    var saveCode = MutableLiveData<String>()


    /**
     * Runs the base refresh first, then replaces the template list when the request returns.
     */
    override fun getNewData() {
        super.getNewData()
        launchUI {
            storePrintSettingBean.value =
                dataConvert(getApiService().storeGetPrinterTemplateInfo(ShareSetting.storeId))
        }
    }

    /**
     * printerId selects which printer's settings are fetched into storePrinterBean.
     */
    fun getPrintData(printerId: String) {
        launchUI {
            storePrinterBean.value =
                dataConvert(getApiService().storeGetPrinterSetDetails(ShareSetting.storeId, printerId))
        }
    }
    fun savePrintData() {
        launchSub {
            val apiService = getApiService()
            // The body is built from baseMap, so callers must fill baseMap with the fields to save
            // before calling this.
            val fold = MapToJsonUtils.toObjJson(baseMap)
            saveCode.value =
                codeConvert(apiService.storeSavePrinterSetDetails(fold))
        }
    }

}
