/*
 * Carries a store's order-taking settings, read from JSON by Gson: opening hours as begin and end
 * strings, chosen weekdays, alarm settings and take type.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only orderAlarmCount and storeId are non-nullable numbers; weekDayList holds day codes as
 * strings, counting from 0 for Monday.
 */
data class StoreAcceptBean(
    //营业时间 - 开始时间
    @SerializedName("openHourBegin")
    var openHourBegin: String?,
    //营业时间 - 结束时间
    @SerializedName("openHourEnd")
    var openHourEnd: String?,
    //营业时间启用状态 0:关闭 1:开启
    @SerializedName("operatingStatus")
    var operatingStatus: Int?,
    @SerializedName("orderAlarmCount")
    var orderAlarmCount: Int,
    @SerializedName("orderAlarmSwitch")
    var orderAlarmSwitch: Int?,
    @SerializedName("takeType")
    var takeType: Int?,
    @SerializedName("storeId")
    var storeId: Long,
    //营业时间周 0:周一  1:周二 2:周三 3:周四...
    @SerializedName("weekDayList")
    var weekDayList: MutableList<String>
)
