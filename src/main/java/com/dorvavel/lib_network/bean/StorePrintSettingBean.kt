/*
 * Describes one printer's settings as Gson deserializes them from JSON. Each property is bound to
 * the key in its @SerializedName annotation, and printerSupportNameVOList holds nested
 * PrinterSupportNameVO objects.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * printerSupplier, printerTemplateType and printerType are stored as raw Int codes with no mapping
 * here. As a data class, its equality, hashing and copy cover all eight properties, including the
 * nested list.
 */
data class StorePrintSettingBean(@SerializedName("printerId")
                                 var printerId: Long,
                                 @SerializedName("printerName")
                                 var printerName: String,
                                 @SerializedName("printerPageNum")
                                 var printerPageNum: Int,
                                 @SerializedName("printerSn")
                                 var printerSn: String,
                                 @SerializedName("printerSupplier")
                                 var printerSupplier: Int,
                                 @SerializedName("printerTemplateType")
                                 var printerTemplateType: Int,
                                 @SerializedName("printerSupportNameVOList")
                                 var printerSupportNameVOList: List<PrinterSupportNameVO>,
                                 @SerializedName("printerType")
                                 var printerType: Int
)
