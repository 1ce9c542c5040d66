/*
 * A Gson-mapped record for one goods entry of a store: each property takes the JSON key named in
 * its SerializedName, and Serializable lets the whole object, including the spec list, pass
 * through Java serialization.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only discountRate, goodsTypeName and the spec list are nullable; money, stock and counts are
 * strings, so arithmetic on them needs parsing, and serializing an instance requires SpecBean to
 * be Serializable too.
 */
data class StoreGoodsListBean(
    @SerializedName("comment") var comment: String,
    @SerializedName("discountMoney") var discountMoney: String,
    @SerializedName("discountRate") var discountRate: String?,
    @SerializedName("goodsTypeName") var goodsTypeName: String?,
    @SerializedName("discountType") var discountType: Int,
    @SerializedName("restrictNumber") var restrictNumber: String,
    @SerializedName("goodsStatus") var goodsStatus: Int,
    @SerializedName("goodsTypeId") var goodsTypeId: Long,
    @SerializedName("id") var id: Long,
    @SerializedName("imgUrl") var imgUrl: String,
    @SerializedName("monSaleCount") var monSaleCount: String,
    @SerializedName("money") var money: String,
    @SerializedName("name") var name: String,
    @SerializedName("packMoney") var packMoney: String,
    @SerializedName("required") var required: Int,
    @SerializedName("singleNotSend") var singleNotSend: Int,
    @SerializedName("sort") var sort: Int,
    @SerializedName("stock") var stock: String,
    @SerializedName("storeId") var storeId: Long,
    @SerializedName("goodsSpecificationsVOList") var goodsSpecificationsVOList: List<SpecBean>?,
    @SerializedName("isChecked") var isChecked: Boolean
) : Serializable
