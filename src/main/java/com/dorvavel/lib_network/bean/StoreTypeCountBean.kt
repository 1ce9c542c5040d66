/*
 * Holds five Int counts decoded by Gson. No total is derived here, so allNum is taken as sent
 * rather than summed from the other four.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreTypeCountBean(
    @SerializedName("allNum")
    var allNum: Int,
    @SerializedName("disNum")
    var disNum: Int,
    @SerializedName("saleNum")
    var saleNum: Int,
    @SerializedName("sellOutNum")
    var sellOutNum: Int,
    @SerializedName("soldOutNum")
    var soldOutNum: Int
)
