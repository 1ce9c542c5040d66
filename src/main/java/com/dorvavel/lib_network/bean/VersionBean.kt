/*
 * Holds a Gson-parsed update check answer.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Release details sit nested in versionConfVO.
 */
data class VersionBean(
    @SerializedName("ifNeedUpdate")
    var ifNeedUpdate: Int,
    @SerializedName("versionConfVO")
    var versionConfVO: VersionConfVO
)
