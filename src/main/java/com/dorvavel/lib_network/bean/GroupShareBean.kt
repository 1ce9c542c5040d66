package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 拼团分享
 */
data class GroupShareBean(
	@SerializedName("comboName")var comboName: String,
	@SerializedName("picList")var picList: List<String>,
	@SerializedName("poster")var poster: String
)
