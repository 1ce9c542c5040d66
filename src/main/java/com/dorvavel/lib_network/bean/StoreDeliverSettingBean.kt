/*
 * Holds a store's delivery settings for Gson to convert to and from JSON, with each property bound
 * to the key named in its SerializedName annotation.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Money and distance values are kept as strings and type, status and switch values as integers;
 * all properties are var, so a loaded setting can be changed in place.
 */
data class StoreDeliverSettingBean(
    @SerializedName("distanceDefault")
    var distanceDefault: String,
    @SerializedName("distributionFeeRadio")
    var distributionFeeRadio: String,
    @SerializedName("distributionSetTypeVOList")
    var distributionSetTypeVOList: MutableList<DeliverSettingTypeVO>,
    @SerializedName("distributionStartMoney")
    var distributionStartMoney: String,
    @SerializedName("distributionType")
    var distributionType: Int,
    @SerializedName("thirdPartyOpenStatus")
    var thirdPartyOpenStatus: Int,
    @SerializedName("moneyDefault")
    var moneyDefault: String,
    @SerializedName("riderAlarmSwitch")
    var riderAlarmSwitch: Int,
    @SerializedName("storeId")
    var storeId: Long,
    @SerializedName("riderPhone")
    var riderPhone: String
)
