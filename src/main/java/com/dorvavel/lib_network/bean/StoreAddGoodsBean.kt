/*
 * Holds a goods record that Gson maps to and from JSON by each @SerializedName, so renaming a
 * Kotlin property leaves the JSON key unchanged.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the two lists and id may be null; money, counts and stock stay strings, so arithmetic needs
 * parsing first.
 */
data class StoreAddGoodsBean(
    @SerializedName("comment")
    var comment: String,
    @SerializedName("goodsAttributesVOList")
    var goodsAttributesVOList: MutableList<AttrBean>?,
    @SerializedName("goodsSpecificationsVOList")
    var goodsSpecificationsVOList: MutableList<SpecBean>?,
    @SerializedName("goodsTypeId")
    var goodsTypeId: Long,
    @SerializedName("imgUrl")
    var imgUrl: String,
    @SerializedName("monSaleCount")
    var monSaleCount: String,
    @SerializedName("money")
    var money: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("packMoney")
    var packMoney: String,
    @SerializedName("restrictNumber")
    var restrictNumber: String,
    @SerializedName("stock")
    var stock: String,
    @SerializedName("storeId")
    var storeId: Long,
    @SerializedName("id")
    var id: String?,
    @SerializedName("discountType")
    var discountType: Int
)
