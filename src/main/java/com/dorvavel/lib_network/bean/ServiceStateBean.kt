package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 服务状态
 */
data class ServiceStateBean(
    @SerializedName("assisCategory")
    var assisCategory: String?,
    //审核状态，0：待审核(已提交);1:审核通过;2:审核驳回
    @SerializedName("auditStatus")
    var auditStatus: Int?,
    // 业务类型，1：美团网关；2：饿了么网关；9：三方对接
    @SerializedName("businessType")
    var businessType: Int?,
    //业务类型，1：美团网关；2：饿了么网关；9：三方对接
    @SerializedName("businessTypeStr")
    var businessTypeStr: String?,
    @SerializedName("mainCategory")
    var mainCategory: String?,
    // 开通状态，1：已开通；2：未开通
    @SerializedName("openStatus")
    var openStatus: Int?,
    //开通状态，1：已开通；2：未开通
    @SerializedName("openStatusStr")
    var openStatusStr: String?,
    //提交时间;（待审核意味着审核在进行中）
    @SerializedName("openTime")
    var openTime: String?,
    @SerializedName("reason")
    var reason: String?,

    ) : Serializable
