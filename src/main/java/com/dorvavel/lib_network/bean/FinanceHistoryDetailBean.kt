/*
 * Gson parses one day's revenue summary together with its order details, which come wrapped in a
 * BaseListResponse.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName
import com.dorvavel.lib_network.BaseListResponse

data class FinanceHistoryDetailBean(
    @SerializedName("dailyRevenueVO")
    var dailyRevenueVO: DailyRevenueRecorded,
    @SerializedName("orderDetail")
    var orderDetail: BaseListResponse<OrderDetail>
)
