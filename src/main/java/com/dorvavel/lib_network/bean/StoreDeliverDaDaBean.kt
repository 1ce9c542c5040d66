/*
 * Holds one store's registration record: city and area, merchant name, main and sub category,
 * opening hours, address, phone, and an audit status with its error text. Gson reads and writes
 * each property under the JSON key in its @SerializedName, and each key is spelled the same as its
 * property.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties. None of
 * them has a default, so Kotlin code that builds this record must pass every value.
 */
data class StoreDeliverDaDaBean(
    /**城市code*/
    @SerializedName("areaCode")
    var areaCode: String,
    @SerializedName("area")
    var area: String,
    @SerializedName("auditErrorInfo")
    var auditErrorInfo: String,
    @SerializedName("auditStatus")
    var auditStatus: Int,
    /**城市name*/
    @SerializedName("cityName")
    var cityName: String,
    /**商家名*/
    @SerializedName("legalName")
    var legalName: String,
    /**行业分类id*/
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
    /**门店id*/
    @SerializedName("storeId")
    var storeId: Long,
    /**门店名*/
    @SerializedName("storeName")
    var storeName: String,
    @SerializedName("storePhone")
    var storePhone: String
)
