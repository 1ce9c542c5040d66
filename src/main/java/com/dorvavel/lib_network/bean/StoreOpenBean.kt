/*
 * Carries a flat set of integer status values, one per JSON key, which Gson fills by matching each
 * @SerializedName to its property. It does not implement java.io.Serializable, unlike
 * StoreGoodsTypeBean, so it cannot be put into a Bundle or Intent as a Serializable.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are non-null Int without defaults, so Kotlin callers must pass every
 * one; the generated equals and hashCode compare all seventeen. With no no-arg constructor, Gson
 * creates instances without calling this constructor, so a key absent from the JSON leaves its
 * property at 0.
 */
data class StoreOpenBean(
    @SerializedName("auditStatus") var auditStatus: Int,
    @SerializedName("businessDayStatus") var businessDayStatus: Int,
    @SerializedName("businessLicenseStatus") var businessLicenseStatus: Int,
    @SerializedName("contractMsgStatus") var contractMsgStatus: Int,
    @SerializedName("storeSignboard") var storeSignboard: Int,
    @SerializedName("authStatus") var authStatus: Int,
    @SerializedName("distributionScopeStatus") var distributionScopeStatus: Int,
    @SerializedName("distributionStartMoneyStatus") var distributionStartMoneyStatus: Int,
    @SerializedName("distributionTypeStatus") var distributionTypeStatus: Int,
    @SerializedName("goodsTypeStatus") var goodsTypeStatus: Int,
    @SerializedName("legalStatus") var legalStatus: Int,
    @SerializedName("moneyDefaultStatus") var moneyDefaultStatus: Int,
    @SerializedName("printerPageStatus") var printerPageStatus: Int,
    @SerializedName("printerStatus") var printerStatus: Int,
    @SerializedName("storeGoodsStatus") var storeGoodsStatus: Int,
    @SerializedName("storeStatus") var storeStatus: Int,
    @SerializedName("takeTypeStatus") var takeTypeStatus: Int
)
