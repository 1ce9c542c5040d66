/*
 * Holds one bound bank card record that Gson maps from JSON, with each property tied to its key
 * through @SerializedName.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * The nullable types are for keys that the payload may leave out or send as null. cardOfBankEn and
 * bankCardType are var, so they can be rewritten after parsing.
 */
data class MineAccountBankBean(
    @SerializedName("account")
    val account: String?,
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("cardOfBankEn")
    var cardOfBankEn: String?,//"SPDB"
    @SerializedName("bankCardType")
    var bankCardType: String?,//"CREDIT"
    @SerializedName("bankPrefix")
    val bankPrefix: String?,//"622637"
    @SerializedName("bankReservedPhone")
    val bankReservedPhone: String,
    @SerializedName("cardOfBank")
    val cardOfBank: String,//"浦发银行",
    @SerializedName("bankLogo")
    val bankLogo: String?,//""
    @SerializedName("bankBackGround")
    val bankBackGround: String?,//""
    @SerializedName("idCard")
    val idCard: String?,
    @SerializedName("ifChanged")
    val ifChanged: Int,//为 1 提示重新绑定
)
