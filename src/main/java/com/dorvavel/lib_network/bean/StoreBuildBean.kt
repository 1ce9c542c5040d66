/*
 * Gson model holding two image fields as mutable strings.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

data class StoreBuildBean(

    @SerializedName("exampleImg")
    var exampleImg: String,
    @SerializedName("signboardImg")
    var signboardImg: String

)
