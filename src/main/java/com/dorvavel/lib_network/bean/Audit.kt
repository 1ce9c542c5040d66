/*
 * Gson-mapped record of a withdrawal audit. Each @SerializedName equals its property name, so
 * renaming a property keeps its JSON key.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so instances can be edited after parsing.
 */
data class Audit(
    @SerializedName("auditUser")
    var auditUser: Long,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("id")
    var id: Long,
    @SerializedName("withdrawId")
    var withdrawId: Long,
    @SerializedName("withdrawMsg")
    var withdrawMsg: String,
    @SerializedName("withdrawResult")
    var withdrawResult: String,
    @SerializedName("withdrawStatus")
    var withdrawStatus: Int,
    @SerializedName("withdrawStatusText")
    var withdrawStatusText: String
)
