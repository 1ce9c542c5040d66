package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * authStatus is 0 unverified, 1 verified, -1 rejected. Gson may leave these non-null Strings null
 * if keys are absent.
 */
data class MineAccountAuthBean(
    @SerializedName("authReason")
    val authReason: String,//提现用的银行卡是个人其他银行卡，当前暂不支持提现!
    @SerializedName("authStatus")
    val authStatus: Int,//1	认证状态   认证状态值变更为：  0 未认证  1 已认证 -1未通过
    @SerializedName("idNo")
    val idNo: String,//用户身份证号
    @SerializedName("name")
    val name: String,//用户姓名
    @SerializedName("phone")
    val phone: String,//绑定手机号
    @SerializedName("realPhone")
    val realPhone: String//真实手机号
)
