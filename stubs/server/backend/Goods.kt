// Part of the stand-in for the platform's backend (see BackendServer): the goods desk: the store's goods categories, goods with specs and attributes, stock, status and discounts.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The goods desk: each store's goods categories and goods as the merchant saved them ([shelves], by store
 * id). Money is kept as text with two decimals, stock "-1" is unlimited, a purchase limit "-1" is none.
 * Goods status: 1 on sale, 2 off the shelf, 3 sold out; discount type: 1 a rate (折), 2 a price after
 * discount, 3 none.
 */
class Goods(private val server: BackendServer) {
    class Category(val id: Long, var name: String, var comment: String, var sort: Int, val createTime: String)

    class Spec(val name: String, val money: String)
    class Attr(val name: String, val values: List<String>)

    class Item(val id: Long, var typeId: Long, var sort: Int) {
        var name = ""
        var money = "0.00"
        var packMoney = "0.00"
        var monSaleCount = "0"
        var stock = "-1"
        var limit = "-1"
        var comment = ""
        var imgUrl = ""
        var status = 1
        var discountType = 3
        var discountRate = ""
        var discountMoney = ""
        var discountLimit = "-1"
        var specs: List<Spec> = emptyList()
        var attrs: List<Attr> = emptyList()
        /** What a customer pays for one, before specs. */
        val price: String get() = if (discountType == 3) money else discountMoney
    }

    class Shelf {
        val categories = ArrayList<Category>()
        val goods = ArrayList<Item>()
    }

    /** Store id -> its categories and goods. */
    val shelves = HashMap<Long, Shelf>()
    private var nextId = 1L

    fun shelf(storeId: Long): Shelf = shelves.getOrPut(storeId) { Shelf() }

    /** The store's categories in their order, each with its goods in order (all, or only those on sale). */
    fun menu(storeId: Long, onSaleOnly: Boolean): List<Map<String, Any?>> {
        val shelf = shelf(storeId)
        return shelf.categories.sortedBy { it.sort }.map { c ->
            val goods = shelf.goods.filter { it.typeId == c.id && (!onSaleOnly || it.status == 1) }.sortedBy { it.sort }
            typeBean(storeId, c, goods)
        }
    }

    /** A customer buys [count] of [item]: stock goes down (sold out at 0) and the month's sales up. */
    fun sell(item: Item, count: Int) {
        if (item.status != 1) throw BackendServer.Fail("300010", "商品${item.name}已下架或售罄")
        if (item.stock != "-1") {
            val left = item.stock.toInt() - count
            if (left < 0) throw BackendServer.Fail("300011", "商品${item.name}库存不足")
            item.stock = left.toString()
            if (left == 0) item.status = 3
        }
        item.monSaleCount = (item.monSaleCount.toInt() + count).toString()
    }

