/*
 * Holds an image URL and tag parsed from JSON by Gson.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class ImageBean(
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("tag")
    val tag: String
)
