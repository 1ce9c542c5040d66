/*
 * Holds one process-wide LiveData of the bank account bean, reached through instance; the lazy
 * initializer is synchronized, so concurrent first calls still build only one object.
 */
package com.dorvavel.tadian.mine.accountManager.viewModel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_network.bean.MineAccountBankBean

class BankMessageManager private constructor() {

    var bankBean: MutableLiveData<MineAccountBankBean>? = null

    init {
        bankBean = MutableLiveData()
        // Seeds a placeholder bean so observers receive a value at once.
        bankBean?.value = MineAccountBankBean("", "", null, null, null, "", "", null, null, "", 0)
    }

    fun setBankBean(user: MineAccountBankBean) {
        // Sets value directly, so callers must be on the main thread.
        bankBean?.value = user
    }

    companion object {
        val instance: BankMessageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BankMessageManager()
        }
    }
}
