/*
 * Backs a store's goods-editing screen by loading its goods types, fetching goods for the type
 * held in goodsPost, and sending batch status changes, deletions, type moves and sort orders. Each
 * request rebuilds the inherited baseMap, turns it to JSON and calls the API inside a launched
 * block, then publishes the result through LiveData that the screen observes. The batch calls all
 * read goodsIds, so it must be filled first. Status, delete and move results share statusCode.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsListGetBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodsEditViewModel : BaseViewModel() {
    /**
     * Current list filter; getGoodsList reads its goodsTypeId and storeId, so set the type here
     * before calling it.
     */
    var goodsPost = MutableLiveData<StoreGoodsListGetBean>()
    var typeBean = MutableLiveData<MutableList<StoreGoodsTypeBean>>()
    var storeListBean = MutableLiveData<List<StoreGoodsListBean>>()
    var editList: MutableList<GoodsDiscountViewModel.GoodsBean> = arrayListOf()
    var statusCode = MutableLiveData<String>()
    var sortCode = MutableLiveData<String>()
    /**
     * Ids of the selected goods, read by the status, delete and move requests when they build
     * their map.
     */
    var goodsIds: MutableList<Long> = arrayListOf()

    init {
        // Starts the filter with the saved store id, so the first list request is scoped to this
        // store.
        goodsPost.value = StoreGoodsListGetBean(
            null, null, null, 1, null, -1L,
            ShareSetting.storeId
        )
    }

    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf("storeId" to ShareSetting.storeId)
        launchUI {
            typeBean.value = getApiService().storeGetStoreAllGoodsInfo(
                MapToJsonUtils.toObjJson(baseMap)
            ).dataConvert()
        }
    }

    //获取商品列表数据
    fun getGoodsList() {
        // goodsStatus is fixed at 4 here, while type and store come from goodsPost and are null if
        // it holds no value.
        baseMap =
            mapOf(
                "goodsStatus" to 4,
                "goodsTypeId" to goodsPost.value?.goodsTypeId,
                "storeId" to goodsPost.value?.storeId
            )
        // A reply that comes after another type was picked is dropped, so it is never kept
        // under the newly picked type.
        val goodsTypeId = goodsPost.value?.goodsTypeId
        launchUI {
            val list = getApiService().storeGetStoreGoodsByStoreIdAndParam(
                MapToJsonUtils.toObjJson(baseMap)
            ).dataConvert()
            if (goodsTypeId == goodsPost.value?.goodsTypeId) storeListBean.value = list
        }
    }

    /**
     * 批量操作商品状态
     */
    fun storeSetGoodsStatusBatch(goodsStatus: Int) {
        baseMap =
            mapOf(
                "goodsIds" to goodsIds,
                "goodsStatus" to goodsStatus,
                "storeId" to ShareSetting.storeId
            )
        
        launchSub {
            statusCode.value = getApiService().storeSetGoodsStatusBatch(
                MapToJsonUtils.toObjJson(baseMap)
            ).codeConvert()
        }
    }

    /**
     * 删除商品
     */
    fun storeDelGoodsByGoodsId() {
        baseMap =
            mapOf(
                "goodsIds" to goodsIds
            )
        
        launchSub {
            statusCode.value = getApiService().storeDelGoodsByGoodsId(
                MapToJsonUtils.toObjJson(baseMap)
            ).codeConvert()
        }
    }

    /**
     * 移动分类
     */
    fun storeEditGoodsOfGoodsType(id: Long) {
        // The selected id list goes under the key goodsId, next to the id passed in.
        baseMap =
            mapOf(
                "goodsId" to goodsIds,
                "id" to id
            )
        
        launchSub {
            statusCode.value = getApiService().storeEditGoodsOfGoodsType(
                MapToJsonUtils.toObjJson(baseMap)
            ).codeConvert()
        }
    }

    /**
     * Sends the given goods in their new order and reports into sortCode, kept apart from
     * statusCode.
     */
    fun setGoodsSort(subSortList: List<StoreGoodsListBean>) {
        baseMap =
            mapOf(
                "list" to subSortList
            )
        
        launchSub {
            sortCode.value = getApiService().setGoodsSort(
                MapToJsonUtils.toObjJson(baseMap)
            ).codeConvert()
        }
    }
}
