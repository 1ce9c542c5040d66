/*
 * Gson maps the JSON keys named in each @SerializedName into a finance summary, where recorded and
 * unrecorded weekly revenue share one element type.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FinanceBillBean(
    @SerializedName("money")
    var money: String,
    @SerializedName("todayRevenue")
    var todayRevenue: TodayRevenue,
    @SerializedName("weekRevenueRecorded")
    var weekRevenueRecorded: List<WeekRevenueRecorded>,
    @SerializedName("weekRevenueUnRecorded")
    var weekRevenueUnRecorded: List<WeekRevenueRecorded>
)
