/*
 * Loads the current store's goods types and sends a reordered type list back to the server.
 * Results are published through LiveData for an observing screen. Both calls rebuild the baseMap
 * field inherited from BaseViewModel, turn it into JSON and make the request inside a launched
 * block.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodsTypeSortViewModel : BaseViewModel() {
    var goodsTypeBean: MutableLiveData<List<StoreGoodsTypeBean>> = MutableLiveData()

    //排序之后调整后的坐标
    var typeSortList = mutableListOf<StoreGoodsTypeBean>()

    //设置商品分类排序的返回码
    var sortTypeCode: MutableLiveData<String> = MutableLiveData()


    //获取当前用户门店的商品、商品分类信息
    override fun getNewData() {
        // This overrides the base refresh hook. The request body carries only the storeId, read
        // from ShareSetting at the moment of the call.
        super.getNewData()
        baseMap = mapOf<String, Any>(
            "storeId" to ShareSetting.storeId
        )
        launchUI {
            goodsTypeBean.value = dataConvert(
                getApiService().storeGetStoreAllGoodsInfo(MapToJsonUtils.toObjJson(baseMap))
            )
        }
    }

    /**
     * @param sortList 移动之后的分类列表
     */
    fun setSort(sortList: List<StoreGoodsTypeBean>) {
        // The whole list goes under the key "list", so the order of sortList as passed is the
        // order sent in the JSON.
        baseMap = mapOf("list" to sortList)
        launchSub {
            sortTypeCode.value = codeConvert(
                getApiService().storeSetGoodsTypeSort(
                    MapToJsonUtils.toObjJson(baseMap)
                )
            )
        }
    }

}
