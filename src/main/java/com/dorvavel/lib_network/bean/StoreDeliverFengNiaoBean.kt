/*
 * Carries one store's registration details, including licence and identity-card image fields,
 * legal-person data, category IDs, opening hours and audit result, to and from JSON through Gson,
 * with each property bound to an identical key by @SerializedName.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all 23 properties. By default Gson fills
 * this class without running its constructor, so a payload that omits a key can leave a String
 * property null despite its non-null type, and a numeric one 0.
 */
data class StoreDeliverFengNiaoBean(
    @SerializedName("area")
    var area: String,
    @SerializedName("areaCode")
    var areaCode: String,
    @SerializedName("auditErrorInfo")
    var auditErrorInfo: String,
    @SerializedName("auditStatus")
    var auditStatus: Int,
    @SerializedName("businessLicenseImg")
    var businessLicenseImg: String,
    @SerializedName("businessLicenseNum")
    var businessLicenseNum: String,
    @SerializedName("foodSafetyImg")
    var foodSafetyImg: String,
    @SerializedName("legalHandBusinessLicenseImg")
    var legalHandBusinessLicenseImg: String,
    @SerializedName("legalIdCardContraryImg")
    var legalIdCardContraryImg: String,
    @SerializedName("legalIdCardFrontImg")
    var legalIdCardFrontImg: String,
    @SerializedName("legalIdCardHandImg")
    var legalIdCardHandImg: String,
    @SerializedName("legalIdNo")
    var legalIdNo: String,
    @SerializedName("legalName")
    var legalName: String,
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
    @SerializedName("storePhone")
    var storePhone: String
) {
}
