/*
 * Drives the merchant order screen: it loads a page of pending orders filtered by orderType and
 * sends per-order actions such as accepting, shipping, confirming delivery, printing receipts and
 * handling riders. Every action except receiveAndCancelOrder works the same way. It writes
 * storeId, orderId and any extra fields into the inherited baseMap, turns that map into JSON with
 * MapToJsonUtils, calls apiService inside launchSub, and posts the converted result to a LiveData.
 * The order list and rider info each have their own LiveData. All status-changing actions share
 * orderEditCode, while printing has its own orderPrintCode. storeId is read from ShareSetting each
 * time a request is built.
 */
package com.dorvavel.tadian.takeoutbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.apiService
import com.dorvavel.lib_network.bean.OrderListBean
import com.dorvavel.lib_network.bean.OrderRiderBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class OrderViewModel : BaseViewModel() {

    /**
     * Nullable filter passed unchanged as the first argument of the pending-list request. It
     * starts at 1 and is read only when getNewData runs, so set it before calling that.
     */
    var orderType: Int? = 1

    var orderListBean: MutableLiveData<BaseResponse<BaseListResponse<OrderListBean>>> =
        MutableLiveData()

    /**
     * Written by seven action methods. An observer sees only the converted code, not which action
     * produced it, so the caller has to remember which action it started.
     */
    var orderEditCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Kept apart from orderEditCode so a print result is never mixed up with an order status
     * change.
     */
    var orderPrintCode: MutableLiveData<String> = MutableLiveData()

    var orderRiderBean: MutableLiveData<OrderRiderBean> = MutableLiveData()

    override fun getNewData() {
        super.getNewData()
        // Unlike the action methods, this uses launchUI and stores the raw response without
        // dataConvert or codeConvert. Observers therefore receive the whole BaseResponse wrapper
        // around the list.
        launchUI {
            // The page number comes from the inherited pageBean and is read only after
            // super.getNewData() has run.
            orderListBean.value = apiService.orderGetOrderPendingList(
                orderType,
                ShareSetting.storeId, pageBean.page
            )
        }


    }

    /**
     * 物流信息
     */
    fun getOrderRiderInfo(orderId: String, riderType: Int) {
        // baseMap is an inherited field that is overwritten here and then read again inside the
        // launched block to build the JSON body.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId,
            "riderType" to riderType
        )
        launchSub {
            // dataConvert unwraps the response into an OrderRiderBean, whereas the action methods
            // keep only a code.
            orderRiderBean.value = dataConvert(
                apiService.getOrderRiderInfo(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 订单接单
     */
    fun orderReceiving(orderId: String) {
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.orderReceiving(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 商家出货
     */
    fun orderShipment(orderId: String) {
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.orderShipment(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 已送达
     */
    fun orderConfirmGoods(orderId: String) {
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.orderConfirmGoods(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 商家确认配送完成
     */
    fun orderConfirmGoodsDelivery(orderId: String) {
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.orderConfirmGoodsDelivery(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 商家打印收据
     */
    fun printReceipt(orderId: String) {
        // printerType is fixed at 1 for every receipt print.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId,
            "printerType" to 1
        )
        launchSub {
            orderPrintCode.value = codeConvert(
                apiService.printReceipt(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 接受并取消订单
     */
    fun receiveAndCancelOrder(orderId: String) {
        // The only action that sends orderId and storeId as separate arguments instead of a JSON
        // body, so it leaves baseMap as it was.
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.receiveAndCancelOrder(orderId, ShareSetting.storeId)
            )
        }
    }

    /**
     * 重新呼叫骑手
     */
    fun afreshCallRider(orderId: String, afreshFlag: String) {
        // afreshFlag is passed through as a string with no checks.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId,
            "afreshFlag" to afreshFlag
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.afreshCallRider(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 取消/确认取消
     */
    fun confirmCancelRiderOrder(orderId: String, confirm: String) {
        // confirm is passed through unchanged as a string; this method does not validate it.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "orderId" to orderId,
            "confirm" to confirm
        )
        launchSub {
            orderEditCode.value = codeConvert(
                apiService.confirmCancelRiderOrder(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }
}
