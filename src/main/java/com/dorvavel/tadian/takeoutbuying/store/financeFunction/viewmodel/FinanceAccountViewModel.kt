/*
 * Refreshes the store's account info whenever new data is requested and posts the converted
 * payload.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.FinanceAccountBean

class FinanceAccountViewModel : BaseViewModel() {
    var financeAccountBean = MutableLiveData<FinanceAccountBean>()
    override fun getNewData() {
        super.getNewData()
        // Runs after the base refresh step and replaces the previous value.
        launchUI{
            financeAccountBean.value = dataConvert(getApiService().getAccountInfo())
        }
    }
}
