package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * authStatus uses 0, 1 and -1 as in MineAccountAuthBean. hasBankcard is 0 or 1.
 */
data class MineAccountManagerBean(
    @SerializedName("authStatus")
    val authStatus: Int,//0	账号认证状态   认证状态值变更为：  0 未认证  1 已认证 -1未通过
    @SerializedName("hasBankcard")
    val hasBankcard: Int,//1	银行卡绑定状态（0 否 1 是）
    @SerializedName("hasWechat")
    val hasWechat: Int,//是否绑定过微信
    @SerializedName("wechatImg")
    val wechatImg: String,//微信头像地址
    @SerializedName("wechatName")
    val wechatName: String//微信昵称
)
