// Part of the stand-in for the platform's backend (see BackendServer): the store desk: opening the store, order-taking, delivery, signboard, preview and printers.
package backend

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The store desk: what each takeout store set up before and after opening ([setups], by store id): its
 * order-taking settings, delivery settings and third-party rider accounts, signboard and cloud printers.
 * Whether a store may open is worked out from these and from the other desks (its papers in the store
 * information, real-name verification and contracts on the Mine desk, categories and goods on the goods
 * desk). Weekdays are "1" (Monday) to "7"; takeType 0 is automatic, 1 manual; operatingStatus 1 takes
 * orders, 2 paused; distributionType 2 own delivery, 1 third party; rider accounts thirdType 1 MeiTuan,
 * 2 DaDa, 3 FengNiao with auditStatus 1 not applied, 2 in review, 3 rejected, 4 passed.
 */
class StoreDesk(private val server: BackendServer) {
    class Accept {
        var saved = false
        val weekDays = ArrayList<String>()
        var begin = ""
        var end = ""
        var alarmSwitch = 1
        var alarmCount = 1
    }

    class Rider(val thirdType: Int) {
        var auditStatus = 1
        var auditErrorInfo = ""
        /** The store information sent to the delivery platform with the application. */
        var sent = JsonObject()
    }

    /** A cloud printer bound to a store; [printed] is the paper it printed, one receipt an entry. */
    class Printer(val id: Long, val type: Int) {
        var name = ""
        var sn = ""
        var pageNum = 1
        var supplier = 1
        var template = 0
        val printed = ArrayList<String>()
    }

    class Setup {
        val accept = Accept()
        var operatingStatus = 1
        /** The delivery type saved last (0: none yet) and the values saved for each type. */
        var distributionType = 0
        val delivery = HashMap<Int, JsonObject>()
        var riderAlarmSwitch = 1
        val riders = (1..3).associateWith { Rider(it) }
        var signboard = ""
        val printers = ArrayList<Printer>()
    }

    /** A printer model the platform supports, with what it is. */
    class Model(val supplier: Int, val name: String, val paper: String, val net: String)

    val models = listOf(Model(1, "飞鹅云打印机", "58mm", "WiFi/4G"), Model(2, "易联云打印机", "58mm", "WiFi"),
        Model(3, "芯烨云打印机", "80mm", "网线/WiFi"))

    val setups = HashMap<Long, Setup>()
    private var nextId = 1L

    fun setup(storeId: Long): Setup = setups.getOrPut(storeId) { Setup() }

    /** Prints [text] on the store's printer of [type] (1 front, 2 kitchen), as many copies as set; false without one. */
    fun print(storeId: Long, type: Int, text: String): Boolean = synchronized(server) {
        val printer = setup(storeId).printers.firstOrNull { it.type == type } ?: return false
        repeat(printer.pageNum) { printer.printed += text }
        true
    }

    /** What the opening checklist reads from the other desks: verification, a signed contract, categories, goods. */
    private fun authStatus(storeId: Long) = server.mine.auth(storeId).status
    private fun contractSigned(storeId: Long) = server.mine.contracts.any { it.storeId == storeId && it.state == 3 }
    private fun goodsTypes(storeId: Long) = server.goods.shelf(storeId).categories.size
    private fun goodsCount(storeId: Long) = server.goods.shelf(storeId).goods.size

    /** The setup checklist (getOpenBusinessInfo): each flag 1 when that step is done, else 0. */
    fun openInfo(store: BackendServer.Store): Map<String, Int> {
        val s = setup(store.id)
        val info = store.info
        val delivery = s.delivery[s.distributionType]
        fun flag(done: Boolean) = if (done) 1 else 0
        return mapOf("auditStatus" to store.auditStatus, "authStatus" to authStatus(store.id),
            "businessDayStatus" to flag(s.accept.saved && s.accept.weekDays.isNotEmpty() && s.accept.begin.isNotEmpty()),
            "businessLicenseStatus" to flag(info.str("businessLicenseNum").isNotEmpty() && info.str("businessLicenseImg").isNotEmpty()),
            "contractMsgStatus" to flag(contractSigned(store.id)),
            "storeSignboard" to flag(s.signboard.isNotEmpty()),
            "distributionScopeStatus" to flag(delivery?.str("distanceDefault").orEmpty().isNotEmpty()),
            "distributionStartMoneyStatus" to flag(delivery?.str("distributionStartMoney").orEmpty().isNotEmpty()),
            "distributionTypeStatus" to flag(delivery != null),
            "goodsTypeStatus" to flag(goodsTypes(store.id) > 0),
            "legalStatus" to flag(info.str("legalName").isNotEmpty() && info.str("legalIdNo").isNotEmpty()),
            "moneyDefaultStatus" to flag(delivery?.str(if (s.distributionType == 2) "moneyDefault" else "distributionFeeRadio").orEmpty().isNotEmpty()),
            "printerPageStatus" to flag(s.printers.any { it.pageNum > 0 }),
            "printerStatus" to flag(s.printers.isNotEmpty()),
            "storeGoodsStatus" to flag(goodsCount(store.id) > 0),
            "storeStatus" to flag(store.auditStatus == 4),
            "takeTypeStatus" to flag(s.accept.saved))
    }

