/*
 * Two Gson-mapped integer counts, read from the keys onSale and removed.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class GoodsListTotalBean(
    @SerializedName("onSale")
    var onSale: Int,
    @SerializedName("removed")
    var removed: Int
)
