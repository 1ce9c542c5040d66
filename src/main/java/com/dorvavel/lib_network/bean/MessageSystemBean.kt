/*
 * Maps a JSON system message through Gson: ids, text, type, order, read status and times.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Times stay strings exactly as the JSON sends them.
 */
data class MessageSystemBean(
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("id")
    var id: Long,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("msgType")
    var msgType: Int,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("readStatus")
    var readStatus: Int,
    @SerializedName("readTime")
    var readTime: String,
    @SerializedName("storeId")
    var storeId: Long
)
