/*
 * Gson fills a daily revenue history from JSON, with recorded and unrecorded days sharing the
 * DailyRevenueRecorded type beside a text month total and an order count.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FinanceHistoryBean(
    @SerializedName("dailyRevenueRecorded")
    var dailyRevenueRecorded: List<DailyRevenueRecorded>,
    @SerializedName("dailyRevenueUnrecorded")
    var dailyRevenueUnrecorded: List<DailyRevenueRecorded>,
    @SerializedName("monthRevenue")
    var monthRevenue: String,
    @SerializedName("totalOrders")
    var totalOrders: Int
)
