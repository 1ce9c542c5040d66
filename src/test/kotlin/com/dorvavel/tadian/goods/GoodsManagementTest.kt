/*
 * Each test puts a takeout merchant's categories and goods on the shared server, opens the goods
 * screen through the store tab, then runs AppDriver scripts and checks the shelf object on the
 * server, the shown text or the logged toasts and dialogs. goodsScreen builds the shelf from
 * name-to-goods pairs whose entries are goods() fill blocks, and returns the shelf object itself,
 * so the assertions read what the app saved. Shelf data is read and written under
 * synchronized(server), as the app changes it from its own calls. Paused looper mode lets the
 * driver control when queued work runs, which the sorting test relies on.
 */
package com.dorvavel.tadian.goods

import backend.Goods
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.StoreCreateGoodsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.File

/** Goods management on the takeout side, from the store tab's goods tile. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GoodsManagementTest {
    private val server = TestBackend.server
    private var driver: AppDriver? = null

    @After
    fun closeScreens() { driver?.close() }

    /** A takeout merchant on [phone] whose store holds [types] (name to its goods), on the goods screen. */
    private fun goodsScreen(phone: String, vararg types: Pair<String, List<Goods.Item.() -> Unit>>): Pair<AppDriver, Goods.Shelf> {
        val account = signedInMerchant(phone, 1)
        val shelf = synchronized(server) {
            // Category ids start at 900 with sort equal to their index; goods ids are 9000 + 100 x
            // category index + goods index, with sort starting at 1, so the second category's
            // first goods is 9100 with sort 1.
            server.goods.shelf(account.storeId).also { shelf ->
                types.forEachIndexed { t, (name, goods) ->
                    val type = Goods.Category(900L + t, name, "", t, "2026-01-01 00:00:00").also { shelf.categories += it }
                    goods.forEachIndexed { i, fill -> shelf.goods += Goods.Item(9000L + t * 100 + i, type.id, i + 1).apply(fill) }
                }
            }
        }
        val d = AppDriver(echo = false).launch().also { driver = it }
        d.steps("tap \"进入店铺\"\ntap \"店铺\"\ngrant\ntap store_goods")
        return d to shelf
    }

    /**
     * more runs after name and money are set, so a block can also override them.
     */
    private fun goods(name: String, money: String = "20.00", more: Goods.Item.() -> Unit = {}): Goods.Item.() -> Unit =
        { this.name = name; this.money = money; more() }

    private fun assertShows(d: AppDriver, text: String) = assertTrue(d.shows(), d.shows().contains(text))

    /**
     * The search covers the whole output, but a failure message holds only its last 3000
     * characters.
     */
    private fun assertSaid(d: AppDriver, text: String) = assertTrue(d.out.takeLast(3000).toString(), d.out.contains(text))

    /**
     * first throws if no goods has that name.
     */
    private fun Goods.Shelf.item(name: String) = synchronized(server) { goods.first { it.name == name } }

    @Test
    fun categoriesAreCreatedEditedAndDeletedAndTheRowAddsGoodsToOne() {
        val (d, shelf) = goodsScreen("13500000101")
        d.steps("tap create_goods")
        // Creating goods without any category is refused before the form opens.
        assertSaid(d, "toast: 请添加商品分类")
        d.steps("""
            tap goods_edit_type
            tap "新建分类"
            type "请输入分类名称" 热菜
            tap save
            tap "新建分类"
            type "请输入分类名称" 凉菜
            tap save
            tap type_edit#2
            type "凉菜" 凉拌菜
            tap save
        """)
        // The second category is renamed in place, keeping its place after 热菜.
        assertEquals(listOf("热菜", "凉拌菜"), shelf.categories.map { it.name })
        assertShows(d, "热菜 | 0个商品 | 编辑 | 添加商品 | 凉拌菜")
        d.steps("tap type_delete#2")
        assertSaid(d, "dialog: 确认删除 | 确认删除分类吗？")
        // After the delete is confirmed, the remaining category's add-goods button opens the
        // create screen with it already chosen.
        d.steps("tap rightBtn\ntap type_create#1")
        assertEquals(listOf("热菜"), shelf.categories.map { it.name })
        assertTrue(d.top() is StoreCreateGoodsActivity)
        assertShows(d, "商品分类 | 热菜")
    }

    @Test
    fun thePlatformRefusesAnEmptyOrUsedNameAndDeletingACategoryWithGoods() {
        val (d, shelf) = goodsScreen("13500000102", "热菜" to listOf(goods("宫保鸡丁")))
        d.steps("tap goods_edit_type\ntap \"新建分类\"\ntap save")
        assertSaid(d, "toast: 请输入分类名称")
        d.steps("type \"请输入分类名称\" 热菜\ntap save")
        // A name that is empty or already used is refused, and deleting a category that still
        // holds goods is too, so the count stays at 1.
        assertSaid(d, "toast: 分类名称已存在")
        d.steps("back\ntap type_delete#1\ntap rightBtn")
        assertSaid(d, "toast: 该分类下还有商品，不能删除")
        assertEquals(1, shelf.categories.size)
    }

    @Test
    fun categoriesAreSortedByDragging() {
        val (d, shelf) = goodsScreen("13500000103", "热菜" to listOf(), "凉菜" to listOf(), "汤品" to listOf())
        d.steps("tap goods_edit_type\ntap type_sort\ndrag \"汤品\" \"热菜\"\ntap \"保存\"")
        assertSaid(d, "toast: 操作成功")
        // Order is read from the sort field, not the list's order: dragging 汤品 onto 热菜 puts it
        // first and moves the others down.
        assertEquals(listOf("汤品", "热菜", "凉菜"), synchronized(server) { shelf.categories.sortedBy { it.sort }.map { it.name } })
        assertShows(d, "分类管理 | 汤品 | 0个商品")
    }

    @Test
    fun goodsAreCreatedWithPhotoSpecsAttributesStockAndLimit() {
        val picture = File.createTempFile("dish", ".png").apply { writeBytes(png(40, 30)) }
        val (d, shelf) = goodsScreen("13500000104", "热菜" to listOf())
        d.steps("""
            tap create_goods
            type "请输入商品名称" 宫保鸡丁
            tap "保存"
        """)
        // A name alone is not enough to save.
        assertSaid(d, "toast: 请填写完整信息")
        // bottom_name#2 in the stock and limit sheets picks the option that enables the input
        // typed next.
        d.steps("""
            tap goods_add_type
            tap bottom_name#1
            tap bottom_sure
            tap goods_add_img
            tap choose_photo
            picture ${picture.path}
            type goods_money 28.5
            type packmoney_ed 1
            type mon_sale_count 120
            tap goods_add_stock
            tap bottom_name#2
            tap bottom_sure
            type goods_add_stock_ed 50
            tap goods_add_limit
            tap bottom_name#2
            tap bottom_sure
            type goods_add_limit_ed 3
            type goods_comment 花生鸡丁
            tap goods_add_spec_ll
            type "规格名称，如：大份" 大份
            type price 36
            tap "保存"
            tap goods_add_attr
            type "属性名称，如：辣度" 辣度
            tap attr_add
            type attr_name 微辣
            tap bottom_sure
            tap "保存"
            tap "保存"
        """)
        assertSaid(d, "toast: 添加成功")
        val g = shelf.item("宫保鸡丁")
        // Amounts are stored with two decimals (28.5 becomes "28.50", 1 becomes "1.00"), counts as
        // typed.
        assertEquals(listOf("28.50", "1.00", "120", "50", "3", "花生鸡丁"), listOf(g.money, g.packMoney, g.monSaleCount, g.stock, g.limit, g.comment))
        assertEquals(listOf("大份" to "36.00"), g.specs.map { it.name to it.money })
        assertEquals(listOf("辣度" to listOf("微辣")), g.attrs.map { it.name to it.values })
        // The uploaded picture is stored on the server under the last path segment of the goods'
        // image URL.
        assertTrue(server.files.containsKey(g.imgUrl.substringAfterLast('/')))
        assertShows(d, "宫保鸡丁 | 月售 120  库存 50 | ￥28.50")
    }

    @Test
    fun editingGoodsBringsBackTheSavedValues() {
        val (d, shelf) = goodsScreen("13500000105", "热菜" to listOf(goods("宫保鸡丁", "28.00") {
            stock = "50"; limit = "3"; specs = listOf(Goods.Spec("大份", "36.00")); attrs = listOf(Goods.Attr("辣度", listOf("微辣", "特辣")))
        }))
        d.steps("tap \"宫保鸡丁\"")
        assertShows(d, "编辑商品 | 保存 | + 添加图片 | 商品名称 | [宫保鸡丁] | 商品分类 | 热菜")
        assertShows(d, "大份 | ￥ | 36.00 | 商品属性 | 设置 > | 辣度 | 微辣 特辣")
        assertShows(d, "库存 | 限制库存 | [50] | 限购 | 限购 | [3]")
        d.steps("type goods_money 30\ntap \"保存\"")
        // Only the price is retyped; the saved spec comes back unchanged, which shows the form was
        // filled from the stored goods.
        assertEquals("30.00", shelf.item("宫保鸡丁").money)
        assertEquals(listOf("大份"), shelf.item("宫保鸡丁").specs.map { it.name })
    }

    @Test
    fun tabsCountGoodsByStatusAndACategoryFiltersTheList() {
        val (d, _) = goodsScreen("13500000106",
            "热菜" to listOf(goods("宫保鸡丁"), goods("鱼香肉丝") { status = 3; stock = "0" }, goods("回锅肉") { status = 2 }),
            "主食" to listOf(goods("米饭", "2.00") { discountType = 1; discountRate = "8"; discountMoney = "1.60" }))
        // Status 3 counts as sold out and 2 as off the shelf; 米饭 counts both as on sale and as
        // discounted, giving 售卖中(2) and 折扣(1) out of 4.
        assertShows(d, "全部(4) | 售卖中(2) | 已售罄(1) | 折扣(1) | 已下架(1) | 热菜 | 主食 | 宫保鸡丁")
        d.steps("tap \"主食\"")
        // A rate of 8 shows as 8折 with 1.60, that is 2.00 x 0.8; a goods with no stock set shows
        // 库存 无限.
        assertShows(d, "热菜 | 主食 | 米饭 | 8折 | 月售 0  库存 无限 | ￥1.60 | ￥2.00")
        d.steps("tap \"已售罄(1)\"")
        assertShows(d, "已售罄 | 鱼香肉丝 | 月售 0  库存 0 | ￥20.00 | 下架 | 编辑库存")
    }

    @Test
    fun soldOutResumeAndTheRowsShelfButtonsChangeTheStatus() {
        val (d, shelf) = goodsScreen("13500000107", "热菜" to listOf(goods("宫保鸡丁")))
        d.steps("tap goods_sellout#1")
        assertSaid(d, "dialog: 售罄 | 确认将此商品设为售罄吗？")
        d.steps("tap rightBtn")
        // The sold-out, resume, off and on buttons each ask first and then set status 3, 1, 2 and
        // 1 in turn.
        assertEquals(3, shelf.item("宫保鸡丁").status)
        assertShows(d, "全部(1) | 售卖中(0) | 已售罄(1)")
        d.steps("tap goods_sell#1\ntap rightBtn")
        assertEquals(1, shelf.item("宫保鸡丁").status)
        d.steps("tap goods_down#1\ntap rightBtn")
        assertEquals(2, shelf.item("宫保鸡丁").status)
        assertShows(d, "已下架(1) | 热菜 | 已下架 | 宫保鸡丁 | 月售 0  库存 无限 | ￥20.00 | 上架")
        d.steps("tap goods_up#1\ntap rightBtn")
        assertEquals(1, shelf.item("宫保鸡丁").status)
    }

    @Test
    fun stockIsAskedForAndSaved() {
        val (d, shelf) = goodsScreen("13500000108", "热菜" to listOf(goods("鱼香肉丝") { status = 3; stock = "0" }))
        d.steps("tap goods_stock#1\ntap bottom_sure")
        // An empty entry and a non-numeric one get different toasts; 20 is then saved as text.
        assertSaid(d, "toast: 请输入库存")
        d.steps("type attr_name abc\ntap bottom_sure")
        assertSaid(d, "toast: 请输入正确的库存")
        d.steps("tap goods_stock#1\ntype attr_name 20\ntap bottom_sure")
        assertEquals("20", shelf.item("鱼香肉丝").stock)
        assertShows(d, "鱼香肉丝 | 月售 0  库存 20 | ￥20.00 | 下架 | 恢复售卖")
    }

    @Test
    fun batchPutsOffAndOnTheShelfMovesAndDeletes() {
        val (d, shelf) = goodsScreen("13500000109",
            "热菜" to listOf(goods("宫保鸡丁"), goods("鱼香肉丝")), "主食" to listOf(goods("米饭", "2.00")))
        d.steps("tap goods_edit_batch\ntap goods_delete")
        assertSaid(d, "toast: 请选择商品")
        // check_all selects the goods of the shown category, 热菜, so both go off the shelf.
        d.steps("tap check_all\ntap goods_down")
        assertEquals(listOf(2, 2), listOf(shelf.item("宫保鸡丁").status, shelf.item("鱼香肉丝").status))
        d.steps("tap \"宫保鸡丁\"\ntap goods_up\ntap \"鱼香肉丝\"\ntap goods_type\ntap bottom_name#2\ntap bottom_sure")
        assertEquals(1, shelf.item("宫保鸡丁").status)
        // The moved goods now belongs to the second category, 主食.
        assertEquals("主食", shelf.categories.first { it.id == shelf.item("鱼香肉丝").typeId }.name)
        d.steps("tap \"主食\"\ntap \"米饭\"\ntap goods_delete")
        // Deleting 米饭 removes it from the server's list and leaves the other two in order.
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝"), synchronized(server) { shelf.goods.map { it.name } })
    }

    @Test
    fun goodsAreSortedByDragging() {
        val (d, shelf) = goodsScreen("13500000110", "热菜" to listOf(goods("宫保鸡丁"), goods("鱼香肉丝")), "主食" to listOf(goods("米饭")))
        d.steps("tap goods_edit_sort\ndrag \"鱼香肉丝\" \"宫保鸡丁\"")
        // 热菜 is tapped again while the platform still holds 主食's goods: they come late and stay out of 热菜's list.
        synchronized(server) { d.steps("tap \"主食\"\ntap \"热菜\"") }
        // wait 1 lets the held replies arrive before saving.
        d.steps("wait 1\ntap \"保存\"")
        assertSaid(d, "toast: 排序成功")
        // 热菜 is the first category, so its id is 900.
        assertEquals(listOf("鱼香肉丝", "宫保鸡丁"), synchronized(server) { shelf.goods.filter { it.typeId == 900L }.sortedBy { it.sort }.map { it.name } })
        assertShows(d, "热菜 | 主食 | 鱼香肉丝")
    }

    @Test
    fun aDiscountForSeveralGoodsAfterItsChecks() {
        val (d, shelf) = goodsScreen("13500000111", "热菜" to listOf(goods("宫保鸡丁", "28.00"), goods("鱼香肉丝", "26.00")))
        d.steps("tap \"折扣(0)\"\ntap goods_add_discount\ntap discount_sub")
        // The checks come in order: agreement, then rate, then chosen goods.
        assertSaid(d, "toast: 请同意协议")
        d.steps("tap discount_cb\ntap discount_sub")
        assertSaid(d, "toast: 请输入折扣")
        d.steps("type rate 8\ntap limit_sale\ntap limit_money\ntype limit_num 2\ntap discount_sub\ntap submit")
        assertSaid(d, "toast: 请选择商品")
        d.steps("tap \"宫保鸡丁\"\ntap \"鱼香肉丝\"\ntap submit")
        // The preview computes each price at 8折: 28.00 x 0.8 = 22.40 and 26.00 x 0.8 = 20.80.
        assertShows(d, "价格计算：按折扣 | 折扣：8折 | 宫保鸡丁 | 8折 | 22.40 | ￥28.00 | 鱼香肉丝 | 8折 | 20.80")
        d.steps("tap sure")
        val g = shelf.item("宫保鸡丁")
        // Type 1 is a discount by rate; the per-order limit of 2 is stored as text.
        assertEquals(listOf(1, "8", "22.40", "2"), listOf(g.discountType, g.discountRate, g.discountMoney, g.discountLimit))
        assertShows(d, "折扣(2)")
    }

    @Test
    fun thePlatformRefusesARateOutsideZeroToTen() {
        val (d, shelf) = goodsScreen("13500000112", "热菜" to listOf(goods("宫保鸡丁", "28.00")))
        d.steps("tap goods_add_discount\ntap discount_cb\ntype rate 12\ntap discount_sub\ntap \"宫保鸡丁\"\ntap submit\ntap sure")
        assertSaid(d, "toast: 折扣需大于0折且小于10折")
        // A rate of 12 is refused and discountType stays 3, the value it has after a discount is
        // cancelled.
        assertEquals(3, shelf.item("宫保鸡丁").discountType)
    }

    @Test
    fun editingOneDiscountShowsInTheListAndThePreview() {
        val (d, shelf) = goodsScreen("13500000113", "热菜" to listOf(goods("宫保鸡丁", "28.00") {
            discountType = 1; discountRate = "8"; discountMoney = "22.40"; discountLimit = "2"
        }))
        d.steps("tap \"折扣(1)\"\ntap goods_change#1")
        assertShows(d, "修改折扣 | 宫保鸡丁 | ￥22.40 | ￥28.00")
        d.steps("tap dis_money\ntype dis_input 20\ntap limit_sales\ntap sub")
        val g = shelf.item("宫保鸡丁")
        // Switching to a fixed price gives type 2, and turning the limit off stores "-1".
        assertEquals(listOf(2, "20.00", "-1"), listOf(g.discountType, g.discountMoney, g.discountLimit))
        assertShows(d, "宫保鸡丁 | 月售 0  库存 无限 | ￥20.00 | ￥28.00")
        d.steps("back\ntap store_preview")
        // The preview derives the rate from the prices: 20.00 / 28.00 is about 0.714, shown as
        // 7.1折; unlimited stock shows as 剩余 99+.
        assertShows(d, "宫保鸡丁 | 月售 0  剩余 99+ | 7.1折 | ￥20.00 | ￥28.00")
    }

    @Test
    fun aDiscountIsCancelled() {
        val (d, shelf) = goodsScreen("13500000114", "热菜" to listOf(goods("宫保鸡丁", "28.00") {
            discountType = 1; discountRate = "8"; discountMoney = "22.40"
        }))
        d.steps("tap goods_cancel#1")
        assertSaid(d, "dialog: 取消折扣 | 确认取消折扣吗？")
        d.steps("tap rightBtn")
        assertEquals(3, shelf.item("宫保鸡丁").discountType)
        assertShows(d, "全部(1) | 售卖中(1) | 已售罄(0) | 折扣(0) | 已下架(0) | 热菜 | 宫保鸡丁 | 月售 0  库存 无限 | ￥28.00")
    }

    /** A plain RGB PNG picture of [w] x [h]. */
    private fun png(w: Int, h: Int): ByteArray {
        // Each chunk is the data length as a big-endian 4-byte int, the type and data, then a
        // CRC32 of type plus data.
        fun chunk(type: String, data: ByteArray): ByteArray {
            val body = type.toByteArray() + data
            val crc = java.util.zip.CRC32().apply { update(body) }.value.toInt()
            return java.nio.ByteBuffer.allocate(4).putInt(data.size).array() + body + java.nio.ByteBuffer.allocate(4).putInt(crc).array()
        }
        // Each row is one zero byte followed by 3 bytes per pixel; for 40 x 30 a row is 121 bytes
        // and the image 3630.
        val rows = ByteArray(h * (1 + 3 * w)) { i -> if (i % (1 + 3 * w) == 0) 0 else (i * 7 % 256).toByte() }
        val header = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array()
        val deflater = java.util.zip.Deflater().apply { setInput(rows); finish() }
        // Deflates into a 4096-byte buffer until the deflater reports finished, appending what
        // each call wrote.
        val packed = java.io.ByteArrayOutputStream().also { out -> val buf = ByteArray(4096); while (!deflater.finished()) out.write(buf, 0, deflater.deflate(buf)) }.toByteArray()
        return byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + chunk("IHDR", header) + chunk("IDAT", packed) + chunk("IEND", ByteArray(0))
    }
}
