/*
 * Searches the store's group-buying order list. Callers set the filter fields, and getNewData
 * builds the query from them, turns it into JSON and posts the paged response to orderListBean.
 * The type field decides which filters are sent. Each call rebuilds baseMap from the current field
 * values, so the fields must be set before the call.
 */
package com.dorvavel.tadian.groupbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GroupOrderViewModel : BaseViewModel() {

    /**
     * Holds the raw response wrapper, which keeps the code and message next to the paged list.
     */
    var orderListBean: MutableLiveData<BaseResponse<BaseListResponse<GroupBuyingBean>>> = MutableLiveData()

    var type = 1
    var comboName: String? = null
    var endPayTime: String? = null
    var startPayTime: String? = null
    var endUseTime: String? = null
    var startUseTime: String? = null
    var orderId: String? = null

    override fun getNewData() {
        super.getNewData()
        // Type 1 leaves out the use-time bounds. For example, type 1 with startUseTime set still
        // sends no startUseTime, while type 2 sends it.
        if (type == 1) {
            baseMap =
                mapOf(
                    "type" to type,
                    "comboName" to comboName,
                    "endPayTime" to endPayTime,
                    "startPayTime" to startPayTime,
                    "orderId" to orderId,
                    "storeId" to ShareSetting.storeId,
                    "page" to pageIndexBean
                )
            
        } else {
            baseMap =
                mapOf(
                    "type" to type,
                    "comboName" to comboName,
                    "endPayTime" to endPayTime,
                    "startPayTime" to startPayTime,
                    "endUseTime" to endUseTime,
                    "startUseTime" to startUseTime,
                    "orderId" to orderId,
                    "storeId" to ShareSetting.storeId,
                    "page" to pageIndexBean
                )
            
        }
        // The filter map is sent as a JSON request body, and the response is stored without the
        // dataConvert step the detail model uses.
        launchUI {
            orderListBean.value = getApiService().searchOrderList(MapToJsonUtils.toObjJson(baseMap))
        }
    }
}
