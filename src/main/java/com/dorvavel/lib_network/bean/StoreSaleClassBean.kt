/*
 * Holds one store sale class decoded from JSON by Gson. @SerializedName pins each JSON key, so
 * renaming a Kotlin property leaves the wire key unchanged.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isChecked is a var, so it can change after parsing. As a data class property it counts in
 * equals and hashCode, so flipping it changes equality.
 */
data class StoreSaleClassBean(
    @SerializedName("assistSaleClass")
    val assistSaleClass: List<AssistSaleClass>,
    @SerializedName("mainSaleClassId")
    val mainSaleClassId: Long,
    @SerializedName("mainSaleClassName")
    val mainSaleClassName: String,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("isChecked")
    var isChecked:Boolean,
)
