/*
 * Fetches goods total counts for the current store and publishes the converted result through
 * goodsListTotalBean for observers.
 */
package com.dorvavel.tadian.groupbuying.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.GoodsListTotalBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GroupGoodsTabViewModel : BaseViewModel() {
    var goodsListTotalBean = MutableLiveData<GoodsListTotalBean>()


    override fun getNewData() {
        super.getNewData()
        // baseMap is rebuilt on every call, so the store id is read fresh from ShareSetting each
        // time.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId
        )
        launchUI {
            goodsListTotalBean.value = dataConvert(getApiService().getGoodsTotalNum(MapToJsonUtils.toObjJson(baseMap)))
        }
    }
}