    init {
        server.route("GET goods/v1/getGoodsStatusNumByStoreId") { r ->
            val goods = shelf(server.store(r).id).goods
            mapOf("allNum" to goods.size, "saleNum" to goods.count { it.status == 1 },
                "sellOutNum" to goods.count { it.status == 3 }, "disNum" to goods.count { it.discountType != 3 },
                "soldOutNum" to goods.count { it.status == 2 })
        }
        server.route("POST goods/v1/getStoreAllGoodsInfo") { r ->
            val store = server.store(r)
            val shelf = shelf(store.id)
            shelf.categories.sortedBy { it.sort }.map { c -> typeBean(store.id, c, shelf.goods.filter { it.typeId == c.id }.sortedBy { it.sort }) }
        }
        server.route("POST goods/v1/getGoodsTypeHasGoodsByStoreId") { r ->
            val store = server.store(r)
            val shelf = shelf(store.id)
            val status = r.body.str("goodsStatus").ifEmpty { "4" }.toInt()
            val types = shelf.categories.sortedBy { it.sort }.map { c -> c to shelf.goods.filter { it.typeId == c.id && matches(it, status) } }
            mapOf("businessGoodsTypeAndGoodsVOList" to types.map { (c, goods) -> typeBean(store.id, c, goods.sortedBy { it.sort }) })
        }
        server.route("POST goods/v1/getStoreGoodsByStoreIdAndParam") { r -> goodsList(r) }
        server.route("POST goods/v1/getStoreAllGoodsByStoreId") { r -> goodsList(r) }
        server.route("GET goods/v1/getGoodsInfo") { r ->
            val store = server.store(r)
            val g = item(store.id, r.query["goodsId"].orEmpty())
            mapOf("id" to g.id.toString(), "storeId" to store.id, "goodsTypeId" to g.typeId, "name" to g.name,
                "money" to g.money, "packMoney" to g.packMoney, "monSaleCount" to g.monSaleCount, "stock" to g.stock,
                "restrictNumber" to g.limit, "comment" to g.comment, "imgUrl" to g.imgUrl, "discountType" to g.discountType,
                "goodsSpecificationsVOList" to g.specs.map { mapOf("name" to it.name, "money" to it.money) },
                "goodsAttributesVOList" to g.attrs.map { a -> mapOf("name" to a.name, "goodsAttributeSub" to a.values.map { mapOf("name" to it) }) })
        }
        server.route("POST goods/v1/addGoodsType") { r ->
            val shelf = shelf(server.store(r).id)
            val name = typeName(r.body, shelf, null)
            shelf.categories += Category(nextId++, name, r.body.str("comment"), (shelf.categories.maxOfOrNull { it.sort } ?: -1) + 1,
                time(System.currentTimeMillis()))
            ""
        }
        server.route("POST goods/v1/editGoodsType") { r ->
            val shelf = shelf(server.store(r).id)
            val c = shelf.categories.firstOrNull { it.id.toString() == r.body.str("id") } ?: throw BackendServer.Fail("300001", "商品分类不存在")
            c.name = typeName(r.body, shelf, c)
            c.comment = r.body.str("comment")
            ""
        }
        server.route("POST goods/v1/delGoodsTypeById") { r ->
            val shelf = shelf(server.store(r).id)
            val c = shelf.categories.firstOrNull { it.id.toString() == r.body.str("goodsTypeId") } ?: throw BackendServer.Fail("300001", "商品分类不存在")
            if (shelf.goods.any { it.typeId == c.id }) throw BackendServer.Fail("300002", "该分类下还有商品，不能删除")
            shelf.categories -= c
            ""
        }
        server.route("POST goods/v1/setGoodsTypeSort") { r ->
            val shelf = shelf(server.store(r).id)
            r.body.list("list").forEachIndexed { i, t -> shelf.categories.firstOrNull { it.id.toString() == t.asJsonObject.str("id") }?.sort = i }
            ""
        }
        server.route("POST goods/v1/addGoods") { r ->
            val store = server.store(r)
            val shelf = shelf(store.id)
            val g = Item(nextId++, 0, (shelf.goods.maxOfOrNull { it.sort } ?: 0) + 1)
            fill(g, r.body, shelf)
            shelf.goods += g
            ""
        }
        server.route("POST goods/v1/editGoods") { r ->
            val store = server.store(r)
            fill(item(store.id, r.body.str("id")), r.body, shelf(store.id))
            ""
        }
        server.route("POST goods/v1/setGoodsStatus") { r ->
            val g = item(server.store(r).id, r.body.str("id"))
            setStatus(g, r.body.str("goodsStatus").toInt())
            ""
        }
        server.route("POST goods/v1/setGoodsStatusBatch") { r ->
            val store = server.store(r)
            val goods = ids(r.body, "goodsIds").map { item(store.id, it) }
            val status = r.body.str("goodsStatus").toInt()
            // a goods put on the shelf with no stock left is on the shelf sold out
            goods.forEach { it.status = if (status == 1 && it.stock == "0") 3 else status }
            ""
        }
        server.route("POST goods/v1/setGoodsStock") { r ->
            val g = item(server.store(r).id, r.body.str("id"))
            g.stock = stock(r.body.str("stock"))
            ""
        }
        server.route("POST goods/v1/editGoodsOfGoodsType") { r ->
            val shelf = shelf(server.store(r).id)
            val c = shelf.categories.firstOrNull { it.id.toString() == r.body.str("id") } ?: throw BackendServer.Fail("300001", "商品分类不存在")
            ids(r.body, "goodsId").forEach { id -> item(r.account!!.storeId, id).typeId = c.id }
            ""
        }
        server.route("POST goods/v1/delGoodsByGoodsId") { r ->
            val store = server.store(r)
            val goods = ids(r.body, "goodsIds").map { item(store.id, it) }
            if (goods.isEmpty()) throw BackendServer.Fail("300003", "请选择商品")
            shelf(store.id).goods.removeAll(goods.toSet())
            ""
        }
        server.route("POST goods/v1/setGoodsSort") { r ->
            val shelf = shelf(server.store(r).id)
            r.body.list("list").forEach { e ->
                val o = e.asJsonObject
                shelf.goods.firstOrNull { it.id.toString() == o.str("id") }?.sort = o.str("sort").toInt()
            }
            ""
        }
        server.route("POST goods/v1/setGoodsDiscount") { r ->
            val g = item(server.store(r).id, r.body.str("id"))
            discount(listOf(g), r.body)
            ""
        }
        server.route("POST goods/v1/setGoodsDisBatch") { r ->
            val store = server.store(r)
            val goods = ids(r.body, "goodsIds").map { item(store.id, it) }
            if (goods.isEmpty()) throw BackendServer.Fail("300003", "请选择商品")
            discount(goods, r.body)
            ""
        }
    }

