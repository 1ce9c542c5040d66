/*
 * Holds the store's review state as LiveData and refreshes it from the API, using the store id
 * kept in ShareSetting.
 */
package com.dorvavel.tadian.main

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.GroupStoreStateBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class StateViewModel: BaseViewModel() {
    var accountStateBean = MutableLiveData<GroupStoreStateBean>()

    override fun getNewData() {
        super.getNewData()
        launchSub({
            // Assigning value notifies every active observer of accountStateBean, including both
            // activities here.
            accountStateBean.value = dataConvert(
                getApiService().getStoreCheckInfo(ShareSetting.storeId)
            )
        })
    }
}
