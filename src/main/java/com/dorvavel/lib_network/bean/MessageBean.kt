/*
 * Holds a message's text, image and integer type, mapped from JSON by Gson.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class MessageBean(
    @SerializedName("content")
    var content: String,
    @SerializedName("img")
    var img: String,
    @SerializedName("storeInfoMsgType")
    var storeInfoMsgType: Int
)
