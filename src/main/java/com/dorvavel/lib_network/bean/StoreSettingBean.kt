/*
 * Holds a store's settings as one Gson-mapped record: name, phone, address and coordinates, legal
 * representative identity, license and ID-card image references, main and assisting category
 * selections, and audit status with its error text. Each property is bound to its JSON key through
 * SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value and offers copy, while every property is a var so parsed
 * values can be edited in place. Category ids and names, audit status and most image fields are
 * nullable, whereas coordinates stay Strings and the extra-license images form a mutable list
 * alongside a separate Int limit.
 */
data class StoreSettingBean(
    @SerializedName("area")
    var area: String,
    @SerializedName("areaCode")
    var areaCode: String,
    @SerializedName("assisCategoryMainId")
    var assisCategoryMainId: Long?,
    @SerializedName("assisCategoryMainName")
    var assisCategoryMainName: String?,
    @SerializedName("mainCategoryMainRemarks")
    var mainCategoryMainRemarks: String?,
    @SerializedName("assisCategorySubId")
    var assisCategorySubId: Long?,
    @SerializedName("assisCategorySubName")
    var assisCategorySubName: String?,
    @SerializedName("mainCategorySubRemarks")
    var mainCategorySubRemarks: String?,
    @SerializedName("auditErrorInfo")
    var auditErrorInfo: String,
    @SerializedName("auditStatus")
    var auditStatus: Int?,
    @SerializedName("businessLicenseImg")
    var businessLicenseImg: String?,
    @SerializedName("businessLicenseNum")
    var businessLicenseNum: String,
    @SerializedName("legalIdCardContraryImg")
    var legalIdCardContraryImg: String?,
    @SerializedName("legalIdCardFrontImg")
    var legalIdCardFrontImg: String?,
    @SerializedName("legalIdCardHandImg")
    var legalIdCardHandImg: String?,
    @SerializedName("legalIdNo")
    var legalIdNo: String,
    @SerializedName("legalName")
    var legalName: String,
    @SerializedName("mainCategoryMainId")
    var mainCategoryMainId: Long?,
    @SerializedName("mainCategoryMainName")
    var mainCategoryMainName: String?,
    @SerializedName("mainCategorySubId")
    var mainCategorySubId: Long?,
    @SerializedName("mainCategorySubName")
    var mainCategorySubName: String?,
    @SerializedName("otherLicenseImgList")
    var otherLicenseImgList: MutableList<String>,
    @SerializedName("otherLicenseImgListLimitNumber")
    var otherLicenseImgListLimitNumber: Int,
    @SerializedName("storeAddress")
    var storeAddress: String,
    @SerializedName("storeComment")
    var storeComment: String,
    @SerializedName("storeLat")
    var storeLat: String,
    @SerializedName("storeLng")
    var storeLng: String,
    @SerializedName("storeId")
    var storeId: Long,
    @SerializedName("storeName")
    var storeName: String,
    @SerializedName("storePhone")
    var storePhone: String,
    @SerializedName("storeProfileImg")
    var storeProfileImg: String?
)
