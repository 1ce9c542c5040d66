package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

//商品的属性
data class AttrBean(
    @SerializedName("goodsAttributeSub")
    var goodsAttrSub: MutableList<AttrNameBean>?,
    @SerializedName("name")
    var name: String
)
