/*
 * Carries a login response that Gson parses, binding each field to its named JSON key.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so a missing key can leave a non-null field null.
 */
data class LoginBean(
    @SerializedName("account")
    val account: String,
    @SerializedName("takeType")
    val takeType: Int,
    @SerializedName("auditStatus")
    val auditStatus: Int,
    @SerializedName("businessType")
    val businessType: Int,
    @SerializedName("hasPassword")
    val hasPassword: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("openState")
    val openState: Int,
    @SerializedName("token")
    val token: String
)
