/*
 * Loads one page of order history for the current store into orderListBean, filtered by orderType
 * and by the date kept in the shared OrderManager singleton, so that date should be set before
 * getNewData runs.
 */
package com.dorvavel.tadian.takeoutbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.tadian.cacheSetting.ShareSetting

class OrderHistoryViewModel : BaseViewModel(){

    //订单状态
    var orderType = 3

    //订单列表
    var orderListBean = MutableLiveData<BaseResponse<BaseListResponse<OrderListBean>>>()

    //订单编号
    var orderEditCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()
        launchUI {
            // The page number comes from the inherited pageBean, and a null or unset orderDate
            // passes null as the date argument.
            orderListBean.value =
                getApiService().orderGetOrderHistoryList(
                    orderType,
                    ShareSetting.storeId,
                    OrderManager.instance.orderDate?.value,
                    pageBean.page
                )
        }

    }
}
