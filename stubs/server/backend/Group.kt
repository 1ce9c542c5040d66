// Part of the stand-in for the platform's backend (see BackendServer): the group-buying desk: combos, customers' purchases and verification codes.
package backend

import java.io.File
import java.security.SecureRandom

/**
 * The group-buying desk: the combos the platform's staff put up for a store (with their share poster,
 * pictures and mini-program link), the customers' purchases of them with their verification codes, and
 * the store's verification of those codes. Times follow the start's clock: the wall time when the run
 * began, moved on with the app's clock (`wait` steps), so a combo's use time runs out as the start waits.
 */
class Group(private val server: BackendServer) {
    class Combo(val id: Long, val detailsId: Long, val storeId: Long, val name: String, val price: String,
                val storePrice: String, val validHours: Long) {
        var onSale = true
        var poster = ""
        val pictures = ArrayList<String>()
    }

    class Purchase(val orderId: String, val combo: Combo, val code: String, val num: Int, val payTime: Long) {
        var verifyTime: Long? = null
        val useUntil: Long get() = payTime + combo.validHours * 3600_000
    }

    val combos = ArrayList<Combo>()
    val purchases = ArrayList<Purchase>()
    private val random = SecureRandom()
    private var nextId = 1L
    private val epoch = System.currentTimeMillis()

    /** The start's clock. */
    fun now(): Long = epoch + android.os.SystemClock.uptimeMillis()

    private fun combo(storeId: Long, name: String?) = combos.lastOrNull { it.storeId == storeId && it.name == name }
        ?: throw BackendServer.Fail("400001", "套餐不存在")

    private fun money(s: String) = java.math.BigDecimal(s).setScale(2).toPlainString()

    /** A day filter from the app ("yyyy-MM-dd", empty or absent: none) holds for the time [t]. */
    private fun within(t: Long?, from: String, to: String): Boolean {
        if (from.isEmpty() && to.isEmpty()) return true
        val day = time(t).take(10)
        return t != null && (from.isEmpty() || day >= from.take(10)) && (to.isEmpty() || day <= to.take(10))
    }

    private fun bought(c: Combo) = purchases.filter { it.combo === c }

    private fun purchase(storeId: Long, code: String?, orderId: String?): Purchase =
        purchases.firstOrNull { p -> p.combo.storeId == storeId &&
            (if (!code.isNullOrEmpty()) p.code == code else !orderId.isNullOrEmpty() && p.orderId == orderId) }
            ?: throw BackendServer.Fail("300001", "核销码无效")

    /** A code the store may verify now: unused and within its use time. */
    private fun usable(p: Purchase): Purchase {
        if (p.verifyTime != null) throw BackendServer.Fail("300002", "该核销码已于${time(p.verifyTime)}核销")
        if (now() > p.useUntil) throw BackendServer.Fail("300003", "核销码已过期（有效期至${time(p.useUntil)}）")
        return p
    }

