/*
 * Holds one key, name, type and value entry that Gson maps from JSON, nested in the template list
 * of PrinterSupportNameVO.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PrinterTemplateVO(
    @SerializedName("key")
    var key: String,
    @SerializedName("name")
    var name: String, // 属性名称
    @SerializedName("type")
    var type: Int,
    @SerializedName("value")
    var value: String
)
