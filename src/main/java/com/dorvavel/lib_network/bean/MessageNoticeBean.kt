/*
 * Maps a JSON bulletin notice through Gson: id, synopsis, content, name, creation time and read
 * status.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are var and can change after parsing.
 */
data class MessageNoticeBean(
    @SerializedName("bulletinId")
    var bulletinId: Long,
    @SerializedName("bulletinSynopsis")
    var bulletinSynopsis: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("msgReadStatus")
    var msgReadStatus: Int
)
