package com.dorvavel.tadian.group

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.groupbuying.order.GroupOrderDetailActivity
import com.dorvavel.tadian.groupbuying.order.GroupOrderScreenManager
import com.dorvavel.tadian.signedInMerchant
import com.obrador.lib_qrcode.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The group-buying home and its orders: tabs and scan, lists, filter, detail, bill. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GroupOrdersTest {
    private val server = TestBackend.server

    /**
     * GroupOrderScreenManager.instance keeps its filters across tests, so they are cleared before
     * each one.
     */
    @Before
    fun noFilters() = GroupOrderScreenManager.instance.clearAllMap()

    /** A group-buying merchant on [phone] whose customers bought [combos] (one order each). */
    private fun shop(phone: String, vararg combos: String): AppDriver {
        signedInMerchant(phone, 2)
        // A repeated name creates one combo, and each occurrence buys it once.
        combos.distinct().forEach { server.act("group-combo", listOf(phone, it, "10", "20", "24")) }
        combos.forEach { server.act("group-buy", listOf(phone, it)) }
        return AppDriver(echo = false).launch()
    }

    /**
     * Reads the order ids in the list's adapter, in the order shown.
     */
    private fun rows(d: AppDriver) = (d.find("recycler") as RecyclerView).adapter!!.let { a ->
        (a as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as GroupBuyingBean).orderId }
    }

    @Test
    fun homeHasFourTabsTheBillPageAndTheScanner() {
        val d = shop("13100000101")
        assertTrue(d.out.contains("permission prompt: CAMERA"))
        d.steps("grant\ntap group_goods")
        assertTrue(d.out.contains("售卖中(0)"))
        d.steps("tap group_bill")
        assertTrue(d.out.lines().last { it.startsWith("  shows:") }.contains("暂无账单"))
        d.steps("tap group_order\ntap goto_scan")
        assertTrue(d.top() is CaptureActivity)
        d.steps("back")
        assertTrue(d.top() is MainGroupActivity)
    }

    @Test
    fun pendingListPagesRefreshesAndHistoryHoldsVerifiedOrders() {
        val d = shop("13100000102", *Array(12) { "套餐A" })
        val bought = server.group.purchases.filter { it.combo.storeId == server.accounts.getValue("13100000102").storeId }
        // The first page holds the ten newest purchases; scrolling loads the remaining two.
        assertEquals(bought.reversed().take(10).map { it.orderId }, rows(d))
        d.steps("scroll recycler")
        assertEquals(bought.reversed().map { it.orderId }, rows(d))
        server.act("group-buy", listOf("13100000102", "套餐A"))
        // Setting a verify time moves the oldest purchase into history.
        bought.first().verifyTime = server.group.now()
        d.steps("tap history")
        assertEquals(listOf(bought.first().orderId), rows(d))
        d.steps("tap waiting")  // the refresh starts again at the first page, the new order on top
        assertEquals(10, rows(d).size)
        assertEquals(server.group.purchases.last().orderId, rows(d).first())
    }

    @Test
    fun filterNarrowsByNameAndUseTimeAndResetClearsIt() {
        val d = shop("13100000103", "单人午餐", "双人套餐")
        d.steps("tap screen\ntype order_name 单人\ntap verification_sure")
        assertEquals(listOf("单人午餐"), (rows(d)).map { id -> server.group.purchases.first { it.orderId == id }.combo.name })
        d.steps("tap screen\ntap verification_reset")
        // Reset clears the name filter, so both orders come back.
        assertEquals(2, rows(d).size)

        server.group.purchases.last().verifyTime = server.group.now()
        d.steps("tap history\ntap screen\ntap verification_start\ntap \"OK\"\ntap verification_sure")
        assertEquals(listOf(server.group.purchases.last().orderId), rows(d))
        d.steps("tap screen")
        (d.find("verification_start") as TextView).text = "2099-01-01"
        d.steps("tap verification_sure")
        assertEquals(emptyList<String>(), rows(d))
    }

    @Test
    fun detailShowsTheOrderAndBothButtonsCopyItsNumber() {
        val d = shop("13100000104", "单人午餐")
        val order = server.group.purchases.last()
        d.steps("tap \"单人午餐\"")
        assertTrue(d.top() is GroupOrderDetailActivity)
        assertTrue(d.out.contains("订单编号 | ${order.orderId}"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        d.steps("tap copy_order")
        assertEquals(order.orderId, clipboard.primaryClip!!.getItemAt(0).text)
        // The clipboard is emptied so the second copy must put the number back itself.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", ""))
        d.steps("tap copy_ver_order")
        assertEquals(order.orderId, clipboard.primaryClip!!.getItemAt(0).text)
    }
}
