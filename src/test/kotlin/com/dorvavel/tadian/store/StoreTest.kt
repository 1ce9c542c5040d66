/*
 * Robolectric tests drive the merchant app's store tab through AppDriver on TestBackend.server.
 * storeTab() signs a merchant in, applies the seed under the server lock, copies the store's open
 * state into ShareSetting and opens the tab. Helpers add goods or set up everything opening needs
 * except a printer. Each test then checks views, toasts and the server's store setup. A fresh
 * StoreStateManager state before each test and closing the driver after it keep one test's screens
 * from reacting to another's state.
 */
package com.dorvavel.tadian.store

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import backend.Goods
import backend.Mine
import backend.Orders
import backend.StoreDesk
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.R
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.MainActivity
import com.dorvavel.tadian.takeoutbuying.store.printFunction.PrinterPreViewActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StorePreViewActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import androidx.lifecycle.MutableLiveData
import com.dorvavel.tadian.takeoutbuying.store.StoreStateManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The takeout store tab through its screens, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val server = TestBackend.server
    private var driver: AppDriver? = null

    /** A fresh store state holder: screens other tests left open keep observing the old one, not this test's. */
    @Before
    fun freshStoreState() {
        StoreStateManager.instance.state = MutableLiveData()
    }

    /** Closes this test's screens, so none of them keeps observing the store state shared by the next test's. */
    @After
    fun closeScreens() { driver?.close() }

    /** A takeout merchant whose papers and service passed, on the store tab; [seed] sets up its store first. */
    private fun storeTab(phone: String, seed: (BackendServer.Store) -> Unit = {}): Pair<AppDriver, BackendServer.Store> {
        // The merchant is signed in as type 1, which creates the store looked up next.
        signedInMerchant(phone, 1)
        val store = server.storeOf(phone)
        // The seed runs before launch, so the tab's first load shows it.
        synchronized(server) { seed(store) }
        // The app's cached open state is set to match the seeded store.
        ShareSetting.openState = store.openState
        val d = AppDriver(echo = System.getProperty("store.echo") != null).launch()
        driver = d
        // Enters the store, switches to the 店铺 tab and answers the permission prompt.
        d.steps("tap \"进入店铺\"\ntap \"店铺\"\ngrant")
        return d to store
    }

    private fun goods(store: BackendServer.Store, type: String, vararg names: String) {
        val shelf = server.goods.shelf(store.id)
        // The category id and sort come from the current category count. For store 5, the first
        // category is 500 and the second 501.
        val category = Goods.Category(store.id * 100 + shelf.categories.size, type, "", shelf.categories.size, "2024-01-01 10:00:00")
        shelf.categories += category
        // The items' ids are category id × 100 + position, so category 500 holds 50000, 50001 and
        // so on. Each item is priced 12.00.
        names.forEachIndexed { i, n -> shelf.goods += Goods.Item(category.id * 100 + i, category.id, i).apply { name = n; money = "12.00" } }
    }

    /** Everything opening needs except a printer. */
    private fun readyButPrinter(store: BackendServer.Store) {
        goods(store, "热菜", "宫保鸡丁")
        // Sets the auth, the contract, 7-day 00:00–23:59 order taking and self delivery with its
        // fees.
        server.mine.auth(store.id).status = 1
        server.mine.contracts += Mine.Contract(store.id, store.id, "平台服务合同", "2024-01-01 10:00:00").apply { state = 3 }
        server.storeDesk.setup(store.id).apply {
            accept.apply { saved = true; weekDays += (1..7).map { it.toString() }; begin = "00:00"; end = "23:59" }
            distributionType = 2
            delivery[2] = JsonObject().apply { addProperty("moneyDefault", "5"); addProperty("distributionStartMoney", "20"); addProperty("distanceDefault", "3") }
        }
    }

    private fun tint(d: AppDriver, id: Int, color: Int) =
        d.top().findViewById<ImageView>(id).colorFilter == PorterDuffColorFilter(RuntimeEnvironment.getApplication().getColor(color), PorterDuff.Mode.SRC_ATOP)

    @Test
    fun closedStorePageFollowsWhatIsSetUp() {
        // Goods and auth are set but no contract is signed. Only the goods icon gets the main
        // color, and the store stays 1 (待开张).
        val (d, store) = storeTab("13400001001") { goods(it, "凉菜", "拍黄瓜"); server.mine.auth(it.id).status = 1 }
        assertEquals("店铺13400001001", d.text(R.id.store_name))
        assertEquals("待开张", d.text(R.id.store_state))
        assertEquals("已认证", d.text(R.id.authStatusTv))
        assertEquals("未签署", d.text(R.id.contractTv))
        assertTrue(tint(d, R.id.ic_close_goods, R.color.mainColor80))
        assertTrue(tint(d, R.id.ic_close_deliver, R.color.line))
        assertTrue(tint(d, R.id.ic_close_open, R.color.line))
        assertEquals(1, store.openState)
    }

    @Test
    fun openStoreCountsTodaysOrdersNotCancelledAndTheBillsIncome() {
        val phone = "13400001011"
        val (d, _) = storeTab(phone) {
            readyButPrinter(it)
            it.openState = 2
            listOf("宫保鸡丁x2", "宫保鸡丁x3", "宫保鸡丁x2").forEach { g -> server.act("order", listOf(phone, g)) }
            // #1 is delivered now, so it counts toward today's income.
            server.orders.ofStore(it.id).first().apply { state = Orders.DONE; deliveredTime = Orders.now() }
            // #3 is cancelled, so the order count leaves it out.
            server.act("cancel", listOf(phone, "#3"))
        }
        // #1 delivered: paid 24.00 + 5.00 delivery, less 8% of 24.00; #2 still open; #3 cancelled
        assertTrue(d.shows(), d.shows().contains("营业中 | 店铺预览 | 2 | 今日订单 | 27.08 | 今日收入(元)"))
    }

    @Test
    fun storeOpensOnlyWhenEverythingIsSet() {
        val (d, store) = storeTab("13400001002") { readyButPrinter(it) }
        d.steps("tap store_new")
        // Without a printer, the open button cannot be tapped.
        assertFalse(d.top().findViewById<View>(R.id.sub).isClickable)
        // The printer is added under the server lock. Reopening the page reloads it.
        synchronized(server) { server.storeDesk.setup(store.id).printers += StoreDesk.Printer(store.id, 1) }
        d.steps("back\ntap store_new")
        assertTrue(d.top().findViewById<View>(R.id.sub).isClickable)
        d.steps("tap sub\ntap \"店铺\"")
        assertTrue(ShadowToast.showedToast("开店成功"))
        // Opening updates both the server and ShareSetting, and returns to MainActivity showing
        // 营业中.
        assertEquals(2, store.openState)
        assertTrue(d.top() is MainActivity)
        assertEquals(2, ShareSetting.openState)
        assertTrue(d.out.contains("营业中"))
    }

    @Test
    fun orderTakingSettingsAreSavedAndComeBack() {
        val (d, store) = storeTab("13400001003")
        val out = d.steps("""
            tap store_accept
            tap "保存"
            tap accept_week_ll
            tap week_one
            tap week_three
            tap submit
            tap accept_time_ll
            tap submit
            tap accept_manual
            tap "保存"
            tap store_accept
        """.trimIndent())
        // The first save has no hours, so it is rejected with a toast. The weekdays Mon and Wed,
        // the default time and manual taking are saved next.
        assertTrue(out.contains("toast: 请选择营业时间"))
        assertTrue(ShadowToast.showedToast("接单设置成功"))
        val accept = server.storeDesk.setup(store.id).accept
        // week_one and week_three are saved as "1" and "3" and read back as 一、三.
        assertEquals(listOf("1", "3"), accept.weekDays)
        assertEquals("00:00" to "23:59", accept.begin to accept.end)
        assertEquals(1, store.takeType)
        assertEquals("一、三", d.text(R.id.accept_week))
        assertEquals("00:00-23:59", d.text(R.id.accept_time))
    }

    @Test
    fun pauseAndResumeTakingOrders() {
        val (d, store) = storeTab("13400001004") { readyButPrinter(it); it.openState = 2 }
        d.steps("tap store_accept\ntap accept_status\ntap rightBtn")
        assertEquals("恢复接单", d.text(R.id.accept_status))
        // Pausing sets operatingStatus 2, and the store page shows 歇业中. Resuming sets it back to
        // 1.
        assertEquals(2, server.storeDesk.setup(store.id).operatingStatus)
        d.steps("back")
        assertEquals("歇业中", d.text(R.id.store_state))
        d.steps("tap store_accept\ntap \"恢复接单\"\ntap rightBtn")
        assertEquals("暂停接单", d.text(R.id.accept_status))
        assertEquals(1, server.storeDesk.setup(store.id).operatingStatus)
    }

    @Test
    fun aStoreNotOpenCannotPauseOrders() {
        val (d, store) = storeTab("13400001014") { readyButPrinter(it) }
        val out = d.steps("tap store_accept\ntap accept_status\ntap rightBtn")
        // readyButPrinter leaves the store unopened, so the switch is refused and the status stays
        // 1.
        assertTrue(out.contains("toast: 店铺未开张，不能切换接单状态"))
        assertEquals(1, server.storeDesk.setup(store.id).operatingStatus)
    }

    @Test
    fun ownDeliveryIsCheckedAndThirdPartyNeedsAnAccount() {
        val (d, store) = storeTab("13400001005")
        val out = d.steps("""
            tap store_deliver
            tap save
            tap other
            type other_distributionFee 10
            type other_distribution 20
            type other_distance 3
            tap save
            tap business
            type business_money_default 5
            type business_money_distribution 20
            type business_money_distance 3
            tap save
        """.trimIndent())
        // The first save has empty fields. Third-party delivery is refused without a rider
        // account. Own delivery is saved.
        assertTrue(out.contains("toast: 请输入配送费"))
        assertTrue(out.contains("toast: 三方配送未开通，请先开通美团、达达或蜂鸟配送"))
        assertTrue(ShadowToast.showedToast("配送设置成功"))
        val setup = server.storeDesk.setup(store.id)
        assertEquals(2, setup.distributionType)
        assertEquals("5", setup.delivery.getValue(2).get("moneyDefault").asString)
        // Only the own-delivery config (key 2) is stored. The rejected third-party try leaves no
        // key 1.
        assertFalse(setup.delivery.containsKey(1))
    }

    @Test
    fun riderAccountFormIsSubmittedAndReadBack() {
        val (d, store) = storeTab("13400001006") { readyButPrinter(it) }
        d.steps("tap store_deliver\ntap other\ntap \"美团配送\"")
        // The MeiTuan form is filled from the store: its name, address, legal name and the
        // 00:00–23:59 hours from readyButPrinter.
        assertTrue(d.out.contains("店铺13400001006 | 门店地址 | 人民路1号 | 法人姓名 | 李四"))
        assertTrue(d.out.contains("营业时间 | 00:00-23:59"))
        d.steps("tap submit")
        assertTrue(ShadowToast.showedToast("操作成功"))
        // Submitting sets the rider account's audit status to 2.
        assertEquals(2, server.storeDesk.setup(store.id).riders.getValue(1).auditStatus)
        server.act("review-rider", listOf("13400001006", "meituan", "reject", "缺少门头照"))
        val out = d.steps("tap \"美团配送\"")
        // After the backend rejects the account, reopening the form shows the reason.
        assertTrue(out.contains("审核未通过：缺少门头照"))
    }

    @Test
    fun signboardIsUploadedAndShownAgain() {
        val (d, store) = storeTab("13400001007")
        // The picture is written from the server's example file, so the upload sends real image
        // bytes.
        val picture = File.createTempFile("sign", ".png").apply { writeBytes(server.files.getValue("signboard-example.png")) }
        d.steps("tap store_build\ntap goto_edit\ntap sub_btn\ntap \"从相册选择\"\npicture ${picture.path}")
        assertTrue(ShadowToast.showedToast("店铺招牌上传成功"))
        val signboard = server.storeDesk.setup(store.id).signboard
        // The stored signboard link ends in a key of server.files after "download/".
        assertTrue(server.files.containsKey(signboard.substringAfterLast("download/")))
        d.steps("back\ntap goto_edit")
        assertEquals(View.VISIBLE, d.top().findViewById<View>(R.id.store_img).visibility)
        // Reopening the edit page shows the uploaded image and the resubmit button.
        assertEquals(View.VISIBLE, d.top().findViewById<View>(R.id.resub_btn).visibility)
    }

    @Test
    fun previewListsTheStoresOwnGoods() {
        // Another merchant's store with its own goods, which the preview must leave out.
        server.merchant("13400001018", 1)
        synchronized(server) { goods(server.storeOf("13400001018"), "饮品", "别家奶茶") }
        val (d, _) = storeTab("13400001008") { goods(it, "热菜", "鱼香肉丝", "回锅肉"); goods(it, "主食", "米饭") }
        val out = d.steps("tap store_preview")
        assertTrue(out.contains("热菜") && out.contains("主食"))
        val shown = (d.top() as StorePreViewActivity).goodsPreviewDetailAdapter.data.map { it.name }
        // Only this store's items are listed, in the order they were added.
        assertEquals(listOf("鱼香肉丝", "回锅肉", "米饭"), shown)
    }

    @Test
    fun printersAreAddedEditedAndPrintOn() {
        val (d, store) = storeTab("13400001009")
        val out = d.steps("""
            tap store_print
            tap front_preview
            tap front_printer_add
            type print_name 前台
            type print_sn 916509001
            type print_num 1
            tap save
            tap front_printer_ll
            type print_num 2
            tap save
            tap front_preview
        """.trimIndent())
        // Previewing before any printer exists gives the toast. The front printer is then added
        // and edited to print 2 pages.
        assertTrue(out.contains("toast: 请先添加打印机"))
        assertTrue(d.top() is PrinterPreViewActivity)
        val printer = server.storeDesk.setup(store.id).printers.single()
        assertEquals(listOf(1, "916509001", 2), listOf(printer.type, printer.sn, printer.pageNum))
        assertTrue(server.storeDesk.print(store.id, 1, "订单 #1"))
        // One print on the front printer records 2 entries, matching its page count of 2.
        assertEquals(2, printer.printed.size)
        // No back printer exists yet, so printing to type 2 fails.
        assertFalse(server.storeDesk.print(store.id, 2, "订单 #1"))
        d.steps("back\ntap behind_printer_add\ntype print_name 后厨\ntype print_sn 916509002\ntype print_num 1\ntap \"模板2\"\ntap save\ntap behind_preview")
        val preview = d.top() as PrinterPreViewActivity
        // After a back printer with 模板2 is added, the preview reports printer type 2 and template
        // type 1.
        assertEquals(2 to 1, preview.printerType to preview.printerTemplateType)
    }
}
