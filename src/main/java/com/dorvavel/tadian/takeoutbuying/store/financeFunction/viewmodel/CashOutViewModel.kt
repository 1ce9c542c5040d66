/*
 * Holds the withdrawal screen's two independent requests, each posting its result to its own
 * LiveData.
 */
package com.dorvavel.tadian.takeoutbuying.store.financeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.FinanceWithDrawBean

class CashOutViewModel : BaseViewModel() {
    var financeWithDrawBean = MutableLiveData<FinanceWithDrawBean>()
    var withDrawCode = MutableLiveData<String>()
    fun getFinancialWithdrawIndex() {
        launchUI {
            // dataConvert reduces the response to its data payload before posting.
            financeWithDrawBean.value =
                dataConvert(getApiService().getFinancialWithdrawIndex())
        }
    }

    /**
     * The amount string goes to the API unchanged, and codeConvert posts only a result code for
     * observers to act on.
     */
    fun applyFinancialWithdraw(money: String) {
        launchUI {
            withDrawCode.value =
                codeConvert(getApiService().applyFinancialWithdraw(money))
        }
    }
}
