/*
 * Records one order status change from JSON by Gson, with both a numeric and a text status.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so callers can change an instance after Gson builds it.
 */
data class OrderEventBaseVO(
    @SerializedName("changeTime")
    var changeTime: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("id")
    var id: Long,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderStatus")
    var orderStatus: Int,
    @SerializedName("orderStatusStr")
    var orderStatusStr: String,
    @SerializedName("cancelMag")
    var cancelMag: String,
    @SerializedName("proceedStatus")
    var proceedStatus: Int
)
