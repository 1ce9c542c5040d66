/*
 * Carries a store's account, contact and switch settings decoded from JSON by Gson, with each key
 * pinned by @SerializedName.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so a parsed instance can be edited in place. States and switches stay
 * raw Int codes and phone numbers stay String, with no checks or conversion here.
 */
data class StoreStatusBean(
    @SerializedName("account")
    var account: String,
    @SerializedName("agentPhone")
    var agentPhone: String,
    @SerializedName("openState")
    var openState: Int,
    @SerializedName("operatingStatus")
    var operatingStatus: Int,
    @SerializedName("riderAlarmSwitch")
    var riderAlarmSwitch: Int,
    @SerializedName("orderAlarmCount")
    var orderAlarmCount: Int,
    @SerializedName("orderAlarmSwitch")
    var orderAlarmSwitch: Int,
    @SerializedName("serviceCenter")
    var serviceCenter: String,
    @SerializedName("storeName")
    var storeName: String,
    @SerializedName("storePhone")
    var storePhone: String,
    @SerializedName("takeType")
    var takeType: Int
)
