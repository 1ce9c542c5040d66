/*
 * Holds one store's delivery-registration record as Gson reads it from JSON: its location, two
 * pairs of main and assisting category ids with names, legal contact details, opening hours, and
 * the audit status with its error text. Each property is bound to its JSON key through
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without a no-argument constructor, so a key missing from the JSON leaves
 * its String property null despite the non-null type, and its Long or Int property 0. Because all
 * properties are var, mutating one after use as a hash key changes the hashCode.
 */
data class StoreDeliverMeiTuanBean(
    @SerializedName("area")
    var area: String,
    @SerializedName("areaCode")
    var areaCode: String,
    @SerializedName("assisCategoryMainId")
    var assisCategoryMainId: Long,
    @SerializedName("assisCategoryMainName")
    var assisCategoryMainName: String,
    @SerializedName("assisCategorySubId")
    var assisCategorySubId: Long,
    @SerializedName("assisCategorySubName")
    var assisCategorySubName: String,
    @SerializedName("auditErrorInfo")
    var auditErrorInfo: String,
    @SerializedName("auditStatus")
    var auditStatus: Int,
    @SerializedName("email")
    var email: String,
    @SerializedName("legalName")
    var legalName: String,
    @SerializedName("legalPhone")
    var legalPhone: String,

    @SerializedName("mainCategoryMainId")
    var mainCategoryMainId: Long,
    @SerializedName("mainCategoryMainName")
    var mainCategoryMainName: String,
    @SerializedName("mainCategorySubId")
    var mainCategorySubId: Long,
    @SerializedName("mainCategorySubName")
    var mainCategorySubName: String,
    @SerializedName("openHourBegin")
    var openHourBegin: String,
    @SerializedName("openHourEnd")
    var openHourEnd: String,
    @SerializedName("storeAddress")
    var storeAddress: String,
    @SerializedName("storeId")
    var storeId: Long,
    @SerializedName("storeName")
    var storeName: String,
    @SerializedName("thirdRiderAuditId")
    var thirdRiderAuditId: Int
)
