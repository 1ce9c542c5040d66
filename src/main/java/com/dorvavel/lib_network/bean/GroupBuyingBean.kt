/*
 * Gson-mapped record of one order's combo, with its verification code, two counts and three times
 * kept as strings.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class GroupBuyingBean(
    @SerializedName("comboName")
    var comboName: String,
    @SerializedName("comboTitle")
    var comboTitle: String,
    @SerializedName("orderComboNum")
    var orderComboNum: Int,
    @SerializedName("verificationCode")
    var verificationCode: String,
    @SerializedName("orderId")
    var orderId: String,
    @SerializedName("orderUnusedNum")
    var orderUnusedNum: Int,
    @SerializedName("payTime")
    var payTime: String,
    @SerializedName("verifyTime")
    var verifyTime: String,
    @SerializedName("useTime")
    var useTime: String
)
