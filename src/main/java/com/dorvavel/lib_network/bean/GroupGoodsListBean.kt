/*
 * Gson-mapped row describing one combo, linked to agent, store and details ids, with its prices
 * held as strings and its sold and verification counts as integers.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The ids are Long, so values beyond the Int range still parse. The prices are strings, so any
 * arithmetic on them needs an explicit conversion first, and a value that is not a number only
 * fails at that point, not while parsing.
 */
data class GroupGoodsListBean(
    @SerializedName("agentId")
    var agentId: Long,
    @SerializedName("auditStateCn")
    var auditStateCn: String,
    @SerializedName("businessSettlementPrice")
    var businessSettlementPrice: String,
    @SerializedName("comboId")
    var comboId: Long,
    @SerializedName("comboImgUrl")
    var comboImgUrl: String,
    @SerializedName("comboName")
    var comboName: String,
    @SerializedName("comboTitle")
    var comboTitle: String,
    @SerializedName("detailsId")
    var detailsId: Long,
    @SerializedName("noVerificationNum")
    var noVerificationNum: Int,
    @SerializedName("retailPrice")
    var retailPrice: String,
    @SerializedName("soldNum")
    var soldNum: Int,
    @SerializedName("soldOutTypeCn")
    var soldOutTypeCn: String,
    @SerializedName("storeId")
    var storeId: Long,
    @SerializedName("storePrice")
    var storePrice: String,
    @SerializedName("verificationNum")
    var verificationNum: Int
)
