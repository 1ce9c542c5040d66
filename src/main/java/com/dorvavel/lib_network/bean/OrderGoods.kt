/*
 * Holds one goods line of an order as Gson reads it from JSON, with each property bound to the key
 * named in its @SerializedName. Because it is Serializable, a whole instance can also pass through
 * Java object serialization.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Money amounts are kept as String text rather than numbers, and only specs and taste are typed to
 * accept null.
 */
data class OrderGoods(
    @SerializedName("baseMoney")
    var baseMoney: String,
    @SerializedName("discountNum")
    var discountNum: Int,
    @SerializedName("discountStatus")
    var discountStatus: Int,
    @SerializedName("discountType")
    var discountType: Int,
    @SerializedName("goodsId")
    var goodsId: Long,
    @SerializedName("goodsName")
    var goodsName: String,
    @SerializedName("goodsNum")
    var goodsNum: Int,
    @SerializedName("id")
    var id: Long,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("packMoney")
    var packMoney: String,
    @SerializedName("realMoney")
    var realMoney: String,
    @SerializedName("specs")
    var specs: String?,
    @SerializedName("taste")
    var taste: String?
):Serializable
