/*
 * Describes one app version record parsed by Gson, nested inside VersionBean.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * appType and forceUpdate arrive as Int codes, not booleans, while version and publishTime stay
 * raw strings.
 */
data class VersionConfVO(
    @SerializedName("appName")
    var appName: String,
    @SerializedName("appType")
    var appType: Int,
    @SerializedName("downloadUrl")
    var downloadUrl: String,
    @SerializedName("forceUpdate")
    var forceUpdate: Int,
    @SerializedName("publishTime")
    var publishTime: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("version")
    var version: String
)
