/*
 * Loads pages of withdrawal records by building a request map from the paging state and three
 * filters, then posting the raw response to LiveData.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.CashoutRecordBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

class CashOutRecordViewModel : BaseViewModel() {
    var recordBean = MutableLiveData<BaseResponse<BaseListResponse<CashoutRecordBean>>>()
    /**
     * These filters start empty and are sent as they are, so the caller sets them before
     * getNewData.
     */
    var startTime: String? = ""
    var endTime: String? = ""
    var withdrawStatus: String? = ""
    /**
     * The base step runs first, then pageBean is read into baseMap, turned into JSON and sent.
     */
    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf(
            "pageIndex" to pageBean.page,
            "pageSize" to pageBean.pageSize,
            "startTime" to startTime,
            "endTime" to endTime,
            "withdrawStatus" to withdrawStatus
        )
        launchUI {
            // The whole BaseResponse is posted without dataConvert, so observers check the code
            // and list themselves.
            recordBean.value = getApiService().getStoreWithdrawRecord(MapToJsonUtils.toObjJson(baseMap))
        }
    }
}
