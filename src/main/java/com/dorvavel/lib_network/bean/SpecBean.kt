/*
 * Pairs a spec name with its money amount, kept as text.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class SpecBean(
    @SerializedName("money")
    var money: String,
    @SerializedName("name")
    var name: String
)
