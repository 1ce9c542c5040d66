/*
 * Holds the state of a store's goods-discount screen: a goods-list filter in goodsPost, the
 * store's categories, the fetched goods and the result codes of discount updates. Requests run
 * through the base class's launch helpers, and their results come back through LiveData (typeBean,
 * storeListBean, changeCode) for the UI to observe. subDiscountChange posts baseMap as it stands,
 * so callers must fill it first, and getType replaces it with just the store id.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.SerializedName
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsListGetBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodsDiscountViewModel : BaseViewModel() {
    var goodsPost = MutableLiveData<StoreGoodsListGetBean>()
    var discountCount = 0
    var goodsData: StoreGoodsListBean? = null
    /**
     * Read only once, by the init block below, so later changes do not reach goodsPost.
     */
    var discountType: Int? = 1

    init {
        // The arguments are positional and must follow StoreGoodsListGetBean's constructor order;
        // only discountType, the -1 and the cached store id are set.
        val bean = StoreGoodsListGetBean(
            null,
            null,
            null,
            discountType,
            null,
            -1,
            ShareSetting.storeId
        )
        goodsPost.value = bean
    }

    var changeCode = MutableLiveData<String>()
    var typeBean = MutableLiveData<MutableList<StoreGoodsTypeBean>>()
    var storeListBean = MutableLiveData<List<StoreGoodsListBean>>()
    fun subDiscountChange() {
        launchSub(
            {
                changeCode.value = codeConvert(
                    getApiService().storeSetGoodsDiscount(
                        MapToJsonUtils.toObjJson(baseMap)
                    )
                )
            })
    }

    fun storeSetGoodsDisBatch() {
        // The batch payload comes from the GoodsDiscountManager singleton, not from this
        // ViewModel, so it must be filled there beforehand; a null value is still passed to
        // beanToJson.
        launchSub(
            {
                changeCode.value = codeConvert(
                    getApiService().storeSetGoodsDisBatch(
                        MapToJsonUtils.beanToJson(
                            GoodsDiscountManager.instance.specBean?.value
                        )
                    )
                )
            })
    }

    var storeListShow: MutableList<StoreGoodsListBean> = ArrayList<StoreGoodsListBean>()
    fun getType() {
        baseMap = mapOf(
            Pair(
                "storeId",
                ShareSetting.storeId
            )
        )
        launchUI({
            typeBean.value = dataConvert(
                getApiService().storeGetStoreAllGoodsInfo(
                    MapToJsonUtils.toObjJson(baseMap)
                )
            )
        })
    }

    /**
     * Serializes goodsPost as it is now, so update the filter before calling. A reply that comes
     * after another category was picked is dropped.
     */
    fun getGoodsList() {
        // The snapshot is taken before the request starts, so the check after the reply compares
        // it with the category that was actually sent.
        val goodsTypeId = goodsPost.value?.goodsTypeId
        launchUI({
            val list = dataConvert(
                getApiService().storeGetStoreAllGoodsByStoreId(
                    MapToJsonUtils.beanToJson(
                        goodsPost.value
                    )
                )
            )
            if (goodsTypeId == goodsPost.value?.goodsTypeId) storeListBean.value = list
        })
    }

    var discountList: MutableList<GoodsDiscountViewModel.GoodsBean> = ArrayList<GoodsDiscountViewModel.GoodsBean>()

    data class GoodsBean(
        @SerializedName("id") var id: Long?,
        @SerializedName("name") var name: String,
        @SerializedName("num") var num: Int,
        @SerializedName("isChecked") var isChecked: Boolean,
        var goodsList: MutableList<StoreGoodsListBean>?,
    )

}
