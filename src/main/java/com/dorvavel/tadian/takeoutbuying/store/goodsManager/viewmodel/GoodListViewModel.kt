/*
 * Backs the store's goods screens by keeping the goods query in goodsPost, sending it as JSON to
 * fetch goods grouped by type or as a flat list, and publishing each result through its own
 * LiveData. Status, stock and discount updates each write the inherited baseMap, serialize it
 * inside a launched block and report their converted response code through the one shared
 * statusCode field, so an observer gets the same kind of value whichever update finished.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.BusinessGoodsTypeAndGoodsVOList
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsListGetBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodListViewModel: BaseViewModel() {

    val REQUEST_DISCOUNT = 1

    //商铺分类
    var typeBean = MutableLiveData<BusinessGoodsTypeAndGoodsVOList>()
    //商品列表
    var storeListBean = MutableLiveData<List<StoreGoodsListBean>>()
    //商品列表请求bean
    var goodsPost = MutableLiveData<StoreGoodsListGetBean>()
    //状态码
    var statusCode = MutableLiveData<String>()

    init {
        // Seeds the query before any fetch so both list requests always have a bean to serialize;
        // the store id is read from ShareSetting only here, so a later change there does not reach
        // this bean.
        goodsPost.value = StoreGoodsListGetBean(
            null,
            null,
            null,
            null,
            4,
            -1,
                ShareSetting.storeId  //商铺id
        )
    }


    override fun getNewData() {
        super.getNewData()
        val goodsPostBean = goodsPost.value
        // goodStatus comes from the current query bean and is null if goodsPost holds no value,
        // while the request below serializes goodsPost itself.
        baseMap = mapOf("storeId" to ShareSetting.storeId,"goodStatus" to (goodsPostBean?.goodsStatus))
        launchUI{
            typeBean.value = dataConvert(
                getApiService().getGoodsTypeHasGoodsByStoreId(
                    MapToJsonUtils.beanToJson( goodsPost.value)))

        }
    }

    //按请求bean获取商品列表
    fun getGoodsList(){
        launchUI{
            // Reads goodsPost when the coroutine runs, so callers change the filters in goodsPost
            // before calling this.
            storeListBean.value = dataConvert(
                getApiService().storeGetStoreGoodsByStoreIdAndParam(
                    MapToJsonUtils.beanToJson( goodsPost.value)) )

        }
    }

     //设置上下架状态
    fun setGoodsStatus(
        goodsStatus: Int,
        id: Long
    ){
        // Overwrites the shared baseMap, which the launched block reads and serializes when it
        // runs.
        baseMap = mapOf("goodsStatus" to goodsStatus,"id" to id,"storeId" to ShareSetting.storeId)
        launchSub{
            statusCode.value = codeConvert(
                getApiService().storeSetGoodsStatus( MapToJsonUtils.toObjJson(baseMap))
            )

        }
    }

    //设置商品库存
    fun storeSetGoodsStock(stock: String, id: Long){
        baseMap = mapOf("stock" to stock,"id" to id,"storeId" to ShareSetting.storeId)
        launchSub{
            statusCode.value = codeConvert(
                getApiService().storeSetGoodsStock(
                    MapToJsonUtils.toObjJson(baseMap) )

            )

        }

    }

    //设置商品折扣
    fun storeSetGoodsDiscount( id: Long){
        // Rate and type are fixed values here, so only the goods id changes from call to call.
        baseMap = mapOf("discountRate" to 0,"discountType" to (3),"id" to id,"storeId" to ShareSetting.storeId)
        launchSub{
            statusCode.value = codeConvert(
                getApiService().storeSetGoodsDiscount(
                    MapToJsonUtils.toObjJson(baseMap) )

            )

        }
    }



    fun getListNum(){
        launchUI{
            dataConvert(
                getApiService().storeGetGoodsStatusNumByStoreId(
                    ShareSetting.storeId)
            )
        }
    }

}
