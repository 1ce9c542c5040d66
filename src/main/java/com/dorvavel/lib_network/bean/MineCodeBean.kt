/*
 * Pairs a code string with an Int sort value, parsed by Gson.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class MineCodeBean(
    @SerializedName("code")
    var code: String,
    @SerializedName("sort")
    var sort: Int
)
