/*
 * Holds the store-scoped verification requests. getVerificationData and confirmConsume each call
 * the API inside launchSub with ShareSetting.storeId and code, and post the response to result or
 * resultCode for observers.
 */
package com.dorvavel.tadian.groupbuying.verification

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.bean.VerificationBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class VerificationViewModel: BaseViewModel() {
    var code:String?=null
    var orderId:String?=null
    var result =MutableLiveData<BaseResponse<VerificationBean>>()
    var resultCode =MutableLiveData<BaseResponse<String>>()
    fun getVerificationData(){
        launchSub {
            // orderId must be set before this call, as the scan handler does.
            result.value= getApiService().getOrderInfoByCode(ShareSetting.storeId,code,orderId)
        }
    }
    fun confirmConsume(){
        launchSub {
            resultCode.value= getApiService().confirmConsume(ShareSetting.storeId,code)
        }
    }
}
