/*
 * Carries one group-buy order's details; Gson fills each property from the JSON key named in its
 * @SerializedName, so renaming a property is safe but changing a key breaks parsing.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing and copy cover all sixteen constructor properties; prices
 * stay Strings, so any arithmetic must parse them first.
 */
data class GroupOrderDetailBean(
	@SerializedName("comboName")var comboName: String,
	@SerializedName("comboTitle")var comboTitle: String,
	@SerializedName("goodsPicture")var goodsPicture: String,
	@SerializedName("goodsTablePic")var goodsTablePic: String,
	@SerializedName("verifyStatus")var verifyStatus: Int,
	@SerializedName("orderComboNum")var orderComboNum: Int,
	@SerializedName("orderId")var orderId: String,		// 订单号
	@SerializedName("verifyTime")var verifyTime: String,		// 核销时间
	@SerializedName("payTime")var payTime: String,
	@SerializedName("payType")var payType: String,		//支付方式
	@SerializedName("retailPrice")var retailPrice: String,
	@SerializedName("realMoney")var realMoney: String,
	@SerializedName("triesLimit")var triesLimit: Int,
	@SerializedName("usageRule")var usageRule: String,
	@SerializedName("useDate")var useDate: String,
	@SerializedName("useTime")var useTime: String

)
