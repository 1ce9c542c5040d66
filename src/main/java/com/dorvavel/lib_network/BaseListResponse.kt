package com.dorvavel.lib_network

import com.google.gson.annotations.SerializedName

/**
 * One page of a paged list: the rows of this page and the number of pages there are.
 */
data class BaseListResponse<T>(
    @SerializedName("list")
    var list: MutableList<T>?,
    @SerializedName("totalPages")
    var totalPages: Int
)
