/*
 * Holds one withdrawal record as Gson maps it from JSON, with each property bound to the key in
 * its SerializedName annotation. Money amounts and timestamps are kept as raw strings, so this
 * class does no parsing or formatting of them.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * withdrawStatus arrives as a number alongside its display text in withdrawStatusText. auditList
 * is a MutableList, so code holding this record can add or remove Audit entries in place.
 */
data class CashoutRecordBean(
    @SerializedName("account")
    var account: String,
    @SerializedName("accountId")
    var accountId: Long,
    @SerializedName("applyTime")
    var applyTime: String,
    @SerializedName("auditList")
    var auditList: MutableList<Audit>,
    @SerializedName("auditTime")
    var auditTime: String,
    @SerializedName("cardOfBank")
    var cardOfBank: String,
    @SerializedName("id")
    var id: Long,
    @SerializedName("loanTime")
    var loanTime: String,
    @SerializedName("money")
    var money: String,
    @SerializedName("rate")
    var rate: Int,
    @SerializedName("receivedTime")
    var receivedTime: String,
    @SerializedName("thirdMsg")
    var thirdMsg: String,
    @SerializedName("userId")
    var userId: Long,
    @SerializedName("userType")
    var userType: Int,
    @SerializedName("withdrawMsg")
    var withdrawMsg: String,
    @SerializedName("withdrawServerMoney")
    var withdrawServerMoney: String,
    @SerializedName("withdrawStatus")
    var withdrawStatus: Int,
    @SerializedName("withdrawStatusText")
    var withdrawStatusText: String
)
