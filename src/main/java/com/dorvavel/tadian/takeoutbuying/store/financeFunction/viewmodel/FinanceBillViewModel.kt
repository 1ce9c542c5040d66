/*
 * Fetches the store's financial record check with no parameters and publishes the converted result
 * through financeBillBean on each getNewData call.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.FinanceBillBean

class FinanceBillViewModel : BaseViewModel() {
    var financeBillBean = MutableLiveData<FinanceBillBean>()
    override fun getNewData() {
        super.getNewData()
        launchUI {
            // Assigning value directly requires the main thread.
            financeBillBean.value = dataConvert(
                getApiService().getFinancialRecordCheck()
            )
        }
    }
}
