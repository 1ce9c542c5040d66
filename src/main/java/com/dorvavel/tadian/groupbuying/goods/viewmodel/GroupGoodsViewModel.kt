/*
 * Loads one page of group-purchase goods for the current store, filtered by type, and fetches
 * sharing material for one goods item. getNewData builds its request from type, store id and the
 * current page. getShare fills groupPoster, then groupShareBean, from two requests made one after
 * the other.
 */
package com.dorvavel.tadian.groupbuying.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.GroupGoodsListBean
import com.dorvavel.lib_network.bean.GroupShareBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GroupGoodsViewModel : BaseViewModel() {
    /**
     * Sent unchanged in the request map; defaults to 1 and may be null.
     */
    var type: Int?= 1
    var groupGoodsListBean = MutableLiveData<BaseResponse<BaseListResponse<GroupGoodsListBean>>>()
    var groupShareBean = MutableLiveData<GroupShareBean>()
    var groupPoster = MutableLiveData<String>()



    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf(
            "type" to type,
            "storeId" to ShareSetting.storeId,
            "pageIndex" to pageBean.page,
            "pageSize" to 10
        )
        launchUI {
            // The raw response wrapper is stored without dataConvert, so observers must unwrap it
            // themselves.
            groupGoodsListBean.value = getApiService().getGoodsPurchaseList(MapToJsonUtils.toObjJson(baseMap))
        }
    }

    public fun getShare(goodsId: Long?, combleId: Long?) {
        launchSub {
            // If this poster step throws, the share-text request below is never reached.
            groupPoster.value = dataConvert(getApiService().getSharePoster(combleId))
            groupShareBean.value = dataConvert(getApiService().getShareText(goodsId))
        }
    }
}
