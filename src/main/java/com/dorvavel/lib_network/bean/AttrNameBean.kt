package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

//商品的属性
data class AttrNameBean(@SerializedName("name")var name:String)
