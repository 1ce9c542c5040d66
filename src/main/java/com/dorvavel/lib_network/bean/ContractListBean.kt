/*
 * Describes one contract record as Gson reads it from JSON, where each @SerializedName key is the
 * same as its property name.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, and it can create the object without running this
 * constructor, so a key that is missing from the JSON leaves a String property null despite its
 * non-null type, and leaves a numeric property at 0. Every property is a var, so values can change
 * after parsing, and equals, hashCode and copy cover all 26 fields.
 */
data class ContractListBean(
    @SerializedName("autoFillJson") var autoFillJson: String,
    @SerializedName("comment") var comment: String,
    @SerializedName("contractName") var contractName: String,
    @SerializedName("contractPicUrl") var contractPicUrl: String,
    @SerializedName("contractPreviewPicUrl") var contractPreviewPicUrl: String,
    @SerializedName("contractPreviewUrl") var contractPreviewUrl: String,
    @SerializedName("contractTemplateId") var contractTemplateId: Long,
    @SerializedName("contractTemplateUrl") var contractTemplateUrl: String,
    @SerializedName("contractUrl") var contractUrl: String,
    @SerializedName("createTime") var createTime: String,
    @SerializedName("createUser") var createUser: Int,
    @SerializedName("delFlag") var delFlag: Int,
    @SerializedName("id") var id: Long,
    @SerializedName("name") var name: String,
    @SerializedName("operaUserName") var operaUserName: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("releaseTime") var releaseTime: String,
    @SerializedName("releaseUser") var releaseUser: Int,
    @SerializedName("signTime") var signTime: String,
    @SerializedName("state") var state: Int,
    @SerializedName("textJson") var textJson: String,
    @SerializedName("updateTime") var updateTime: String,
    @SerializedName("updateUser") var updateUser: Int,
    @SerializedName("userId") var userId: Long,
    @SerializedName("userType") var userType: Int,
    @SerializedName("withdraw") var withdraw: Int
)