    private val missingNames = mapOf("businessDayStatus" to "营业时间", "businessLicenseStatus" to "营业执照",
        "contractMsgStatus" to "签署合同", "distributionScopeStatus" to "配送范围", "distributionStartMoneyStatus" to "起送价",
        "distributionTypeStatus" to "配送方式", "goodsTypeStatus" to "商品分类", "legalStatus" to "法人信息",
        "moneyDefaultStatus" to "配送费", "printerPageStatus" to "打印联数", "printerStatus" to "打印机",
        "storeGoodsStatus" to "商品", "storeStatus" to "门店资料", "takeTypeStatus" to "接单方式")

    private fun storeBean(store: BackendServer.Store) = mapOf("auditStatus" to store.auditStatus,
        "authStatus" to authStatus(store.id), "contractMsgStatus" to if (contractSigned(store.id)) 1 else 0,
        "freezeStatus" to 0, "openState" to store.openState, "operatingStatus" to setup(store.id).operatingStatus,
        // today's orders not cancelled, and today's income as the bill shows it
        "orderQuantityToday" to server.orders.today(store.id).count { it.state != Orders.CANCELLED },
        "storeId" to store.id, "storeName" to store.info.str("storeName"), "totalIncome" to server.finance.todayIncome(store.id))

    private fun acceptBean(store: BackendServer.Store): Map<String, Any?> {
        val a = setup(store.id).accept
        return mapOf("openHourBegin" to a.begin.ifEmpty { null }, "openHourEnd" to a.end.ifEmpty { null },
            "operatingStatus" to setup(store.id).operatingStatus, "orderAlarmCount" to a.alarmCount,
            "orderAlarmSwitch" to a.alarmSwitch, "takeType" to if (store.takeType == 0) 0 else 1, "storeId" to store.id,
            "weekDayList" to a.weekDays.toList())
    }

    private fun deliveryBean(store: BackendServer.Store, type: Int): Map<String, Any?> {
        val s = setup(store.id)
        val d = s.delivery[type] ?: JsonObject()
        return mapOf("distributionType" to type, "distanceDefault" to d.str("distanceDefault"),
            "distributionStartMoney" to d.str("distributionStartMoney"), "moneyDefault" to d.str("moneyDefault"),
            "distributionFeeRadio" to d.str("distributionFeeRadio"), "riderPhone" to d.str("riderPhone"),
            "riderAlarmSwitch" to s.riderAlarmSwitch, "storeId" to store.id,
            "thirdPartyOpenStatus" to if (s.riders.values.any { it.auditStatus == 4 }) 1 else 0,
            "distributionSetTypeVOList" to s.riders.values.map { mapOf("thirdType" to it.thirdType, "auditStatus" to it.auditStatus) })
    }

    /** The store information a delivery platform is sent (and shown on its form), with the account's state. */
    private fun riderBean(store: BackendServer.Store, rider: Rider): JsonObject {
        val info = store.info
        val a = setup(store.id).accept
        val bean = JsonObject()
        for (k in listOf("storeName", "storeAddress", "storePhone", "legalName", "legalIdNo", "area", "areaCode",
                "businessLicenseNum", "businessLicenseImg", "legalIdCardFrontImg", "legalIdCardContraryImg",
                "mainCategoryMainName", "mainCategorySubName", "assisCategoryMainName", "assisCategorySubName")) bean.addProperty(k, info.str(k))
        for (k in listOf("mainCategoryMainId", "mainCategorySubId", "assisCategoryMainId", "assisCategorySubId"))
            bean.addProperty(k, info.str(k).toLongOrNull() ?: 0)
        val account = server.accounts.values.firstOrNull { it.storeId == store.id }
        bean.addProperty("legalPhone", server.mine.auth(store.id).phone.ifEmpty { account?.phone.orEmpty() })
        bean.addProperty("email", "")
        bean.addProperty("cityName", info.str("area").split(" ", "/").getOrElse(1) { "" })
        bean.addProperty("openHourBegin", a.begin)
        bean.addProperty("openHourEnd", a.end)
        bean.addProperty("storeId", store.id)
        bean.addProperty("thirdRiderAuditId", rider.thirdType)
        bean.addProperty("auditStatus", rider.auditStatus)
        bean.addProperty("auditErrorInfo", when (rider.auditStatus) {
            2 -> "审核中"; 3 -> "审核未通过：" + rider.auditErrorInfo; 4 -> "已开通"; else -> "" })
        return bean
    }

