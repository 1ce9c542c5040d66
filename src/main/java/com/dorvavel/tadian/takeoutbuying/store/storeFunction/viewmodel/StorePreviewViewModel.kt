/*
 * Loads the preview of the store whose id is in ShareSetting into storeBean whenever getNewData is
 * called.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StorePreViewBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class StorePreviewViewModel : BaseViewModel() {

    var storeBean = MutableLiveData<StorePreViewBean>()

    var storeGoods = mutableListOf<StoreGoodsListBean>()

    /**
     * Calls the base-class getNewData first, so its behaviour still runs before the store preview
     * request is launched.
     */
    override fun getNewData() {
        super.getNewData()
        launchUI {
            storeBean.value =
                dataConvert(getApiService().storePreviewStore(ShareSetting.storeId))
        }
    }

}
