/*
 * Keeps one shared discount request (DiscountPostBean) and one list of discount goods in LiveData
 * so that several screens see the same data. The request starts with discountType 1 and the
 * storeId that ShareSetting holds when the singleton is first created. setDiscountPostBean and
 * setDiscountBean replace the values and notify observers, while setGoodsList changes the held
 * request in place and does not notify them.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.dorvavel.tadian.cacheSetting.ShareSetting

class GoodsDiscountManager private constructor(){

    companion object{
        private val instanceLazy:Lazy<GoodsDiscountManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            GoodsDiscountManager()
        }

        val instance :GoodsDiscountManager
            get() = instanceLazy.value
    }

    /**
     * The SerializedName annotations fix the JSON keys that Gson uses, so renaming a property does
     * not change the payload.
     */
    data class DiscountPostBean(
        //直降
        @SerializedName("discountMoney")
        var discountMoney:String,
        //优惠折扣
        @SerializedName("discountRate")
        var discountRate:String,
        //优惠类型
        @SerializedName("discountType")
        var discountType:Int,
        //满多少
        @SerializedName("restrictNumber")
        var restrictNumber:String,
        //商品id
        @SerializedName("goodsIds")
        var goodsIds:List<Long>?,
        @SerializedName("storeId")
        var storeId : Long
    )

    var specBean:MutableLiveData<DiscountPostBean>? = MutableLiveData<DiscountPostBean>().apply {
        /**
         * storeId is read once, here, so it stays the same until setDiscountPostBean replaces the
         * bean.
         */
        value = DiscountPostBean("","",1,"",null,ShareSetting.storeId)
    }

    var discountBean:MutableLiveData<List<GoodsDiscountViewModel.GoodsBean>>? = MutableLiveData<List<GoodsDiscountViewModel.GoodsBean>>()

    fun setDiscountPostBean(bean: DiscountPostBean){
        // Assigning value goes through LiveData.setValue, which must run on the main thread.
        specBean?.value = bean
    }


    fun setGoodsList(list: List<Long>){
        // If specBean or its value is null, nothing is changed.
        specBean?.value?.goodsIds=list
    }

    fun setDiscountBean(list: List<GoodsDiscountViewModel.GoodsBean>){
        discountBean?.value = list
    }



}
