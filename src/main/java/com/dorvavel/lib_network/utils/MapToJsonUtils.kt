package com.dorvavel.lib_network.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Turns request parameters into a JSON request body. Entries whose value is null are left out.
 */
object MapToJsonUtils {
    private val JSON = MediaType.parse("application/json; charset=utf-8")

    fun <T> toObjJson(map: Map<String, T?>?): RequestBody {
        return RequestBody.create(JSON, Gson().toJson(map))
    }

    fun beanToJson(bean: Any?): RequestBody {
        return RequestBody.create(JSON, Gson().toJson(bean))
    }
}