    init {
        server.route("POST goods/purchase/v1/getGoodsTotalNum") { r ->
            val store = server.store(r)
            mapOf("onSale" to combos.count { it.storeId == store.id && it.onSale },
                "removed" to combos.count { it.storeId == store.id && !it.onSale })
        }
        server.route("POST goods/purchase/v1/getGoodsPurchaseList") { r ->
            val store = server.store(r)
            val onSale = r.body.str("type") != "2"
            val rows = combos.filter { it.storeId == store.id && it.onSale == onSale }.reversed().map { c ->
                val sold = bought(c)
                mapOf("agentId" to 0, "auditStateCn" to "审核通过", "businessSettlementPrice" to c.price,
                    "comboId" to c.id, "comboImgUrl" to c.pictures.firstOrNull().orEmpty(), "comboName" to c.name,
                    "comboTitle" to "${c.validHours}小时内有效", "detailsId" to c.detailsId,
                    "noVerificationNum" to sold.filter { it.verifyTime == null }.sumOf { it.num },
                    "retailPrice" to c.price, "soldNum" to sold.sumOf { it.num },
                    "soldOutTypeCn" to if (c.onSale) "" else "平台下架", "storeId" to c.storeId,
                    "storePrice" to c.storePrice, "verificationNum" to sold.filter { it.verifyTime != null }.sumOf { it.num })
            }
            server.page(rows, r.body.str("pageIndex").toIntOrNull() ?: 1, r.body.str("pageSize").toIntOrNull() ?: 10)
        }
        server.route("GET goods/purchase/v1/getSharePoster") { r ->
            (combos.firstOrNull { it.id.toString() == r.query["goodsId"] } ?: throw BackendServer.Fail("400001", "套餐不存在"))
                .poster.ifEmpty { null }
        }
        server.route("GET goods/purchase/v1/getShareText") { r ->
            val c = combos.firstOrNull { it.detailsId.toString() == r.query["goodsId"] } ?: throw BackendServer.Fail("400001", "套餐不存在")
            mapOf("comboName" to c.name, "picList" to c.pictures, "poster" to c.poster)
        }
        server.route("GET goods/purchase/v1/getShareLink") { r ->
            val store = server.store(r)
            val c = combos.firstOrNull { it.storeId == store.id && it.detailsId.toString() == r.query["goodsId"] }
                ?: throw BackendServer.Fail("400001", "套餐不存在")
            mapOf("hdImageData" to c.poster.ifEmpty { c.pictures.firstOrNull().orEmpty() }, "miniprogramType" to 0,
                "path" to "/pages/combo?detailsId=${c.detailsId}", "title" to "${store.info.str("storeName")} ${c.name} ¥${c.price}",
                "userName" to "gh_tadian", "webUrl" to "${server.url}h5/combo/${c.detailsId}")
        }
        server.route("POST order/purchase/v1/searchOrderList") { r ->
            val store = server.store(r)
            val b = r.body
            val history = b.str("type") == "2"
            val rows = purchases.filter { p ->
                p.combo.storeId == store.id && (p.verifyTime != null) == history &&
                    p.combo.name.contains(b.str("comboName")) && p.orderId.contains(b.str("orderId")) &&
                    within(p.payTime, b.str("startPayTime"), b.str("endPayTime")) &&
                    (!history || within(p.verifyTime, b.str("startUseTime"), b.str("endUseTime")))
            }.reversed().map { p ->
                mapOf("comboName" to p.combo.name, "comboTitle" to "${p.combo.validHours}小时内有效",
                    "orderComboNum" to p.num, "verificationCode" to p.code, "orderId" to p.orderId,
                    "orderUnusedNum" to if (p.verifyTime == null) p.num else 0, "payTime" to time(p.payTime),
                    "verifyTime" to time(p.verifyTime), "useTime" to time(p.verifyTime))
            }
            val pageOf = b.getAsJsonObject("page")
            server.page(rows, pageOf?.str("pageIndex")?.toIntOrNull() ?: 1, pageOf?.str("pageSize")?.toIntOrNull() ?: 10)
        }
        server.route("GET order/purchase/v1/getOrderDetails") { r ->
            val p = purchase(server.store(r).id, r.query["verificationCode"], r.query["orderId"])
            mapOf("comboName" to p.combo.name, "comboTitle" to "${p.combo.validHours}小时内有效",
                "goodsPicture" to p.combo.pictures.firstOrNull().orEmpty(), "goodsTablePic" to p.combo.pictures.firstOrNull().orEmpty(),
                "verifyStatus" to when { p.verifyTime != null -> 3; now() > p.useUntil -> 2; else -> 1 },
                "orderComboNum" to p.num, "orderId" to p.orderId, "verifyTime" to time(p.verifyTime),
                "payTime" to time(p.payTime), "payType" to "微信支付", "retailPrice" to p.combo.storePrice,
                "realMoney" to money((java.math.BigDecimal(p.combo.price) * p.num.toBigDecimal()).toPlainString()),
                "triesLimit" to 1, "usageRule" to "凭核销码到店使用，每单限用一次",
                "useDate" to "${time(p.payTime).take(16)} 至 ${time(p.useUntil).take(16)}",
                "useTime" to "购买后${p.combo.validHours}小时内")
        }
        server.route("GET order/purchase/v1/getOrderInfoByCode") { r ->
            val p = usable(purchase(server.store(r).id, r.query["code"], r.query["orderId"]))
            mapOf("code" to p.code, "comboName" to p.combo.name, "comboTitle" to "${p.combo.validHours}小时内有效",
                "goodsTablePic" to p.combo.pictures.firstOrNull().orEmpty(), "orderId" to p.orderId,
                "payTime" to time(p.payTime), "realMoney" to money((java.math.BigDecimal(p.combo.price) * p.num.toBigDecimal()).toPlainString()),
                "useTime" to "${time(p.useUntil)}前")
        }
        server.route("GET order/purchase/v1/confirmConsume") { r ->
            val p = usable(purchase(server.store(r).id, r.query["code"], null))
            p.verifyTime = now()
            ""
        }

        // The platform's staff put a combo up for the store: name, price, store price, hours a code stays usable.
        server.action("group-combo") { args ->
            val store = server.storeOf(args.getOrNull(0))
            val c = Combo(nextId++, nextId++, store.id, args[1], money(args[2]), money(args.getOrElse(3) { args[2] }),
                args.getOrNull(4)?.toLong() ?: 720)
            combos += c
            "combo ${c.name} (comboId ${c.id}, detailsId ${c.detailsId}) on sale at ¥${c.price}"
        }
        // The platform's staff give a combo its share poster and pictures (picture files).
        server.action("group-share") { args ->
            val c = combo(server.storeOf(args.getOrNull(0)).id, args.getOrNull(1))
            val urls = args.drop(2).map { path ->
                val name = "${c.id}-${nextId++}-${File(path).name}"
                server.files[name] = File(path).takeIf { it.isFile }?.readBytes() ?: throw BackendServer.Fail("400002", "没有图片 $path")
                "${server.url}download/$name"
            }
            c.poster = urls.firstOrNull().orEmpty()
            c.pictures.addAll(urls.drop(1))
            "combo ${c.name}: poster ${c.poster.substringAfterLast('/')}, ${c.pictures.size} pictures"
        }
        server.action("group-remove") { args ->
            val c = combo(server.storeOf(args.getOrNull(0)).id, args.getOrNull(1))
            c.onSale = false
            "combo ${c.name} taken off sale"
        }
        // A customer buys a combo of the store: gets an order and a verification code.
        server.action("group-buy") { args ->
            val c = combo(server.storeOf(args.getOrNull(0)).id, args.getOrNull(1))
            if (!c.onSale) throw BackendServer.Fail("400003", "套餐已下架")
            var code: String
            do code = (0 until 12).map { random.nextInt(10) }.joinToString("") while (purchases.any { it.code == code })
            val p = Purchase("2${now() / 1000}${nextId++}", c, code, args.getOrNull(2)?.toInt() ?: 1, now())
            purchases += p
            "order ${p.orderId}, verification code ${p.code}, usable until ${time(p.useUntil)}"
        }
    }
}
