// Part of the stand-in for the platform's backend (see BackendServer): the takeout orders desk: customers' orders, riders and the new-order signal over MQTT.
package backend

import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The orders desk: the takeout orders customers placed on each store ([orders]), what the merchant, the
 * customer and the delivery platform's riders did with them, and the new-order signal: every change a
 * customer or rider makes is published over MQTT on "tadian/store/<storeId>" to the broker at [broker]
 * (set by the run; none: no signal). Money is text with two decimals, times "yyyy-MM-dd HH:mm:ss".
 *
 * [Order.state]: 0 new (待接单), 1 to cook (待出餐), 2 to pick up (待取餐), 3 on its way (配送中),
 * 5 abnormal (异常), [DONE] delivered, [CANCELLED] cancelled. [Order.deliveryStatus]: 1 a third-party
 * rider delivers (the store's distributionType 1), 2 the store delivers itself.
 */
class Orders(private val server: BackendServer) {
    /** One line of an order: [count] of a goods (with its spec) at [unitMoney] each, [unitPaid] after discount. */
    class Line(val goodsId: Long, val name: String, val spec: String, val count: Int, val unitMoney: String, val unitPaid: String,
               val packMoney: String)

    /** What happened to an order, with the platform's event code (10 placed ... 110 delivered). */
    class Event(val code: Int, val text: String, val time: String, val note: String = "")

    class Rider(val name: String, val phone: String, var lat: String, var lng: String)

    class Order(val id: String, val storeId: Long, val dayOrderId: Long, val placed: String) {
        var state = 0
        val lines = ArrayList<Line>()
        var customer = ""
        var customerPhone = ""
        var address = ""
        var doorPlate = ""
        var lat = ""
        var lng = ""
        var distance = "0.0"
        var remarks = ""
        var tableware = 0
        var deliveryStatus = 2
        var deliveryType = 0
        var goodsMoney = "0.00"      // the goods at their prices before discount
        var goodsPaid = "0.00"       // the goods as paid
        var packing = "0.00"
        var baseDelivery = "0.00"    // the delivery fee
        var realDelivery = "0.00"    // the delivery fee the customer paid
        val subtotal: String get() = add(goodsPaid, packing)
        val paid: String get() = add(subtotal, realDelivery)
        val total: String get() = add(add(goodsMoney, packing), baseDelivery)
        var deliveryCallTime: String? = null
        var deliveredTime = ""
        var rider: Rider? = null
        /** Abnormal orders: 1 the rider cancels or gave up, 2 the rider could not deliver; the state to go back to. */
        var cancelType = 0
        var confirmStatus = 0        // 1 the rider asks to cancel, 2 choose to dispatch again or not
        var reason = ""
        var before = 0
        val events = ArrayList<Event>()
    }

    companion object {
        const val DONE = 10
        const val CANCELLED = 11
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        fun now(): String = LocalDateTime.now().format(TIME)
        fun add(a: String, b: String): String = BigDecimal(a).add(BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString()
        private val eventNames = mapOf(10 to "订单提交成功", 20 to "订单支付成功", 30 to "用户取消", 40 to "商户取消订单",
            50 to "商户已接单", 60 to "商户呼叫配送", 70 to "骑士已接单", 80 to "骑士已到店", 90 to "骑士已取货",
            100 to "商户自己配送", 110 to "订单已送达")
    }

    val orders = ArrayList<Order>()
    /** The MQTT broker the app listens on, e.g. tcp://127.0.0.1:1883; null: the signal is not sent. */
    var broker: String? = null
    private var client: MqttClient? = null
    private var nextId = 1L

    fun ofStore(storeId: Long) = orders.filter { it.storeId == storeId }

    /** The store's orders placed today, cancelled or not. */
    fun today(storeId: Long) = ofStore(storeId).filter { it.placed.take(10) == now().take(10) }

    private fun event(o: Order, code: Int, note: String = "") { o.events += Event(code, eventNames.getValue(code), now(), note) }

    /** Tells the app of a change over MQTT (the payload is what happened). */
    private fun signal(o: Order, what: String) {
        val uri = broker ?: return
        val c = client?.takeIf { it.isConnected && it.serverURI == uri }
            ?: MqttClient(uri, "tadian-platform-${System.nanoTime()}", MemoryPersistence()).also { it.connect(); client = it }
        c.publish("tadian/store/${o.storeId}", "{\"type\":\"$what\",\"orderId\":\"${o.id}\",\"dayOrderId\":${o.dayOrderId}}".toByteArray(), 1, false)
    }

    private fun order(storeId: Long, id: String): Order =
        orders.firstOrNull { it.storeId == storeId && it.id == id } ?: throw BackendServer.Fail("500001", "订单不存在")

    /** An order of the store of a merchant's phone, by its number of the day ("#3" or "3"), for the parties' steps. */
    private fun order(phone: String?, ref: String?): Order {
        val store = server.storeOf(phone)
        val n = ref?.removePrefix("#")?.toLongOrNull() ?: throw BackendServer.Fail("100008", "订单号: #<n>")
        return orders.lastOrNull { it.storeId == store.id && it.dayOrderId == n } ?: throw BackendServer.Fail("500001", "订单不存在: #$n")
    }

    private fun need(o: Order, vararg states: Int) {
        if (o.state !in states) throw BackendServer.Fail("500002", "订单状态已变更，请刷新")
    }

    /** Where the store is: its saved location, or the platform's city centre for stores without one. */
    private fun storePlace(storeId: Long): Pair<Double, Double> {
        val info = server.stores.getValue(storeId).info
        return (info.str("storeLat").toDoubleOrNull() ?: 30.2741) to (info.str("storeLng").toDoubleOrNull() ?: 120.1551)
    }

    private fun km(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val r = Math.toRadians(1.0)
        val dLat = (b.first - a.first) * r
        val dLng = (b.second - a.second) * r
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(a.first * r) * Math.cos(b.first * r) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.asin(Math.sqrt(h))
    }

    private fun money(v: BigDecimal) = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /**
     * A customer orders from the store of [phone]: args are goods `<name>[:<spec>][x<count>]` and
     * `key=value` options: addr, door, phone, name, at=<lat>,<lng>, note, tableware.
     */
    fun place(phone: String?, args: List<String>): Order {
        val store = server.storeOf(phone)
        if (store.openState != 2) throw BackendServer.Fail("500010", "店铺未开张")
        val setup = server.storeDesk.setup(store.id)
        if (setup.operatingStatus != 1) throw BackendServer.Fail("500011", "店铺休息中，暂停接单")
        val options = args.filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val wanted = args.filter { !it.contains('=') }.map { w ->
            val count = Regex("x(\\d+)$").find(w)?.groupValues?.get(1)?.toInt() ?: 1
            val name = w.replace(Regex("x\\d+$"), "")
            name.substringBefore(':') to (name.substringAfter(':', "") to count)
        }
        if (wanted.isEmpty() || wanted.any { it.second.second < 1 }) throw BackendServer.Fail("500012", "请选择商品")
        val shelf = server.goods.shelf(store.id)
        val picked = wanted.map { (name, sc) ->
            val g = shelf.goods.firstOrNull { it.name == name } ?: throw BackendServer.Fail("500013", "商品不存在: $name")
            val spec = if (sc.first.isEmpty()) null else g.specs.firstOrNull { it.name == sc.first }
                ?: throw BackendServer.Fail("500014", "${g.name}没有规格${sc.first}")
            if (g.status != 1) throw BackendServer.Fail("300010", "商品${g.name}已下架或售罄")
            if (g.limit != "-1" && sc.second > g.limit.toInt()) throw BackendServer.Fail("500015", "${g.name}每单限购${g.limit}份")
            if (g.discountType != 3 && g.discountLimit != "-1" && sc.second > g.discountLimit.toInt())
                throw BackendServer.Fail("500015", "${g.name}每单限购${g.discountLimit}份")
            Triple(g, spec, sc.second)
        }
        val distributionType = setup.distributionType.takeIf { it != 0 } ?: 2
        val delivery = setup.delivery[distributionType]
        val customerAt = options["at"]?.split(',')?.let { (it[0].toDouble() to it[1].toDouble()) }
            ?: storePlace(store.id).let { (it.first + 0.009 to it.second + 0.009) }
        val distance = km(storePlace(store.id), customerAt)
        delivery?.str("distanceDefault")?.toDoubleOrNull()?.let {
            if (distance > it) throw BackendServer.Fail("500016", "超出配送范围（${it}km）")
        }
        val o = Order("TD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++),
            store.id, today(store.id).size + 1L, now())
        for ((g, spec, count) in picked) {
            val unit = spec?.money ?: g.money
            val paid = spec?.money ?: g.price
            o.lines += Line(g.id, g.name, spec?.name.orEmpty(), count, unit, paid, g.packMoney)
        }
        o.goodsMoney = money(o.lines.sumOf { BigDecimal(it.unitMoney) * BigDecimal(it.count) })
        o.goodsPaid = money(o.lines.sumOf { BigDecimal(it.unitPaid) * BigDecimal(it.count) })
        o.packing = money(o.lines.sumOf { BigDecimal(it.packMoney) * BigDecimal(it.count) })
        val start = delivery?.str("distributionStartMoney")?.toBigDecimalOrNull()
        if (start != null && BigDecimal(o.goodsPaid) < start) throw BackendServer.Fail("500017", "未达起送价${money(start)}元")
        o.deliveryStatus = if (distributionType == 1) 1 else 2
        if (o.deliveryStatus == 2) {
            o.baseDelivery = money(delivery?.str("moneyDefault")?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
            o.realDelivery = o.baseDelivery
        } else {
            // the delivery platform's fee: 5 yuan, 1 more for each started km beyond 3; the store's share (%) is off the customer's
            o.deliveryType = setup.riders.values.firstOrNull { it.auditStatus == 4 }?.thirdType ?: 1
            val fee = BigDecimal(5 + maxOf(0, Math.ceil(distance - 3).toInt()))
            val share = delivery?.str("distributionFeeRadio")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            o.baseDelivery = money(fee)
            o.realDelivery = money(fee - fee * share / BigDecimal(100))
        }
        o.customerPhone = options["phone"] ?: "13900000000"
        if (!o.customerPhone.matches(Regex("1\\d{10}"))) throw BackendServer.Fail("100001", "手机号格式不正确")
        o.customer = options["name"] ?: ("顾客" + o.customerPhone.takeLast(4))
        o.address = options["addr"] ?: "人民路88号幸福小区"
        o.doorPlate = options["door"] ?: "3栋501"
        o.lat = "%.6f".format(customerAt.first)
        o.lng = "%.6f".format(customerAt.second)
        o.distance = "%.1f".format(distance)
        o.remarks = options["note"].orEmpty()
        o.tableware = options["tableware"]?.toIntOrNull() ?: 1
        // the goods are sold only once every check passed
        picked.forEach { (g, _, count) -> server.goods.sell(g, count) }
        event(o, 10)
        event(o, 20)
        orders += o
        if (store.takeType == 0) accept(o)
        signal(o, "newOrder")
        return o
    }

    /** The store takes the order; a third-party order calls the delivery platform's riders. */
    private fun accept(o: Order) {
        need(o, 0)
        o.state = 1
        event(o, 50)
        if (o.deliveryStatus == 1) callRider(o)
    }

    private fun callRider(o: Order) {
        o.deliveryCallTime = now()
        event(o, 60)
    }

    private fun finish(o: Order) {
        o.state = DONE
        o.deliveredTime = now()
        event(o, 110)
    }

    private fun cancel(o: Order, code: Int, why: String) {
        o.state = CANCELLED
        o.reason = why
        event(o, code, why)
    }

    private fun bean(o: Order): Map<String, Any?> {
        val rider = o.rider
        return mapOf("id" to o.dayOrderId, "orderId" to o.id, "storeId" to o.storeId, "businessId" to o.storeId,
            "dayOrderId" to o.dayOrderId, "orderType" to o.state,
            // an abnormal rider cancel shows its stage: 0 the rider asks, 1 the store confirmed (dispatch again?)
            "status" to if (o.state == 5 && o.cancelType == 1) (if (o.confirmStatus == 1) 0 else 1) else o.state,
            "cancelType" to o.cancelType, "confirmStatus" to o.confirmStatus, "refundReason" to o.reason,
            "name" to o.customer, "sex" to 1, "phone" to o.customerPhone,
            "virtualPhone" to "17101" + o.customerPhone.takeLast(6),
            "locationAddr" to o.address, "locationDetailed" to "", "doorPlateAddr" to o.doorPlate,
            "latitude" to o.lat, "longitude" to o.lng, "distance" to o.distance, "label" to 0,
            "goodsRemarks" to o.remarks, "tablewareNum" to o.tableware,
            "goodsCount" to o.lines.sumOf { it.count }, "goodsTypeCount" to o.lines.size,
            "orderGoodsVoList" to o.lines.map { mapOf("goodsName" to it.name, "goodsNum" to it.count, "specs" to it.spec.ifEmpty { null },
                "taste" to null, "baseMoney" to money(BigDecimal(it.unitMoney) * BigDecimal(it.count)),
                "realMoney" to money(BigDecimal(it.unitPaid) * BigDecimal(it.count))) },
            "packingMoney" to o.packing, "subtotalMoney" to o.subtotal, "baseDeliveryMoney" to o.baseDelivery,
            "realDeliveryMoney" to o.realDelivery,
            "deliveryDiscounts" to money(BigDecimal(o.baseDelivery) - BigDecimal(o.realDelivery)),
            "discountsMoney" to money(BigDecimal(o.total) - BigDecimal(o.paid)), "totalMoney" to o.total, "realMoney" to o.paid,
            "placeOrderTime" to o.placed, "payTime" to o.placed, "deliveryCallTime" to o.deliveryCallTime,
            "deliveryCreateTime" to o.deliveryCallTime.orEmpty(), "realDeliveryTime" to o.deliveredTime,
            "deliveryStatus" to o.deliveryStatus, "deliveryType" to o.deliveryType,
            "deliveryName" to if (o.deliveryStatus == 1) listOf("", "美团配送", "达达配送", "蜂鸟配送")[o.deliveryType] else "商家配送",
            "deliveryRiderName" to rider?.name.orEmpty(), "deliveryRiderPhone" to rider?.phone,
            "deliveryRiderStatus" to if (rider == null) 0 else 1,
            "orderEventBaseVOList" to o.events.mapIndexed { i, e -> mapOf("id" to i + 1, "orderId" to o.id, "orderStatus" to e.code,
                "orderStatusStr" to e.text, "createTime" to e.time, "changeTime" to e.time, "cancelMag" to e.note, "proceedStatus" to 1) },
            "isChecked" to false, "isEventChecked" to false, "addressChecked" to false)
    }

    private fun page(list: List<Order>, r: BackendServer.Request): Map<String, Any?> {
        val size = r.query["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val index = r.query["pageIndex"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return server.page(list.map { bean(it) }, index, size)
    }

    /** The receipt the store's front printer prints. */
    private fun receipt(o: Order): String = (listOf("#${o.dayOrderId} ${server.stores.getValue(o.storeId).info.str("storeName")}",
        "下单 ${o.placed}") + o.lines.map { "${it.name}${if (it.spec.isEmpty()) "" else "(${it.spec})"} x${it.count} " +
        money(BigDecimal(it.unitPaid) * BigDecimal(it.count)) } + listOf("包装费 ${o.packing}", "配送费 ${o.realDelivery}",
        "实付 ${o.paid}", "${o.address}${o.doorPlate}", "${o.customer} 尾号${o.customerPhone.takeLast(4)}") +
        listOfNotNull(o.remarks.ifEmpty { null }?.let { "备注 $it" })).joinToString("\n")

    init {
        server.route("GET store/v1/getStoreDetailedInfo") { r ->
            val store = server.store(r)
            val s = server.storeDesk.setup(store.id)
            mapOf("account" to r.account?.phone, "agentPhone" to "", "openState" to store.openState,
                "operatingStatus" to s.operatingStatus, "riderAlarmSwitch" to s.riderAlarmSwitch,
                "orderAlarmCount" to s.accept.alarmCount, "orderAlarmSwitch" to s.accept.alarmSwitch, "serviceCenter" to "",
                "storeName" to store.info.str("storeName"), "storePhone" to store.info.str("storePhone"),
                "takeType" to if (store.takeType == 0) 0 else 1)
        }
        server.route("POST order/v1/autoTakeOrders") { r ->
            val store = server.store(r)
            val type = r.body.str("takeType")
            if (type != "0" && type != "1") throw BackendServer.Fail("400012", "请选择接单方式")
            store.takeType = type.toInt()
            ""
        }
        server.route("GET order/v1/getOrderPendingList") { r ->
            val store = server.store(r)
            val state = when (r.query["orderType"]) { "1" -> 0; "2" -> 1; "3" -> 2; "4" -> 3; "6" -> 5
                else -> throw BackendServer.Fail("500003", "订单类型不正确") }
            page(ofStore(store.id).filter { it.state == state }.sortedByDescending { it.dayOrderId }, r)
        }
        server.route("GET order/v1/getOrderHistoryList") { r ->
            val store = server.store(r)
            val state = when (r.query["orderStatus"]) { "3" -> DONE; "4" -> CANCELLED
                else -> throw BackendServer.Fail("500003", "订单类型不正确") }
            val day = r.query["createTime"].orEmpty().take(10)
            page(ofStore(store.id).filter { it.state == state && (day.isEmpty() || it.placed.startsWith(day)) }
                .sortedByDescending { it.dayOrderId }, r)
        }
        server.route("POST order/v1/orderReceiving") { r -> accept(order(server.store(r).id, r.body.str("orderId"))); "" }
        server.route("POST order/v1/orderShipment") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            need(o, 1)
            o.state = 2
            ""
        }
        server.route("POST order/v1/orderConfirmGoods") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            need(o, 2)
            if (o.deliveryStatus != 2) throw BackendServer.Fail("500004", "第三方配送的订单由骑手配送")
            o.state = 3
            event(o, 100)
            ""
        }
        server.route("POST order/v1/orderConfirmGoodsDelivery") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            need(o, 3)
            if (o.deliveryStatus != 2) throw BackendServer.Fail("500004", "第三方配送的订单由骑手配送")
            finish(o)
            ""
        }
        server.route("POST order/v1/printReceipt") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            val type = r.body.str("printerType").toIntOrNull() ?: 1
            if (!server.storeDesk.print(o.storeId, type, receipt(o)))
                throw BackendServer.Fail("500020", "未绑定${if (type == 1) "前台" else "后厨"}打印机")
            ""
        }
        server.route("POST order/v1/getOrderRiderInfo") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            val rider = o.rider ?: throw BackendServer.Fail("500030", "暂无骑手接单")
            val (sLat, sLng) = storePlace(o.storeId)
            mapOf("courierName" to rider.name, "courierPhone" to rider.phone, "lat" to rider.lat, "lng" to rider.lng,
                "customerLat" to o.lat, "customerLng" to o.lng, "storeLat" to "%.6f".format(sLat), "storeLng" to "%.6f".format(sLng),
                "distance" to "%.1f".format(km(rider.lat.toDouble() to rider.lng.toDouble(), o.lat.toDouble() to o.lng.toDouble())),
                "operateTime" to 0, "orderId" to o.id, "status" to o.state, "statusMsg" to o.events.last().text)
        }
        server.route("POST abnormalOrder/v1/confirmCancelRiderOrder") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            if (o.state != 5 || o.confirmStatus != 1) throw BackendServer.Fail("500002", "订单状态已变更，请刷新")
            when (r.body.str("confirm")) {
                // the rider is let go; the store then chooses whether to dispatch again
                "1" -> { o.confirmStatus = 2; o.rider = null }
                // the rider has to deliver after all
                "0" -> { o.state = o.before; o.cancelType = 0; o.confirmStatus = 0; o.reason = "" }
                else -> throw BackendServer.Fail("500005", "参数错误")
            }
            ""
        }
        server.route("POST abnormalOrder/v1/afreshCallRider") { r ->
            val o = order(server.store(r).id, r.body.str("orderId"))
            if (o.state != 5 || o.confirmStatus != 2) throw BackendServer.Fail("500002", "订单状态已变更，请刷新")
            when (r.body.str("afreshFlag")) {
                "1" -> { o.state = o.before; o.cancelType = 0; o.confirmStatus = 0; o.reason = ""; callRider(o) }
                "2" -> cancel(o, 40, "商家不再发单")
                else -> throw BackendServer.Fail("500005", "参数错误")
            }
            ""
        }
        server.route("GET abnormalOrder/v1/receiveAndCancelOrder") { r ->
            val store = server.store(r)
            val o = order(store.id, r.query["orderId"].orEmpty())
            if (o.state != 5 || o.cancelType != 2) throw BackendServer.Fail("500002", "订单状态已变更，请刷新")
            cancel(o, 40, "商品已退回门店：" + o.reason)
            ""
        }

        // ---- the other parties: customers and the delivery platform's riders
        // A customer orders: order <merchant phone> <goods>[:<spec>][x<n>] ... [addr=..] [door=..] [phone=..] [name=..] [at=lat,lng] [note=..]
        server.action("order") { args ->
            val o = place(args.getOrNull(0), args.drop(1))
            "#${o.dayOrderId} ${o.id}: " + o.lines.joinToString(", ") { "${it.name}x${it.count}" } +
                ", 实付 ${o.paid} (${if (o.state == 1) "auto-accepted" else "new"})"
        }
        // The customer cancels before the meal is ready: cancel <merchant phone> #<n> [reason]
        server.action("cancel") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.state != 0 && o.state != 1) throw BackendServer.Fail("500006", "商家已出餐，不能取消")
            cancel(o, 30, args.drop(2).joinToString(" ").ifEmpty { "不想要了" })
            signal(o, "userCancel")
            "#${o.dayOrderId} cancelled by the customer"
        }
        // A rider of the delivery platform takes a third-party order: rider-take <merchant phone> #<n> [lat,lng] [name] [phone]
        server.action("rider-take") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.deliveryStatus != 1) throw BackendServer.Fail("500007", "商家自配送订单")
            if (o.state != 1 && o.state != 2 || o.rider != null) throw BackendServer.Fail("500008", "订单无需骑手")
            val (sLat, sLng) = storePlace(o.storeId)
            val at = args.getOrNull(2)?.split(',') ?: listOf("%.6f".format(sLat + 0.004), "%.6f".format(sLng - 0.003))
            o.rider = Rider(args.getOrNull(3) ?: "骑手王", args.getOrNull(4) ?: "13300009999", at[0], at[1])
            event(o, 70)
            signal(o, "riderTake")
            "#${o.dayOrderId} taken by ${o.rider!!.name} at ${at[0]},${at[1]}"
        }
        // The rider picks the meal up at the store: rider-pickup <merchant phone> #<n>
        server.action("rider-pickup") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.rider == null) throw BackendServer.Fail("500030", "暂无骑手接单")
            if (o.state != 2) throw BackendServer.Fail("500009", "商家尚未出餐")
            o.state = 3
            event(o, 90)
            signal(o, "riderPickup")
            "#${o.dayOrderId} on its way"
        }
        // The rider hands the meal over: rider-deliver <merchant phone> #<n>
        server.action("rider-deliver") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.rider == null || o.state != 3) throw BackendServer.Fail("500002", "订单不在配送中")
            finish(o)
            signal(o, "delivered")
            "#${o.dayOrderId} delivered"
        }
        // The rider asks to cancel (the store accepts or refuses): rider-cancel <merchant phone> #<n> [reason]
        server.action("rider-cancel") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.rider == null || o.state !in 1..2) throw BackendServer.Fail("500008", "骑手未接此单")
            o.before = o.state; o.state = 5; o.cancelType = 1; o.confirmStatus = 1
            o.reason = args.drop(2).joinToString(" ").ifEmpty { "车辆故障" }
            signal(o, "riderCancel")
            "#${o.dayOrderId} the rider asks to cancel: ${o.reason}"
        }
        // The rider gives the order up (the store dispatches again or not): rider-giveup <merchant phone> #<n> [reason]
        server.action("rider-giveup") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.rider == null || o.state !in 1..2) throw BackendServer.Fail("500008", "骑手未接此单")
            o.before = o.state; o.state = 5; o.cancelType = 1; o.confirmStatus = 2; o.rider = null
            o.reason = args.drop(2).joinToString(" ").ifEmpty { "骑手放弃配送" }
            signal(o, "riderGiveUp")
            "#${o.dayOrderId} given up by the rider"
        }
        // The rider could not hand the meal over and brings it back: rider-undelivered <merchant phone> #<n> [reason]
        server.action("rider-undelivered") { args ->
            val o = order(args.getOrNull(0), args.getOrNull(1))
            if (o.rider == null || o.state != 3) throw BackendServer.Fail("500002", "订单不在配送中")
            o.before = o.state; o.state = 5; o.cancelType = 2; o.confirmStatus = 0
            o.reason = args.drop(2).joinToString(" ").ifEmpty { "联系不上顾客" }
            signal(o, "undelivered")
            "#${o.dayOrderId} not delivered: ${o.reason}"
        }
        // What the platform holds: orders <merchant phone>
        server.action("orders") { args ->
            val store = server.storeOf(args.getOrNull(0))
            ofStore(store.id).joinToString("; ") { o ->
                "#${o.dayOrderId} " + when (o.state) { 0 -> "新订单"; 1 -> "待出餐"; 2 -> "待取餐"; 3 -> "配送中"; 5 -> "异常"
                    DONE -> "已送达"; else -> "已取消" } + " 实付${o.paid}" + (o.rider?.let { " 骑手${it.name}" } ?: "")
            }.ifEmpty { "no orders" }
        }
    }
}
