/*
 * Holds the data for a share action, read from JSON by Gson, where each @SerializedName key fills
 * the property of the same name.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-nullable, and the class is not Serializable.
 */
data class ShareBean(

    @SerializedName("hdImageData")
    var hdImageData: String,
    @SerializedName("miniprogramType")
    var miniprogramType: Int,
    @SerializedName("path")
    var path: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("userName")
    var userName: String,
    @SerializedName("webUrl")
    var webUrl: String,
)