    private fun submitRider(r: BackendServer.Request, thirdType: Int): String {
        val store = server.store(r)
        val rider = setup(store.id).riders.getValue(thirdType)
        if (rider.auditStatus == 2) throw BackendServer.Fail("400031", "配送开通申请审核中，请耐心等待")
        if (rider.auditStatus == 4) throw BackendServer.Fail("400032", "该配送已开通")
        // the delivery platform needs the store's name, address, legal person and business hours
        val bean = riderBean(store, rider)
        val missing = mapOf("storeName" to "门店名称", "storeAddress" to "门店地址", "legalName" to "法人姓名",
            "openHourBegin" to "营业时间").filter { bean.str(it.key).isEmpty() }.values
        if (missing.isNotEmpty()) throw BackendServer.Fail("400033", "请先完善" + missing.joinToString("、"))
        rider.sent = bean
        rider.auditStatus = 2
        rider.auditErrorInfo = ""
        return ""
    }

    private fun printerBean(storeId: Long, p: Printer?) = mapOf("printerId" to (p?.id ?: 0), "printerName" to p?.name.orEmpty(),
        "printerPageNum" to (p?.pageNum ?: 1), "printerSn" to p?.sn.orEmpty(), "printerSupplier" to (p?.supplier ?: 1),
        "printerTemplateType" to (p?.template ?: 0), "printerType" to (p?.type ?: 0), "storeId" to storeId,
        "printerSupportNameVOList" to models.map { m -> mapOf("printerSupplier" to m.supplier, "printerSupplierName" to m.name,
            "isChecked" to (m.supplier == (p?.supplier ?: 1)),
            "printerTemplateVOList" to listOf(mapOf("key" to "paper", "name" to "纸宽", "type" to 1, "value" to m.paper),
                mapOf("key" to "net", "name" to "联网方式", "type" to 1, "value" to m.net))) })

    private val time = Regex("([01]\\d|2[0-3]):[0-5]\\d")
    private val money = Regex("\\d+(\\.\\d{1,2})?")