    private fun matches(g: Item, status: Int) = when (status) {
        4 -> true
        5 -> g.discountType != 3
        else -> g.status == status
    }

    private fun goodsList(r: BackendServer.Request): List<Map<String, Any?>> {
        val store = server.store(r)
        val shelf = shelf(store.id)
        val status = r.body.str("goodsStatus").ifEmpty { "4" }.toInt()
        val type = r.body.str("goodsTypeId").ifEmpty { "-1" }.toLong()
        return shelf.goods.filter { (type == -1L || it.typeId == type) && matches(it, status) }.sortedBy { it.sort }
            .map { goodsBean(store.id, it) }
    }

    private fun typeBean(storeId: Long, c: Category, goods: List<Item>) = mapOf("id" to c.id, "name" to c.name,
        "comment" to c.comment, "count" to goods.size, "createTime" to c.createTime, "sort" to c.sort, "isChecked" to false,
        "storeId" to storeId, "systemDefault" to 0, "businessGoodsInfoVO" to goods.map { goodsBean(storeId, it) })

    private fun goodsBean(storeId: Long, g: Item): Map<String, Any?> {
        val type = shelf(storeId).categories.firstOrNull { it.id == g.typeId }
        return mapOf("id" to g.id, "storeId" to storeId, "goodsTypeId" to g.typeId, "goodsTypeName" to type?.name,
            "name" to g.name, "money" to g.money, "packMoney" to g.packMoney, "monSaleCount" to g.monSaleCount,
            "stock" to g.stock, "comment" to g.comment, "imgUrl" to g.imgUrl, "goodsStatus" to g.status, "sort" to g.sort,
            "discountType" to g.discountType, "discountRate" to g.discountRate.ifEmpty { null }, "discountMoney" to g.price,
            "restrictNumber" to if (g.discountType == 3) g.limit else g.discountLimit, "required" to 0, "singleNotSend" to 0,
            "isChecked" to false, "goodsSpecificationsVOList" to g.specs.map { mapOf("name" to it.name, "money" to it.money) })
    }

    private fun item(storeId: Long, id: String): Item =
        shelf(storeId).goods.firstOrNull { it.id.toString() == id } ?: throw BackendServer.Fail("300004", "商品不存在")

    private fun typeName(body: JsonObject, shelf: Shelf, self: Category?): String {
        val name = body.str("name").trim()
        if (name.isEmpty()) throw BackendServer.Fail("300005", "请输入分类名称")
        if (shelf.categories.any { it !== self && it.name == name }) throw BackendServer.Fail("300006", "分类名称已存在")
        return name
    }

