/*
 * Holds one day's revenue figures decoded by Gson. Money amounts stay String and date is not
 * parsed, so any arithmetic or formatting is left to the code that reads them.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class TodayRevenue(
    @SerializedName("capitalFlowMoney")
    var capitalFlowMoney: String,
    @SerializedName("commission")
    var commission: Int,
    @SerializedName("date")
    var date: String,
    @SerializedName("realIncome")
    var realIncome: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("thirdRiderFee")
    var thirdRiderFee: String,
    @SerializedName("totalOrders")
    var totalOrders: Int
)
