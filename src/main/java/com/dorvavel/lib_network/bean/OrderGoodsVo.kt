/*
 * A trimmed goods line that Gson fills from JSON by the @SerializedName keys.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike OrderGoods, it drops the ids, image, discount and pack fields and is not Serializable.
 */
data class OrderGoodsVo(
    @SerializedName("baseMoney")
    var baseMoney: String,
    @SerializedName("goodsName")
    var goodsName: String,
    @SerializedName("goodsNum")
    var goodsNum: Int,
    @SerializedName("realMoney")
    var realMoney: String,
    @SerializedName("specs")
    var specs: String?,
    @SerializedName("taste")
    var taste: String?
)
