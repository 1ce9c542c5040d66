/*
 * Holds one printer supplier as Gson maps it from JSON, nesting its PrinterTemplateVO entries as a
 * list and carrying an isChecked flag.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class PrinterSupportNameVO(
    @SerializedName("printerSupplier")
    var printerSupplier: Int, //  打印机型号
    @SerializedName("printerSupplierName")
    var printerSupplierName: String, // 打印机型号名称
    @SerializedName("printerTemplateVOList")
    var printerTemplateVOList: List<PrinterTemplateVO>,
    @SerializedName("isChecked")
    var isChecked: Boolean
)
