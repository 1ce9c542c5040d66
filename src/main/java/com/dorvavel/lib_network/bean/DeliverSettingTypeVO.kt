/*
 * Gson-mapped pair of audit status and third type integer codes.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class DeliverSettingTypeVO(
    @SerializedName("auditStatus") var auditStatus: Int,
    @SerializedName("thirdType") var thirdType: Int
)
