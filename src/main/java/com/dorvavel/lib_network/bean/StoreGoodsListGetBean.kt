/*
 * Carries goods fields keyed by SerializedName for Gson; all seven are nullable, and default Gson
 * settings leave null fields out of the JSON.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreGoodsListGetBean(
    @SerializedName("discountType") var discountType: Int?,
    @SerializedName("goodsId") var goodsId: Int?,
    @SerializedName("goodsName") var goodsName: String?,
    @SerializedName("goodsSpec") var goodsSpec: Int?,
    @SerializedName("goodsStatus") var goodsStatus: Int?,
    @SerializedName("goodsTypeId") var goodsTypeId: Long?,
    @SerializedName("storeId") var storeId: Long?
)
