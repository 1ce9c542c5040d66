/*
 * Gson fills this holder from finance account JSON, one field per serialized key.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so keys missing from the JSON leave null values.
 */
data class FinanceAccountBean(
    @SerializedName("account") var account: String?,
    @SerializedName("cardOfBank") var cardOfBank: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("settleMethod") var settleMethod: String?,
    @SerializedName("settleMinMoney") var settleMinMoney: String?,
    @SerializedName("settleRule") var settleRule: String?,
    @SerializedName("withdrawAccountBindStatus") var withdrawAccountBindStatus: Int?
)
