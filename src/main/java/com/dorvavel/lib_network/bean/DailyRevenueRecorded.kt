package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 *每日收入流水
 */


data class DailyRevenueRecorded(
    @SerializedName("capitalFlowMoney")
    var capitalFlowMoney: String,
    @SerializedName("commission")
    var commission: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("billDate")
    var billDate: String,
    @SerializedName("realIncome")
    var realIncome: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("thirdRiderFee")
    var thirdRiderFee: String,
    @SerializedName("totalOrders")
    var totalOrders: Int
)
