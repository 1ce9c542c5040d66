package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 骑手的订单信息
 */
data class OrderRiderBean(
    @SerializedName("courierName")
    var courierName: String,

    @SerializedName("courierPhone")
    var courierPhone: String,

    @SerializedName("lat")
    var lat: String, // 这里是骑手
    @SerializedName("lng")
    var lng: String,

    @SerializedName("customerLat")
    var customerLat: String, // 用户
    @SerializedName("customerLng")
    var customerLng: String,

    @SerializedName("storeLat")
    var storeLat: String,   // 门店
    @SerializedName("storeLng")
    var storeLng: String,

    @SerializedName("distance")
    var distance: String, // 距离用户的距离
    @SerializedName("operateTime")
    var operateTime: Int,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("statusMsg")
    var statusMsg: String,
)
