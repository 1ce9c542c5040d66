package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * 拼团店铺
 */
data class GroupStoreStateBean(
	@SerializedName("serviceCheckFailMsg")var serviceCheckFailMsg: String,		//审核失败原因
	@SerializedName("serviceCheckStatus")var serviceCheckStatus: Int,			//服务商审核状态
	@SerializedName("businessType")var businessType: Int,			//商铺类型
	@SerializedName("storeCheckFailMsg")var storeCheckFailMsg: String,
	@SerializedName("storeCheckStatus")var storeCheckStatus: Int,		//平台审核状态
	@SerializedName("storeId")var storeId: Long

)
