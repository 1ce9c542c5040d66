/*
 * Holds one order as parsed from JSON by Gson, with each property read from the key named in its
 * SerializedName annotation. Money amounts, distance, coordinates and times stay as strings, and
 * codes such as status, deliveryStatus and orderType stay as plain integers. The order's events
 * and goods come as nested lists of OrderEventBaseVO and OrderGoodsVo. Only deliveryRiderPhone and
 * deliveryCallTime are nullable. Three Boolean flags are var rather than val, so they can be
 * changed in place after parsing.
 */
package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the three var flags isChecked, isEventChecked and addressChecked. Setting one of these
 * flags therefore changes how the object compares and hashes. For example, two beans with the same
 * id but different isChecked values are not equal. A bean held as a key in a hash-based set or map
 * may no longer be found after a flag is changed.
 */
data class OrderListBean(
    @SerializedName("baseDeliveryMoney")
    val baseDeliveryMoney: String,
    @SerializedName("businessId")
    val businessId: Long,
    @SerializedName("dayOrderId")
    val dayOrderId: Long,
    @SerializedName("deliveryCreateTime")
    val deliveryCreateTime: String,
    @SerializedName("realDeliveryTime")
    val realDeliveryTime: String,
    @SerializedName("deliveryDiscounts")
    val deliveryDiscounts: String,
    @SerializedName("subtotalMoney")
    val subtotalMoney: String,
    @SerializedName("deliveryName")
    val deliveryName: String,
    @SerializedName("deliveryRiderName")
    val deliveryRiderName: String,
    @SerializedName("deliveryRiderPhone")
    val deliveryRiderPhone: String?,
    @SerializedName("deliveryRiderStatus")
    val deliveryRiderStatus: Int,
    @SerializedName("deliveryStatus")
    val deliveryStatus: Int,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("discountsMoney")
    val discountsMoney: String,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("locationDetailed")
    val locationDetailed: String,
    @SerializedName("doorPlateAddr")
    val doorPlateAddr: String,
    @SerializedName("goodsCount")
    val goodsCount: Int,
    @SerializedName("goodsRemarks")
    val goodsRemarks: String,
    @SerializedName("goodsTypeCount")
    val goodsTypeCount: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("label")
    val label: Int,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("locationAddr")
    val locationAddr: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("orderEventBaseVOList")
    val orderEventBaseVOList: MutableList<OrderEventBaseVO>,
    @SerializedName("orderGoodsVoList")
    val orderGoodsVoList: MutableList<OrderGoodsVo>,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("confirmStatus")
    val confirmStatus: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("cancelType")
    val cancelType: Int,
    @SerializedName("orderType")
    val orderType: Int,
    @SerializedName("packingMoney")
    val packingMoney: String,
    @SerializedName("payTime")
    val payTime: String,
    @SerializedName("deliveryCallTime")
    val deliveryCallTime: String?,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("virtualPhone")
    val virtualPhone: String,
    @SerializedName("placeOrderTime")
    val placeOrderTime: String,
    @SerializedName("realDeliveryMoney")
    val realDeliveryMoney: String,
    @SerializedName("realMoney")
    val realMoney: String,
    @SerializedName("refundReason")
    val refundReason: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("tablewareNum")
    val tablewareNum: Int,
    @SerializedName("isChecked")
    var isChecked :Boolean,
    @SerializedName("isEventChecked")
    var isEventChecked:Boolean,
    @SerializedName("totalMoney")
    val totalMoney: String,
    @SerializedName("addressChecked")
    var addressChecked:Boolean,


) {
}
