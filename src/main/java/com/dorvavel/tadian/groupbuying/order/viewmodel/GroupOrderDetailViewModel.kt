/*
 * Loads one group-buying order's details for the current store by order id and verification code,
 * and posts the converted response to groupOrderDetailBean for the screen to observe.
 */
package com.dorvavel.tadian.groupbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.GroupOrderDetailBean
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GroupOrderDetailViewModel : BaseViewModel() {

    var type: Int? = 1

    var orderId: String? = ""

    var verificationCode: String? = ""

    var groupOrderDetailBean: MutableLiveData<GroupOrderDetailBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            // Both lookup keys default to empty strings, so callers set whichever they have before
            // calling getNewData.
            groupOrderDetailBean.value =
                dataConvert(getApiService().getOrderDetails(ShareSetting.storeId, orderId, verificationCode))
        }
    }
}
