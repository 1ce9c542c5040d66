/*
 * Read-only Gson model of a store summary, with statuses kept as raw integer codes and totalIncome
 * kept as a string.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * storeId is Int here but Long in StoreAddGoodsBean, so passing it across needs toLong().
 */
data class StoreBean(
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("authStatus")
    val authStatus: Int,
    @SerializedName("contractMsgStatus")
    val contractMsgStatus: Int,
    @SerializedName("freezeStatus")
    val freezeStatus: Int,
    @SerializedName("openState")
    val openState: Int,
    @SerializedName("operatingStatus")
    val operatingStatus: Int,  // 这是店铺的营业状态
    @SerializedName("orderQuantityToday")
    val orderQuantityToday: Int,
    @SerializedName("storeId")
    val storeId: Int,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("totalIncome")
    val totalIncome: String
)
