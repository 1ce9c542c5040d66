/*
 * Loads account information and publishes it through mineAccountManagerBean each time getNewData
 * is called.
 */
package com.dorvavel.tadian.mine.accountManager.viewModel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.MineAccountManagerBean

/**
 * 账号管理
 */
class AccountManagerViewModel : BaseViewModel() {

    /** 账号信息 */
    var mineAccountManagerBean = MutableLiveData<MineAccountManagerBean>()

    override fun getNewData() {
        // The base refresh runs first. The fetch then stores the dataConvert result in the
        // LiveData.
        super.getNewData()
        launchUI {
            mineAccountManagerBean.value = dataConvert(getApiService().getUserAccountInfo())
        }
    }
}
