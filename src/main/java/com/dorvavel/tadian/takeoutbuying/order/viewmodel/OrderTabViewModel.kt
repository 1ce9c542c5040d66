/*
 * Backs the order tab: takeOrder sends the chosen takeType for the current store and publishes the
 * converted response code in takeTypeCode, while getNewData fetches the store's status details
 * into storeStatusBean.
 */
package com.dorvavel.tadian.takeoutbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreStatusBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class OrderTabViewModel : BaseViewModel() {
    //自动接单反馈响应码
    var takeTypeCode = MutableLiveData<String>()

    var takeType = 0 //接单方式
    fun takeOrder() {
        // Set takeType before calling, because the map is built at call time, kept in the
        // inherited baseMap, and serialised to JSON for the request.
        baseMap = mapOf("takeType" to takeType, "storeId" to ShareSetting.storeId)
        launchSub {
            takeTypeCode.value =
                codeConvert(getApiService().orderAutoTakeOrders(MapToJsonUtils.toObjJson(baseMap)))
        }
    }

    var storeStatusBean = MutableLiveData<StoreStatusBean>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
            storeStatusBean.value =
                dataConvert(getApiService().getStoreDetailedInfo(ShareSetting.storeId))
        }
    }

}
