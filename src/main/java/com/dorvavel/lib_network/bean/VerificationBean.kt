/*
 * Holds one verified order as parsed by Gson; it implements Serializable so it can go through Java
 * serialization whole.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is a non-null String, but Gson fills fields reflectively, so a key absent from the
 * JSON leaves null there.
 */
data class VerificationBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("comboName")
    var comboName: String,
    @SerializedName("comboTitle")
    var comboTitle: String,
    @SerializedName("goodsTablePic")
    var goodsTablePic: String,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("payTime")
    var payTime: String,
    @SerializedName("realMoney")
    var realMoney: String,
    @SerializedName("useTime")
    var useTime: String
):Serializable
