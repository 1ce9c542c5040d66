/*
 * Wraps the list of StoreGoodsTypeBean that Gson reads from the JSON key
 * businessGoodsTypeAndGoodsVOList.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class BusinessGoodsTypeAndGoodsVOList(
    @SerializedName("businessGoodsTypeAndGoodsVOList")
    var businessGoodsTypeAndGoodsVOList: List<StoreGoodsTypeBean>
)
