/*
 * Robolectric tests, with the main looper paused, drive the merchant app's orders tab through
 * AppDriver steps while TestBackend.server plays the customers and riders. Each test seeds a store
 * with store(), may change order states directly under synchronized(server), then opens the tab
 * with ordersTab(). It then checks the driver's output, the server's order objects or
 * ShareSetting. The @Before step starts an MQTT broker and points both MyMqttService and the
 * server's orders at it, so backend events such as a new order reach the running app. The @After
 * step closes the driver, detaches the server from the broker and stops it.
 */
package com.dorvavel.tadian.orders

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Goods
import backend.Orders
import com.dorvavel.lib_map.MapActivity
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.serviceSetting.MyMqttService
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.startBroker
import com.google.gson.JsonObject
import io.moquette.broker.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

/** The takeout orders tab through its screens, with customers and riders on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OrdersTest {
    /**
     * The tests use distinct phone numbers, so each one works on its own store and orders in this
     * server.
     */
    private val server = TestBackend.server
    private lateinit var broker: Server
    /**
     * Nullable, so close() still works for a test that fails before ordersTab() sets it.
     */
    private var driver: AppDriver? = null

    @Before
    fun broker() {
        // startBroker() returns the broker and its port. The port goes into the URI that the app
        // and the server share.
        val (b, port) = startBroker()
        broker = b
        MyMqttService.serverUri = "tcp://127.0.0.1:$port"
        // The server publishes order events to the same broker the app's service subscribes to.
        // Without this, the new-order and auto-accept tests would see no live updates.
        server.orders.broker = MyMqttService.serverUri
    }

    @After
    fun close() {
        // The driver is closed first, then the server's broker link is cleared and the broker
        // stopped. This means the next test starts with no broker attached to the server.
        driver?.close()
        server.orders.broker = null
        broker.stopServer()
    }

    /**
     * An open takeout store of [phone] selling 宫保鸡丁 (28.00), delivering itself (5.00, from 20.00, 3 km) or by
     * MeiTuan's riders, with a front printer, taking orders by hand; [orders] customers' orders placed before the
     * merchant opens the orders tab.
     */
    private fun store(phone: String, riders: Boolean = false, printer: Boolean = true, orders: Int = 0): BackendServer.Store {
        // Signs the merchant in as type 1, which creates the store looked up on the next line.
        signedInMerchant(phone, 1)
        val store = server.storeOf(phone)
        // The store is changed under the server lock, the same lock the tests use for every other
        // direct read or change of server state.
        synchronized(server) {
            // 2 is the value the tests treat as open. ShareSetting.openState gets the same value
            // at the end of this method.
            store.openState = 2
            // 1 means taking orders by hand. The auto-accept test switches it to 0 and back.
            store.takeType = 1
            val shelf = server.goods.shelf(store.id)
            // The ids come from the store id, so they stay distinct per store. For example, store
            // 3 gets category 30 and item 31.
            shelf.categories += Goods.Category(store.id * 10, "热菜", "", 0, "2024-01-01 10:00:00")
            shelf.goods += Goods.Item(store.id * 10 + 1, store.id * 10, 0).apply { name = "宫保鸡丁"; money = "28.00" }
            server.storeDesk.setup(store.id).apply {
                // The delivery config is keyed by distribution type: 1 when MeiTuan riders
                // deliver, 2 when the store delivers itself.
                distributionType = if (riders) 1 else 2
                delivery[distributionType] = JsonObject().apply {
                    // With a 5.00 fee, one dish pays 28 + 5 = 33.00 and two pay 56 + 5 = 61.00.
                    // Those totals are the ones the print and new-order tests assert.
                    addProperty("moneyDefault", "5"); addProperty("distributionFeeRadio", "0")
                    addProperty("distributionStartMoney", "20"); addProperty("distanceDefault", "3")
                }
                // getValue throws if the rider map has no entry for key 1, so this relies on
                // setup() providing one.
                if (riders) this.riders.getValue(1).auditStatus = 4
                // Each printer's serial is "SN" followed by the phone. The print test clears this
                // list to reach the no-printer toast.
                if (printer) printers += backend.StoreDesk.Printer(store.id, 1).apply { name = "前台"; sn = "SN$phone" }
            }
        }
        // Orders are placed after the delivery setup, so they are priced with it, and before the
        // tab opens, so the first load shows them.
        repeat(orders) { order(phone) }
        // The app's cached open state is set to match the server's store.openState.
        ShareSetting.openState = 2
        return store
    }

    /**
     * Extra arguments such as addr=, door= or at= are appended after the customer phone.
     */
    private fun order(phone: String, vararg more: String) = server.act("order", listOf(phone, "宫保鸡丁", "phone=13912345678") + more)

    /** The merchant opens the app on the orders tab (ExamineState's 进入店铺) and answers the permission prompt. */
    private fun ordersTab(): AppDriver = AppDriver(echo = System.getProperty("orders.echo") != null).launch().also { driver = it; it.steps("tap \"进入店铺\"\ngrant") }

    /**
     * The list is in placing order, so index n−1 is order #n, as dispatchAgainOrNot relies on.
     */
    private fun orders(phone: String) = synchronized(server) { server.orders.ofStore(server.storeOf(phone).id) }

    /** The texts of the shown order cards. */
    private fun cards(d: AppDriver): String = d.out.lines().lastOrNull { it.startsWith("  shows:") }.orEmpty()

    /**
     * find() fails when the view is missing. runCatching turns that case into false instead of an
     * error.
     */
    private fun shown(d: AppDriver, id: String) = runCatching { d.find(id) }.getOrNull()?.isShown == true

    @Test
    fun tabsListTheirOrdersAndLoadMore() {
        store("13300000101", orders = 11)
        val d = ordersTab()
        val list = d.find("recyclerview") as androidx.recyclerview.widget.RecyclerView
        val rows = { (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size }
        // The first page holds 10 of the 11 seeded orders. Scrolling loads the 11th.
        assertEquals(10, rows())
        d.steps("scroll recyclerview")
        assertEquals(11, rows())
        // the shown orders not taken in time leave the list, the second page's too
        d.steps("wait 361")
        assertTrue(rows() < 11)
        d.steps("tap \"待出餐\"")
        // No order was accepted, so the cooking tab is empty.
        assertTrue(cards(d).contains("暂无数据"))
    }

    @Test
    fun newOrderSignalReloadsAndPushAliasIsSet() {
        // The account is kept to check the push alias, which is built from its id.
        val account = signedInMerchant("13300000118", 1)
        store("13300000118")
        val d = ordersTab()
        // The alias line is searched in the JIGUANG tag and in all logs.
        assertTrue(ShadowLog.getLogsForTag("JIGUANG").plus(ShadowLog.getLogs()).any { it.msg.contains("alias=tadian_${account.id}") })
        d.steps("order 13300000118 宫保鸡丁x2 phone=13912345678")
        // no tap: the MQTT message made 新订单 reload
        assertTrue(cards(d).contains("#1 | 待接单"))
        // Two dishes plus delivery: 2 × 28.00 + 5.00 = 61.00.
        assertTrue(cards(d).contains("￥61.00"))
    }

    @Test
    fun autoAcceptThroughTheDialogTakesTheNextOrder() {
        val store = store("13300000102")
        val d = ordersTab()
        d.steps("tap onOffView")
        assertTrue(d.out.contains("dialog: 修改接单方式 | 确认开启自动接单吗"))
        // rightBtn confirms the dialog. The setting must change both on the server and in
        // ShareSetting.
        d.steps("tap rightBtn")
        assertEquals(0, store.takeType)
        assertEquals(0, ShareSetting.takeType)
        d.steps("order 13300000102 宫保鸡丁 phone=13912345678")
        // With auto accept on, the new order reaches state 1 with no tap.
        assertEquals(1, orders("13300000102").single().state)
        d.steps("tap onOffView\ntap rightBtn")
        assertEquals(1, store.takeType)
    }

    @Test
    fun acceptMovesTheOrderToCooking() {
        store("13300000103", orders = 2)
        // #1 is cancelled before the tab opens, so the accept tapped below acts on #2, which
        // becomes state 1.
        server.act("cancel", listOf("13300000103", "#1"))
        val d = ordersTab()
        d.steps("tap tv_order_accept#1")
        assertEquals(1, orders("13300000103")[1].state)
        assertTrue(d.out.contains("toast: 操作成功"))
        d.steps("tap \"待出餐\"")
        assertTrue(cards(d).contains("#2 | 待出餐"))
    }

    @Test
    fun anOrderTheCustomerCancelledCannotBeAccepted() {
        store("13300000113", orders = 1)
        val d = ordersTab()
        // The cancel lands after the tab has loaded, so the card still offers accept. The app's
        // accept is refused with a toast, and the state stays CANCELLED.
        server.act("cancel", listOf("13300000113", "#1"))
        d.steps("tap tv_order_accept")
        assertTrue(d.out.contains("toast: 订单状态已变更，请刷新"))
        assertEquals(Orders.CANCELLED, orders("13300000113").single().state)
    }

    @Test
    fun mealReadyDeliveredReceived() {
        store("13300000104", orders = 1)
        // The order is put straight into state 1, so it starts on the 待出餐 tab.
        synchronized(server) { orders("13300000104").single().state = 1 }
        val d = ordersTab()
        // Each tab's button moves the order one step: 1 → 2 → 3 → DONE. After the last step the
        // 配送中 tab is empty.
        d.steps("tap \"待出餐\"\ntap tv_order_cook")
        assertEquals(2, orders("13300000104").single().state)
        d.steps("tap \"待取餐\"\ntap tv_order_deliver")
        assertEquals(3, orders("13300000104").single().state)
        d.steps("tap \"配送中\"\ntap tv_order_finish")
        assertEquals(Orders.DONE, orders("13300000104").single().state)
        assertTrue(cards(d).contains("暂无数据"))
    }

    @Test
    fun printsOnTheFrontPrinterOrSaysThereIsNone() {
        val store = store("13300000107", orders = 1)
        val d = ordersTab()
        d.steps("tap order_print")
        assertTrue(d.out.contains("toast: 操作成功"))
        val printed = server.storeDesk.setup(store.id).printers.single().printed.single()
        // The receipt must list the dish and the paid total 28.00 + 5.00 = 33.00.
        assertTrue(printed, printed.contains("宫保鸡丁 x1 28.00") && printed.contains("实付 33.00"))
        // With the printer list cleared, the same tap shows the no-printer toast.
        synchronized(server) { server.storeDesk.setup(store.id).printers.clear() }
        d.steps("tap order_print")
        assertTrue(d.out.contains("toast: 未绑定前台打印机"))
    }

    @Test
    fun callTheCustomersVirtualNumber() {
        store("13300000108", orders = 1)
        val d = ordersTab()
        d.steps("tap order_user_phone")
        // The number dialed differs from the phone the order was placed with.
        assertTrue(d.out.contains("leaves the app: android.intent.action.DIAL tel:17101345678"))
    }

    @Test
    fun callTheRider() {
        store("13300000111", riders = true, orders = 1)
        synchronized(server) { orders("13300000111").single().state = 1 }
        // The rider-take arguments are order, location, rider name and rider phone. The call must
        // dial this phone.
        server.act("rider-take", listOf("13300000111", "#1", "30.28,120.16", "骑手李", "13300001111"))
        val d = ordersTab()
        d.steps("tap \"待出餐\"\ntap call_rider")
        assertTrue(d.out.contains("leaves the app: android.intent.action.DIAL tel:13300001111"))
    }

    @Test
    fun customerLocationAndNavigation() {
        store("13300000109")
        // The address, door and coordinates are passed through to the order, and the map card
        // shows them.
        order("13300000109", "addr=人民路88号", "door=3栋501", "at=30.2800,120.1600")
        val d = ordersTab()
        d.steps("tap order_user_location")
        assertTrue(d.top() is MapActivity)
        assertTrue(cards(d).contains("#1 | 0.8 | 人民路88号"))
        d.steps("tap goto_map\ntap \"高德地图\"")
        // Choosing 高德地图 only yields the no-map-app dialog here, which shows that no such app was
        // found.
        assertTrue(d.out.contains("dialog: 未检测到地图应用，请先安装腾讯地图或高德地图"))
    }

    @Test
    fun riderLocationOnTheMapOrNoRiderYet() {
        store("13300000110", riders = true, orders = 1)
        synchronized(server) { orders("13300000110").single().state = 1 }
        val d = ordersTab()
        d.steps("tap \"待出餐\"\ntap show_rider_location")
        // Before any rider takes the order, the button only toasts.
        assertTrue(d.out.contains("toast: 暂无骑手接单"))
        d.steps("rider-take 13300000110 #1 30.2790,120.1570\ntap show_rider_location")
        val map = d.top() as MapActivity
        // After rider-take, the map opens with dayOrderId "-1", the rider's latitude, and
        // constraintLayout hidden.
        assertEquals("-1", map.dayOrderId)
        assertEquals("30.2790", map.lat)
        assertEquals(View.GONE, map.findViewById<View>(com.dorvavel.tadian.R.id.constraintLayout).visibility)
    }

    @Test
    fun dispatchAgainOrNot() {
        store("13300000112", riders = true, orders = 2)
        for (n in listOf("#1", "#2")) {
            // Each order is set to accepted, then taken and given up by a rider, which puts both
            // on the 异常订单 tab.
            synchronized(server) { orders("13300000112")[n.drop(1).toInt() - 1].state = 1 }
            server.act("rider-take", listOf("13300000112", n))
            server.act("rider-giveup", listOf("13300000112", n))
        }
        val d = ordersTab()
        d.steps("tap \"异常订单\"")
        assertTrue(cards(d).contains("商家已确认取消，请选择是否重新发单"))
        d.steps("tap reCallRider#1\ntap rightBtn")
        // These are the live order objects, so first is checked again after the next steps.
        val (first, second) = orders("13300000112")
        // After re-dispatch, #2 is back at 1 with a delivery call time, while #1 still reads 5.
        assertEquals(listOf(1, 5), listOf(second.state, first.state))
        assertTrue(second.deliveryCallTime != null)
        d.steps("tap notReCallRider#1\ntap rightBtn")
        // Refusing re-dispatch on the card that is left cancels #1.
        assertEquals(Orders.CANCELLED, first.state)
    }

    @Test
    fun refuseOrAcceptTheRidersCancelRequest() {
        store("13300000123", riders = true, orders = 1)
        synchronized(server) { orders("13300000123").single().state = 1 }
        // The rider takes the order and then asks to cancel it with a reason.
        server.act("rider-take", listOf("13300000123", "#1"))
        server.act("rider-cancel", listOf("13300000123", "#1", "车坏了"))
        val d = ordersTab()
        d.steps("tap \"异常订单\"")
        assertTrue(cards(d).contains("骑手取消订单，请确认是否取消"))
        d.steps("tap notCancelOrder\ntap rightBtn")
        val o = orders("13300000123").single()
        // Refusing the rider's cancel keeps the order accepted and keeps its rider.
        assertEquals(1, o.state)
        assertTrue(o.rider != null)
        server.act("rider-cancel", listOf("13300000123", "#1"))
        // Switching tabs away and back reloads 异常订单 so the second cancel request shows. Accepting
        // it sets confirmStatus 2, drops the rider and offers re-dispatch.
        d.steps("tap \"待出餐\"\ntap \"异常订单\"\ntap cancelOrder\ntap rightBtn")
        assertEquals(2, o.confirmStatus)
        assertEquals(null, o.rider)
        assertTrue(shown(d, "reCallRider"))
    }

    @Test
    fun receiveTheReturnedGoodsAndCancel() {
        store("13300000114", riders = true, orders = 1)
        synchronized(server) { orders("13300000114").single().state = 2 }
        server.act("rider-take", listOf("13300000114", "#1"))
        server.act("rider-pickup", listOf("13300000114", "#1"))
        // Take, pickup, then undelivered with a reason puts the order on its way back to the
        // store.
        server.act("rider-undelivered", listOf("13300000114", "#1", "顾客电话关机"))
        val d = ordersTab()
        d.steps("tap \"异常订单\"")
        assertTrue(cards(d).contains("订单未妥投，商品正在返回门店"))
        d.steps("tap receiveAndCancelOrder")
        assertEquals(Orders.CANCELLED, orders("13300000114").single().state)
        assertTrue(d.out.contains("toast: 操作成功"))
    }

    @Test
    fun expandGoodsAddressAndEvents() {
        store("13300000115")
        order("13300000115", "addr=人民路88号", "door=3栋501")
        val d = ordersTab()
        d.steps("tap goods_show_ll\ntap all_address")
        // The goods and address sections, once expanded, show their 收起 labels.
        assertTrue(cards(d).contains("共1件商品  收起"))
        assertTrue(cards(d).contains("人民路88号3栋501收起 >"))
        // The order is marked delivered with an event, so it appears in history with a timeline to
        // expand.
        synchronized(server) { orders("13300000115").single().apply { state = Orders.DONE; events += Orders.Event(110, "订单已送达", placed) } }
        d.steps("tap history\ntap event_show_ll")
        assertTrue(cards(d).contains("订单已送达"))
    }

    @Test
    fun acceptCountdownAndRiderCancelAlarm() {
        store("13300000116", riders = true, orders = 1)
        val d = ordersTab()
        assertTrue(cards(d).contains("#1 | 待接单"))
        d.steps("wait 361")
        // After the wait, the order no longer shows as pending on the tab.
        assertFalse(cards(d).contains("#1 | 待接单"))
        d.steps("order 13300000116 宫保鸡丁 phone=13912345678\ntap tv_order_accept\ntap \"待出餐\"\nwait 301")
        // A second order is accepted and then left on 待出餐 through a wait. During it the app plays
        // the cancel sound.
        assertTrue(d.out.contains("sound: cancel"))
    }

    @Test
    fun historyByDateValidAndCancelled() {
        store("13300000117", orders = 2)
        // #1 is delivered and #2 cancelled, so history lists them under the valid and the 取消单
        // tabs.
        synchronized(server) { orders("13300000117")[0].state = Orders.DONE }
        server.act("cancel", listOf("13300000117", "#2"))
        val d = ordersTab()
        d.steps("tap history")
        assertTrue(cards(d).contains("#1 | 已送达"))
        d.steps("tap \"取消单\"")
        assertTrue(cards(d).contains("#2 | 订单取消"))
        d.steps("tap choose_date")
        assertTrue(d.out.contains("dialog: "))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).updateDate(2020, 0, 1)
        d.steps("tap \"OK\"")
        assertEquals("2020-01-01", (d.find("choose_date") as TextView).text.toString())
        // None of the seeded orders falls on the picked date, so the list is empty.
        assertTrue(cards(d).contains("暂无数据"))
    }
}
