/*
 * Loads the store's capital-flow list for a chosen time and type. getNewData packs both fields
 * into baseMap, serializes it to JSON for the request and posts the converted response into
 * financeBillBean.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.FinanceBalanceBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

class FinanceBalanceViewModel : BaseViewModel() {
    var financeBillBean = MutableLiveData<List<FinanceBalanceBean>>()
    /**
     * Starts from the value DateConvertUtils gives for today; callers change time or type before
     * calling getNewData.
     */
    var time: String = DateConvertUtils.getTodayMonthTimes()
    var type: String? = ""
    override fun getNewData() {
        super.getNewData()
        // Rebuilt on each call, so the request carries the current time and type.
        baseMap = mapOf("time" to time, "type" to type)
        launchUI {
            financeBillBean.value = dataConvert(
                getApiService().getStoreCapitalFlow(
                    MapToJsonUtils.toObjJson<Any>(
                        baseMap
                    )
                )
            )
        }
    }
}
