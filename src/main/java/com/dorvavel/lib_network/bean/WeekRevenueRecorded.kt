/*
 * Maps one revenue record from JSON through the listed Gson field names.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Money fields mix types: capitalFlowMoney and thirdRiderFee are Strings, but commission and
 * realIncome are Ints, so Gson rejects fractional JSON values there.
 */
data class WeekRevenueRecorded(
    @SerializedName("capitalFlowMoney")
    var capitalFlowMoney: String,
    @SerializedName("commission")
    var commission: Int,
    @SerializedName("date")
    var date: String,
    @SerializedName("billDate")
    var billDate: String,
    @SerializedName("realIncome")
    var realIncome: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("thirdRiderFee")
    var thirdRiderFee: String,
    @SerializedName("totalOrders")
    var totalOrders: Int
)
