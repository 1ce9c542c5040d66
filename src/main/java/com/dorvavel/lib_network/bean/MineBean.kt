/*
 * Holds store and account details read from a JSON response by Gson, whose SerializedName keys
 * match the property names.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves an Int at 0 and a
 * String null despite its non-null type.
 */
data class MineBean(
    @SerializedName("expireTime")
    val expireTime: String,
    @SerializedName("invoiceExpireTime")
    val invoiceExpireTime: String,
    @SerializedName("isJoined")
    val isJoined: Int,
    @SerializedName("openState")
    val openState: Int,
    @SerializedName("operatingStatus")
    val operatingStatus: Int,
    @SerializedName("invoiceExpireNotice")
    val invoiceExpireNotice: Int,
    @SerializedName("serviceCenter")
    val serviceCenter: String,
    @SerializedName("agentPhone")
    val agentPhone: String,
    @SerializedName("storeImg")
    val storeImg: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("storePhone")
    val storePhone: String
)
