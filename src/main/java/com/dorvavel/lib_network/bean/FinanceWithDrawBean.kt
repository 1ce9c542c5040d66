/*
 * Gson fills withdrawal settings from JSON: balances, the minimum amount and the rules arrive as
 * text, while daily withdrawal times and binding status are integers.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only bankInfoVO is declared nullable, so callers must handle absent bank details.
 */
data class FinanceWithDrawBean(
    @SerializedName("bankInfoVO")
    var bankInfoVO: MineAccountBankBean?,
    @SerializedName("dailyWithdrawTimes")
    var dailyWithdrawTimes: Int,
    @SerializedName("frozenBalance")
    var frozenBalance: String,
    @SerializedName("withdrawRules")
    var withdrawRules: String,
    @SerializedName("minWithdrawalMoney")
    var minWithdrawalMoney: String,
    @SerializedName("withdrawAccountBindStatus")
    var withdrawAccountBindStatus: Int,
    @SerializedName("withdrawableBalance")
    var withdrawableBalance: String
)
