/*
 * Gson-mapped assist-sale class entry. Only isChecked is a var, so it alone can be changed after
 * parsing.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class AssistSaleClass(
    @SerializedName("assistSaleClassId")
    val assistSaleClassId: Long,
    @SerializedName("assistSaleClassName")
    val assistSaleClassName: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