    /** The goods as the create/edit screen saved it (StoreAddGoodsBean). */
    private fun fill(g: Item, body: JsonObject, shelf: Shelf) {
        val name = body.str("name").trim()
        if (name.isEmpty()) throw BackendServer.Fail("300007", "请输入商品名称")
        val type = shelf.categories.firstOrNull { it.id.toString() == body.str("goodsTypeId") } ?: throw BackendServer.Fail("300001", "商品分类不存在")
        val specs = body.list("goodsSpecificationsVOList").map { it.asJsonObject }.map { Spec(it.str("name"), money(it.str("money"))) }
        if (specs.any { it.name.isBlank() }) throw BackendServer.Fail("300008", "规格名称不能为空")
        g.name = name
        g.typeId = type.id
        g.money = money(body.str("money"))
        g.packMoney = money(body.str("packMoney").ifEmpty { "0" })
        g.monSaleCount = body.str("monSaleCount").ifEmpty { "0" }.toIntOrNull()?.toString() ?: throw BackendServer.Fail("300009", "月售数量不正确")
        g.stock = stock(body.str("stock").ifEmpty { "-1" })
        g.limit = limit(body.str("restrictNumber").ifEmpty { "-1" })
        g.comment = body.str("comment")
        g.imgUrl = body.str("imgUrl").takeIf { it != "null" }.orEmpty()
        g.specs = specs
        g.attrs = body.list("goodsAttributesVOList").map { it.asJsonObject }
            .map { a -> Attr(a.str("name"), a.list("goodsAttributeSub").map { it.asJsonObject.str("name") }) }
        // goods without stock are sold out; stock again puts sold-out goods back on sale
        if (g.stock == "0" && g.status == 1) g.status = 3 else if (g.stock != "0" && g.status == 3) g.status = 1
    }

    private fun setStatus(g: Item, status: Int) {
        if (status !in 1..3) throw BackendServer.Fail("300012", "商品状态不正确")
        if (status == 1 && g.stock == "0") throw BackendServer.Fail("300013", "库存不足，请先设置库存")
        g.status = status
    }

    /** Sets (types 1, 2) or cancels (type 3) the discount of [goods]. */
    private fun discount(goods: List<Item>, body: JsonObject) {
        val type = body.str("discountType").toIntOrNull() ?: throw BackendServer.Fail("300014", "请选择折扣类型")
        if (type == 3) {
            goods.forEach { it.discountType = 3; it.discountRate = ""; it.discountMoney = ""; it.discountLimit = "-1" }
            return
        }
        val value = if (type == 1) body.str("discountRate") else body.str("discountMoney")
        val number = value.toBigDecimalOrNull() ?: throw BackendServer.Fail("300015", "请输入折扣")
        val restrict = limit(body.str("restrictNumber").ifEmpty { "-1" })
        when (type) {
            1 -> if (number <= BigDecimal.ZERO || number >= BigDecimal.TEN) throw BackendServer.Fail("300016", "折扣需大于0折且小于10折")
            2 -> goods.firstOrNull { number <= BigDecimal.ZERO || number >= BigDecimal(it.money) }
                ?.let { throw BackendServer.Fail("300017", "折后价需大于0且低于原价（${it.name}）") }
            else -> throw BackendServer.Fail("300014", "请选择折扣类型")
        }
        for (g in goods) {
            g.discountType = type
            if (type == 1) {
                g.discountRate = number.stripTrailingZeros().toPlainString()
                g.discountMoney = BigDecimal(g.money).multiply(number).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString()
            } else {
                g.discountMoney = number.setScale(2, RoundingMode.HALF_UP).toPlainString()
                g.discountRate = number.multiply(BigDecimal.TEN).divide(BigDecimal(g.money), 1, RoundingMode.HALF_UP).toPlainString()
            }
            g.discountLimit = restrict
        }
    }

    private fun money(text: String): String {
        val v = text.toBigDecimalOrNull() ?: throw BackendServer.Fail("300018", "请输入正确的价格")
        if (v < BigDecimal.ZERO) throw BackendServer.Fail("300018", "请输入正确的价格")
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    private fun stock(text: String): String {
        val v = text.trim().toIntOrNull()
        if (v == null || v < -1) throw BackendServer.Fail("300019", "请输入正确的库存")
        return v.toString()
    }

    private fun limit(text: String): String {
        val v = text.trim().toIntOrNull()
        if (v == null || v == 0 || v < -1) throw BackendServer.Fail("300020", "限购数量需大于0")
        return v.toString()
    }

    private fun ids(body: JsonObject, name: String): List<String> =
        body.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: listOfNotNull(body.str(name).ifEmpty { null })

    private fun JsonObject.list(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
}
