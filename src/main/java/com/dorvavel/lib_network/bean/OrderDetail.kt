package com.dorvavel.lib_network.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @describe 订单详情
 */
data class OrderDetail(
    @SerializedName("baseDeliveryMoney") var baseDeliveryMoney: String,  // 基础配送费
    @SerializedName("commission") var commission: String,   // 佣金
    @SerializedName("deliveryDiscounts") var deliveryDiscounts: String, // 配送优惠
    @SerializedName("deliveryStatus") var deliveryStatus: Int,    // 配送状态
    @SerializedName("discountsMoney") var discountsMoney: String,   // 折扣优惠
    @SerializedName("handleTime") var handleTime: String,   // 订单处理时间
    @SerializedName("goodsCount") var goodsCount: Int,  // 商品数量
    @SerializedName("goodsRemarks") var goodsRemarks: String,   // 商品备注
    @SerializedName("goodsTypeCount") var goodsTypeCount: Int,  // 商品种类
    @SerializedName("orderGoodsVoList") var orderGoodsVoList: List<OrderGoods>, // 商品列表
    @SerializedName("orderId") var orderId: String,
    @SerializedName("orderNumber") var orderNumber: Int, // 订单序号
    @SerializedName("orderType") var orderType: Int,    // 订单类型
    @SerializedName("orderStatus") var orderStatus: Int,    // 订单状态
    @SerializedName("packingMoney") var packingMoney: String,   // 打包费
    @SerializedName("cancelReason") var cancelReason: String,  // 取消原因
    @SerializedName("cancelTime") var cancelTime: String,  // 取消时间
    @SerializedName("cancelType") var cancelType: Int,  // 取消类型
    @SerializedName("cancelTypeStr") var cancelTypeStr: String,  // 取消类型描述
    @SerializedName("thirdDeductMoney") var thirdDeductMoney: String,   // 第三方抵扣金额
    @SerializedName("payTime") var payTime: String,   // 付款时间
    @SerializedName("payWay") var payWay: String,     // 支付方式
    @SerializedName("realDeliveryMoney") var realDeliveryMoney: String,   // 实付配送费
    @SerializedName("realDeliveryTime") var realDeliveryTime: String,   // 送达时间
    @SerializedName("returnMoney") var returnMoney: String,   // 退款金额
    @SerializedName("realIncome") var realIncome: String,   // 实际收入
    @SerializedName("realMoney") var realMoney: String,   // 实付金额
    @SerializedName("subtotalMoney") var subTotalMoney: String,   // 小计金额
    @SerializedName("rewardRate") var rewardRate: String,   // 奖励比例
    @SerializedName("tablewareNum") var tablewareNum: Int,   // 餐具数量
    @SerializedName("totalMoney") var totalMoney: String    // 订单总金额
) : Serializable