    init {
        // the platform's example of a good signboard photo
        server.files["signboard-example.png"] = ByteArrayOutputStream().also { out ->
            val img = BufferedImage(320, 120, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = Color(230, 60, 50); fillRect(0, 0, 320, 120); color = Color.WHITE; fillRect(20, 40, 280, 40) }
            ImageIO.write(img, "png", out)
        }.toByteArray()

        // ---- the store home and opening the store
        server.route("GET store/v1/index") { r -> storeBean(server.store(r)) }
        server.route("GET store/v1/getOpenBusinessInfo") { r -> openInfo(server.store(r)) }
        server.route("PUT store/v1/saveOpenBusiness") { r ->
            val store = server.store(r)
            if (store.openState == 2) throw BackendServer.Fail("400002", "店铺已开张")
            if (store.businessType != 1 || store.serviceCheckStatus != 2) throw BackendServer.Fail("400003", "外卖业务未开通")
            val flags = openInfo(store)
            val missing = missingNames.filterKeys { flags[it] == 0 }.values.toMutableList()
            if (store.auditStatus != 4) missing.add(0, "门店审核")
            if (flags["authStatus"] != 1) missing.add("实名认证")
            if (missing.isNotEmpty()) throw BackendServer.Fail("400001", "开店条件未满足：" + missing.joinToString("、"))
            store.openState = 2
            setup(store.id).operatingStatus = 1
            ""
        }

        // ---- order-taking settings, pausing and resuming
        server.route("GET store/v1/getOrderReceivingSetInfo") { r -> acceptBean(server.store(r)) }
        server.route("POST store/v1/saveOrderReceivingSetInfo") { r ->
            val store = server.store(r)
            val begin = r.body.str("openHourBegin")
            val end = r.body.str("openHourEnd")
            if (!begin.matches(time) || !end.matches(time)) throw BackendServer.Fail("400010", "请选择营业时间")
            val days = r.body.get("weekDayList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }?.distinct().orEmpty()
            if (days.isEmpty() || days.any { it !in (1..7).map(Int::toString) }) throw BackendServer.Fail("400011", "请选择营业日")
            val takeType = r.body.str("takeType")
            if (takeType != "0" && takeType != "1") throw BackendServer.Fail("400012", "请选择接单方式")
            val count = r.body.str("orderAlarmCount").toIntOrNull() ?: 1
            if (count !in 1..3) throw BackendServer.Fail("400013", "提醒次数为1-3次")
            setup(store.id).accept.apply {
                saved = true
                weekDays.clear(); weekDays += days.sortedBy { it.toInt() }
                this.begin = begin; this.end = end
                alarmSwitch = if (r.body.str("orderAlarmSwitch") == "0") 0 else 1
                alarmCount = count
            }
            store.takeType = takeType.toInt()
            ""
        }
        server.route("POST store/v1/handoverOrderOperatingStatus") { r ->
            val store = server.store(r)
            if (store.openState != 2) throw BackendServer.Fail("400020", "店铺未开张，不能切换接单状态")
            val status = r.body.str("operatingStatus").toIntOrNull()
            if (status != 1 && status != 2) throw BackendServer.Fail("400021", "接单状态不正确")
            setup(store.id).operatingStatus = status
            ""
        }

        // ---- delivery settings and third-party rider accounts
        server.route("GET store/v1/getDistributionSetInfo") { r ->
            val store = server.store(r)
            val type = r.query["distributionType"]?.toIntOrNull() ?: setup(store.id).distributionType.takeIf { it != 0 } ?: 2
            deliveryBean(store, type)
        }
        server.route("POST store/v1/saveDistributionSetInfo") { r ->
            val store = server.store(r)
            val s = setup(store.id)
            val type = r.body.str("distributionType").toIntOrNull()
            val fields = when (type) {
                2 -> listOf("moneyDefault", "distributionStartMoney", "distanceDefault")
                1 -> listOf("distributionFeeRadio", "distributionStartMoney", "distanceDefault")
                else -> throw BackendServer.Fail("400034", "请选择配送方式")
            }
            if (fields.any { !r.body.str(it).matches(money) }) throw BackendServer.Fail("400035", "请填写正确的金额和距离")
            if ((r.body.str("distanceDefault").toDoubleOrNull() ?: 0.0) <= 0) throw BackendServer.Fail("400036", "配送距离须大于0")
            if (type == 1 && s.riders.values.none { it.auditStatus == 4 })
                throw BackendServer.Fail("400030", "三方配送未开通，请先开通美团、达达或蜂鸟配送")
            if (type == 1 && r.body.str("distributionFeeRadio").toDouble() > 100) throw BackendServer.Fail("400037", "配送费比例不能超过100")
            val rider = r.body.str("riderPhone")
            if (type == 2 && rider.isNotEmpty() && !rider.matches(Regex("1\\d{10}"))) throw BackendServer.Fail("100001", "手机号格式不正确")
            s.delivery[type] = JsonObject().apply { (fields + "riderPhone").forEach { addProperty(it, r.body.str(it)) } }
            s.distributionType = type
            s.riderAlarmSwitch = if (r.body.str("riderAlarmSwitch") == "0") 0 else 1
            ""
        }
        for ((name, thirdType) in listOf("MeiTuan" to 1, "DaDa" to 2, "FengNiao" to 3)) {
            server.route("GET store/v1/get${name}AuditInfo") { r ->
                val store = server.store(r)
                riderBean(store, setup(store.id).riders.getValue(thirdType))
            }
            server.route("POST store/v1/save${name}AuditInfo") { r -> submitRider(r, thirdType) }
        }

        // ---- the signboard
        server.route("GET store/v1/getSignboardImg") { r ->
            mapOf("exampleImg" to "${server.url}download/signboard-example.png", "signboardImg" to setup(server.store(r).id).signboard)
        }
        server.route("POST store/v1/saveSignboardImg") { r ->
            val store = server.store(r)
            val img = r.body.str("signboardImg")
            if (img.isEmpty() || server.files[img.substringAfterLast("download/")] == null)
                throw BackendServer.Fail("400050", "请先上传招牌照片")
            setup(store.id).signboard = img
            ""
        }

        // ---- the store as a customer sees it
        server.route("GET store/v1/previewStore") { r ->
            val store = server.store(r)
            val s = setup(store.id)
            val info = store.info
            val menu = server.goods.menu(store.id, true)
            mapOf("id" to store.id, "storeName" to info.str("storeName"), "storeAddress" to info.str("storeAddress"),
                "storePhone" to info.str("storePhone"), "storeComment" to info.str("storeComment"), "area" to info.str("area"),
                "areaCode" to info.str("areaCode"), "storeLat" to info.str("storeLat"), "storeLng" to info.str("storeLng"),
                "headPortrait" to info.str("storeProfileImg"), "signboardImg" to s.signboard,
                "openHourBegin" to s.accept.begin, "openHourEnd" to s.accept.end, "openState" to store.openState,
                "operatingStatus" to s.operatingStatus, "distributionType" to s.distributionType,
                "distributionStartMoney" to s.delivery[s.distributionType]?.str("distributionStartMoney").orEmpty(),
                "monSaleCount" to server.goods.shelf(store.id).goods.sumOf { it.monSaleCount.toIntOrNull() ?: 0 },
                "businessGoodsTypeAndGoodsVOList" to menu)
        }

        // ---- cloud printers
        server.route("GET store/v1/getPrinterTemplateInfo") { r ->
            val store = server.store(r)
            setup(store.id).printers.sortedBy { it.type }.map { printerBean(store.id, it) }
        }
        server.route("GET store/v1/getPrinterSetDetails") { r ->
            val store = server.store(r)
            val id = r.query["printerId"].orEmpty()
            printerBean(store.id, if (id.isEmpty()) null else setup(store.id).printers.firstOrNull { it.id.toString() == id }
                ?: throw BackendServer.Fail("400040", "打印机不存在"))
        }
        server.route("POST store/v1/savePrinterSetDetails") { r ->
            val store = server.store(r)
            val s = setup(store.id)
            val type = r.body.str("printerType").toIntOrNull()
            if (type != 1 && type != 2) throw BackendServer.Fail("400041", "打印机类型不正确")
            val id = r.body.str("printerId")
            val printer = if (id.isEmpty()) null else s.printers.firstOrNull { it.id.toString() == id && it.type == type }
                ?: throw BackendServer.Fail("400040", "打印机不存在")
            if (printer == null && s.printers.any { it.type == type }) throw BackendServer.Fail("400042", "已添加该类打印机")
            val sn = r.body.str("printerSn")
            if (!sn.matches(Regex("[0-9A-Za-z]{6,20}"))) throw BackendServer.Fail("400043", "打印机编号不正确")
            if (setups.values.flatMap { it.printers }.any { it !== printer && it.sn == sn }) throw BackendServer.Fail("400044", "该打印机已被绑定")
            val supplier = r.body.str("printerSupplier").toIntOrNull()
            if (models.none { it.supplier == supplier }) throw BackendServer.Fail("400045", "请选择打印机型号")
            val template = r.body.str("printerTemplateType").toIntOrNull()
            if (template == null || template !in 0 until if (type == 1) 4 else 2) throw BackendServer.Fail("400046", "请选择打印模板")
            val pages = r.body.str("printerPageNum").toIntOrNull() ?: 0
            if (pages !in 1..9) throw BackendServer.Fail("400047", "打印联数为1-9")
            (printer ?: Printer(nextId++, type).also { s.printers += it }).apply {
                name = r.body.str("printerName"); this.sn = sn; pageNum = pages; this.supplier = supplier!!; this.template = template
            }
            ""
        }

        // ---- other parties' steps
        server.action("review-rider") { args ->
            // The delivery platform reviews a rider account application: review-rider <phone> meituan|dada|fengniao pass|reject [reason]
            val store = server.storeOf(args.getOrNull(0))
            val type = when (args.getOrNull(1)) { "meituan" -> 1; "dada" -> 2; "fengniao" -> 3
                else -> throw BackendServer.Fail("100008", "review-rider <phone> meituan|dada|fengniao pass|reject [reason]") }
            val rider = setup(store.id).riders.getValue(type)
            if (rider.auditStatus != 2) throw BackendServer.Fail("400038", "没有待审核的配送开通申请")
            val pass = args.getOrNull(2) == "pass"
            rider.auditStatus = if (pass) 4 else 3
            rider.auditErrorInfo = if (pass) "" else args.drop(3).joinToString(" ").ifEmpty { "门店信息不完整" }
            val name = listOf("美团", "达达", "蜂鸟")[type - 1]
            val result = if (pass) "${name}配送已开通" else "${name}配送开通未通过：${rider.auditErrorInfo}"
            server.mine.notice(store.id, result)
            result
        }
        server.action("printed") { args ->
            // What the store's cloud printers printed: printed <phone>
            val printers = setup(server.storeOf(args.getOrNull(0)).id).printers
            if (printers.isEmpty()) "no printer" else printers.joinToString("; ") { p ->
                "${if (p.type == 1) "前厅" else "后厨"} ${p.name} (${p.sn}): ${p.printed.size} printed" +
                    (p.printed.lastOrNull()?.let { " - last: " + it.replace("\n", " / ") } ?: "")
            }
        }
    }
}
