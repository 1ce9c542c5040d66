/*
 * Holds one store's preview data as Gson parses it from JSON. Each constructor property is bound
 * to the JSON key named in its @SerializedName annotation, so a Kotlin name can be renamed without
 * breaking parsing only if the annotation string stays the same. The goods list nests
 * StoreGoodsTypeBean entries, which Gson fills recursively in the same way. Being a data class, it
 * gets equals, hashCode, toString and copy built from all nineteen properties.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Money, coordinates and opening hours arrive as strings, so any numeric or time use needs parsing
 * first. The Int fields distributionType, openState and operatingStatus are raw codes with no
 * mapping here. Gson sets fields by reflection instead of calling this constructor, so a key
 * missing from the JSON can leave a non-null property holding null.
 */
data class StorePreViewBean(@SerializedName("area")
                            var area: String,
                            @SerializedName("areaCode")
                            var areaCode: String,
                            @SerializedName("businessGoodsTypeAndGoodsVOList")
                            var businessGoodsTypeAndGoodsVOList: List<StoreGoodsTypeBean>,
                            @SerializedName("distributionStartMoney")
                            var distributionStartMoney: String,
                            @SerializedName("distributionType")
                            var distributionType: Int,
                            @SerializedName("headPortrait")
                            var headPortrait: String,
                            @SerializedName("signboardImg")
                            var signboardImg: String,
                            @SerializedName("id")
                            var id: Long,
                            @SerializedName("monSaleCount")
                            var monSaleCount: Int,
                            @SerializedName("openHourBegin")
                            var openHourBegin: String,
                            @SerializedName("openHourEnd")
                            var openHourEnd: String,
                            @SerializedName("openState")
                            var openState: Int,
                            @SerializedName("operatingStatus")
                            var operatingStatus: Int,
                            @SerializedName("storeAddress")
                            var storeAddress: String,
                            @SerializedName("storeComment")
                            var storeComment: String,
                            @SerializedName("storeLat")
                            var storeLat: String,
                            @SerializedName("storeLng")
                            var storeLng: String,
                            @SerializedName("storeName")
                            var storeName: String,
                            @SerializedName("storePhone")
                            var storePhone: String
)
