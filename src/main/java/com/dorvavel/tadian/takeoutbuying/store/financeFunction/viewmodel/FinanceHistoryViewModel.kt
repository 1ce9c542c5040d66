/*
 * Backs the finance history views with two independent requests. getHistoryRevenue sends the date
 * as is, while getHistoryRevenueDailyDetail builds a paged JSON body, and each writes its
 * converted result into its own LiveData.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.FinanceHistoryBean
import com.dorvavel.lib_network.bean.FinanceHistoryDetailBean
import com.dorvavel.lib_network.bean.OrderDetail
import com.dorvavel.lib_network.utils.MapToJsonUtils

class FinanceHistoryViewModel : BaseViewModel() {
    var financeHistoryBean = MutableLiveData<FinanceHistoryBean>()
    var financeHistoryDetailBean = MutableLiveData<FinanceHistoryDetailBean>()
    var orderDetail = MutableLiveData<OrderDetail>()
    fun getHistoryRevenue(date:String){
        launchUI {
            financeHistoryBean.value = dataConvert(
                getApiService().getHistoryRevenue(date)
            )
        }
    }
    fun getHistoryRevenueDailyDetail(date:String?){
        // The page index is read from pageBean at call time, and the page size is fixed at ten,
        // sent as a string; a null date goes into the map unchanged.
        baseMap = mapOf("pageIndex" to pageBean.page,"pageSize" to "10","date" to date)
        launchUI {
            financeHistoryDetailBean.value = dataConvert(
                getApiService().getHistoryRevenueDailyDetails(MapToJsonUtils.toObjJson(baseMap))
            )
        }
    }
}
