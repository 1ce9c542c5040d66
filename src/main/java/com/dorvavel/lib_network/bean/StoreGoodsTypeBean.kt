/*
 * Holds Gson-mapped data tied to a store (storeId), each property bound to its JSON key by
 * @SerializedName; being Serializable, an instance can be stored in a Bundle or Intent as a whole.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only id, storeId, systemDefault and businessGoodsInfoVO accept null, and the last three default
 * to null, so Kotlin callers may omit them; businessGoodsInfoVO nests StoreGoodsListBean items,
 * which are serialized along with this object.
 */
data class StoreGoodsTypeBean(
    @SerializedName("comment")
    var comment: String,
    @SerializedName("count")
    var count: Int,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String,
    @SerializedName("sort")
    var sort: Int,
    @SerializedName("isChecked")
    var isChecked: Boolean,
    @SerializedName("storeId")
    var storeId: Long? = null,
    @SerializedName("systemDefault")
    var systemDefault: Int? = null,
    @SerializedName("businessGoodsInfoVO")
    var businessGoodsInfoVO: MutableList<StoreGoodsListBean>? = null

) : Serializable
