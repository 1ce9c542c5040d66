/*
 * Holds one bank entry that Gson maps from JSON through @SerializedName keys.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so isChecked and the other values can be changed in place on the parsed
 * object.
 */
data class MineBankBean(
    @SerializedName("bankBackGround")
    var bankBackGround: String,
    @SerializedName("bankCardType")
    var bankCardType: String,
    @SerializedName("bankLogo")
    var bankLogo: String,
    @SerializedName("bankPrefix")
    var bankPrefix: String,
    @SerializedName("cardOfBank")
    var cardOfBank: String,
    @SerializedName("cardOfBankEn")
    var cardOfBankEn: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
