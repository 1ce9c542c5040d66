/*
 * Gson maps one balance statement entry: amounts stay strings, and the Int statement type arrives
 * with its text.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class FinanceBalanceBean(
    @SerializedName("balance") var balance: String,
    @SerializedName("billDate") var billDate: String,
    @SerializedName("money") var money: String,
    @SerializedName("statementType") var statementType: Int,
    @SerializedName("statementTypeText") var statementTypeText: String
)
