// Stand-in for the delivery platform's REST backend, which can't be had here (see the class comment).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stand-in for the delivery platform's REST backend, which can't be had here: the endpoints the app's
 * jobs call, kept in memory and served on 127.0.0.1 (a free port). Answers are worked out from the
 * stored state and the request, in the platform's envelope {code, msg, data}; "000000" is success and
 * "501012" an invalid token. Accounts are made at their first SMS login; each SMS code is random and
 * kept as the message "sent" to that phone (see [lastSms]).
 */
class BackendServer {
    class Account(val id: Long, val phone: String, val storeId: Long, var token: String) {
        var password: String? = null
    }

    class Store(val id: Long) {
        var auditStatus = 0          // 0 new, 1 draft, 2 in review, 3 rejected, 4 passed
        var businessType = 0         // 1 takeout, 2 group buying
        var serviceCheckStatus = 0   // 0 not applied, 1 in review, 2 passed, 3 rejected
        var serviceCheckFailMsg = ""
        var storeCheckFailMsg = ""
        var openState = 1            // 1 not opened yet, 2 open
        var takeType = 2             // 1 automatic, 2 manual order taking
        /** The categories of the service application (serviceApply). */
        val service = JsonObject()
        /** The store's information and qualification papers as the merchant last saved them. */
        val info = JsonObject()
    }

    class Sms(val phone: String, val code: String, val type: Int)

    /** [bytes]: the request body, or for a multipart upload the content of its file part. */
    class Request(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject,
                  val bytes: ByteArray, val account: Account?)

    class Fail(val code: String, val msg: String) : Exception(msg)

    private val gson = Gson()
    private val random = SecureRandom()
    private val routes = HashMap<String, (Request) -> Any?>()
    private val actions = HashMap<String, (List<String>) -> Any?>()
    private var nextId = 1000L
    private lateinit var server: HttpServer

    val accounts = LinkedHashMap<String, Account>()
    val stores = HashMap<Long, Store>()
    val sms = ArrayList<Sms>()
    private val used = HashSet<Sms>()
    /** Codes checked by verifyPasswordCode, waiting for the password they allow to be set. */
    private val verified = HashSet<Sms>()
    /** Uploaded files by name, served back under download/. */
    val files = HashMap<String, ByteArray>()

    /** The platform's store categories: main categories with their sub categories. */
    val categories = linkedMapOf(
        "美食" to listOf("快餐简餐", "地方菜", "小吃夜宵"),
        "甜点饮品" to listOf("奶茶果汁", "咖啡", "蛋糕甜点"),
        "超市便利" to listOf("便利店", "水果生鲜"))

    /** The latest app version the platform offers (getLatestAppVersion). */
    var latestVersion = "1.0.0"
    var forceUpdate = 0

    /** The platform's other desks, each in its own file: the state and endpoints of one area. */
    val mine = Mine(this)
    val goods = Goods(this)
    val storeDesk = StoreDesk(this)
    val orders = Orders(this)
    val finance = Finance(this)
    val group = Group(this)

    val lastSms: Sms? get() = synchronized(this) { sms.lastOrNull() }

    val url: String get() = "http://127.0.0.1:${server.address.port}/api/business/"

    init {
        route("GET user/v1/getLatestAppVersion") {
            mapOf("ifNeedUpdate" to if (latestVersion != "1.0.0") 1 else 0, "versionConfVO" to mapOf(
                "appName" to "tadian", "appType" to 1, "downloadUrl" to "${url}download/tadian.apk",
                "forceUpdate" to forceUpdate, "publishTime" to "", "remark" to "", "version" to latestVersion))
        }
        route("GET user/v1/getVerificationCode") { r ->
            val phone = r.query["account"].orEmpty()
            if (!phone.matches(Regex("1\\d{10}"))) throw Fail("100001", "手机号格式不正确")
            sendCode(phone, r.query["type"]?.toInt() ?: 0)
            ""
        }
        route("POST user/v1/userLogin") { r ->
            val phone = r.body.str("account")
            val account = when (r.body.str("loginType")) {
                "1" -> {
                    takeCode(phone, r.body.str("veriCode"), 22)
                    accounts[phone] ?: newAccount(phone)
                }
                else -> accounts[phone]?.takeIf { it.password != null && it.password == r.body.str("password") }
                    ?: throw Fail("100003", "账号或密码错误")
            }
            account.token = newToken()
            loginBean(account)
        }
        route("GET user/v1/verifyPasswordCode") { r ->
            // the code sent for a forgotten password (27) or for a change in the settings (26)
            val phone = r.query["phone"].orEmpty()
            if (phone !in accounts) throw Fail("100005", "账号不存在")
            verified += takeCode(phone, r.query["code"].orEmpty(), 27, 26)
            ""
        }
        route("POST user/v1/forgetPassword") { r ->
            val phone = r.body.str("phone")
            val password = r.body.str("password")
            if (password.length < 6) throw Fail("100006", "密码至少6位")
            if (password != r.body.str("confirmPassword")) throw Fail("100004", "两次密码不一致")
            val account = when (r.body.str("source")) {
                // the first password after an SMS login: the logged-in account itself
                "3" -> r.account ?: throw Fail("501012", "登录已失效")
                // forgotten password or a change in the settings: a code for that phone verified before
                else -> accounts[phone]?.also { a ->
                    val code = verified.lastOrNull { it.phone == a.phone } ?: throw Fail("100007", "请先验证手机验证码")
                    verified -= code
                } ?: throw Fail("100005", "账号不存在")
            }
            account.password = password
            ""
        }
        route("GET store/purchase/v1/getStoreCheckInfo") { r ->
            val store = store(r)
            mapOf("serviceCheckFailMsg" to store.serviceCheckFailMsg, "serviceCheckStatus" to store.serviceCheckStatus,
                "businessType" to store.businessType, "storeCheckFailMsg" to store.storeCheckFailMsg,
                "storeCheckStatus" to when (store.auditStatus) { 4 -> 2; 3 -> 3; 2 -> 1; else -> 0 },
                "storeId" to store.id)
        }
        route("GET store/v1/getAuditDetails") { r -> auditDetails(store(r)) }
        for (path in listOf("POST store/v1/updateSubmitInfo", "POST store/v1/saveSubmitInfo")) route(path) { r ->
            val store = store(r)
            if (store.auditStatus == 2 || store.auditStatus == 4) throw Fail("200001", "资料审核中或已通过，不能修改")
            // the platform's own fields (the store's name is given by the platform) are not the merchant's to change
            r.body.entrySet().filter { (k, v) -> !v.isJsonNull && k !in setOf("storeId", "auditStatus", "auditErrorInfo",
                    "storeName", "otherLicenseImgListLimitNumber") }
                .forEach { (k, v) -> store.info.add(k, v) }
            store.auditStatus = if (r.body.str("auditStatus") == "2") 2 else 1
            ""
        }
        route("POST conctract/v1/upload") { r ->
            val name = "${nextId++}-${r.query["tag"]}.jpg"
            files[name] = r.bytes
            mapOf("imgUrl" to "${url}download/$name", "tag" to r.query["tag"])
        }
        route("POST store/purchase/v1/serviceApply") { r ->
            val store = store(r)
            if (store.auditStatus != 4) throw Fail("200004", "门店资料审核通过后才能申请业务")
            if (store.serviceCheckStatus == 1) throw Fail("200005", "业务申请审核中，请耐心等待")
            val type = r.body.str("businessType").toIntOrNull()
            if (type != 1 && type != 2) throw Fail("200006", "请选择业务类型")
            val subs = categoryIds().filterKeys { it.contains("/") }.values
            // takeout needs a main category; categories sent must be the platform's
            if (type == 1 && r.body.str("mainCategorySubId").toLongOrNull() !in subs) throw Fail("200007", "请选择主营类目")
            for (key in listOf("mainCategorySubId", "assisCategorySubId")) r.body.str(key).toLongOrNull()
                ?.takeIf { it != 0L && it !in subs }?.let { throw Fail("200008", "类目不存在") }
            store.businessType = type
            store.serviceCheckStatus = 1
            store.serviceCheckFailMsg = ""
            for (key in listOf("mainCategoryMainId", "mainCategorySubId", "assisCategoryMainId", "assisCategorySubId"))
                store.service.add(key, r.body.get(key))
            ""
        }
        route("GET store/v1/getCategoryList") {
            val ids = categoryIds()
            categories.map { (main, subs) ->
                mapOf("mainSaleClassId" to ids.getValue(main), "mainSaleClassName" to main, "remarks" to "", "isChecked" to false,
                    "assistSaleClass" to subs.map { mapOf("assistSaleClassId" to ids.getValue("$main/$it"), "assistSaleClassName" to it,
                        "remarks" to "", "isChecked" to false) })
            }
        }
        onboardingSteps()
    }

    /** The categories' ids: main categories by name, sub categories by "main/sub". */
    private fun categoryIds(): Map<String, Long> {
        var id = 1L
        return categories.flatMap { (main, subs) -> listOf(main to id++) + subs.map { "$main/$it" to id++ } }.toMap()
    }

    /** The platform's side of onboarding: its staff, and the merchant's other phone. */
    private fun onboardingSteps() {
        // The platform publishes a new app version: publish <version> [force]
        action("publish") { args ->
            latestVersion = args.getOrNull(0) ?: throw Fail("100008", "publish <version> [force]")
            forceUpdate = if (args.getOrNull(1) == "force") 1 else 0
            files["tadian.apk"] = "PK tadian $latestVersion".toByteArray()
            "version $latestVersion published" + if (forceUpdate == 1) " (forced)" else ""
        }
        // The platform's staff review a submitted store: review-store <phone> [reject <reason>]
        action("review-store") { args ->
            reviewStore(storeOf(args.getOrNull(0)), args.drop(2).joinToString(" ").takeIf { args.getOrNull(1) == "reject" })
        }
        // The platform's staff review a service application: review-service <phone> pass | reject <reason>
        action("review-service") { args ->
            val store = storeOf(args.getOrNull(0))
            if (store.serviceCheckStatus != 1) throw Fail("200003", "没有待审核的业务申请")
            val pass = args.getOrNull(1) == "pass"
            store.serviceCheckStatus = if (pass) 2 else 3
            store.serviceCheckFailMsg = if (pass) "" else args.drop(2).joinToString(" ").ifEmpty { "资料不符合要求" }
            val result = if (pass) "业务申请审核通过" else "业务申请审核不通过：${store.serviceCheckFailMsg}"
            mine.notice(store.id, result)
            result
        }
        // The platform's staff passed the store papers and service application of a merchant already on the
        // platform (password abc12345 when new): merchant <phone> <businessType 1 takeout | 2 group buying>
        action("merchant") { args ->
            val phone = args.getOrNull(0)
            val type = args.getOrNull(1)?.toIntOrNull()?.takeIf { it == 1 || it == 2 }
            if (phone == null || type == null) throw Fail("100008", "merchant <phone> <1|2>")
            val store = stores.getValue(merchant(phone, type).storeId)
            mine.notice(store.id, "门店审核已通过")
            "store ${store.id} of $phone: papers and service passed, business $type"
        }
        // The same account logs in on another phone, which ends this phone's session: login-elsewhere <phone>
        action("login-elsewhere") { args ->
            val account = accounts[args.getOrNull(0)] ?: throw Fail("100005", "账号不存在")
            account.token = newToken()
            "${account.phone} logged in on another phone"
        }
    }

    private fun auditDetails(store: Store): JsonObject {
        val details = JsonObject()
        for (name in listOf("area", "areaCode", "auditErrorInfo", "businessLicenseNum", "legalIdNo", "legalName",
                "storeAddress", "storeComment", "storeLat", "storeLng", "storeName", "storePhone")) details.addProperty(name, "")
        details.add("otherLicenseImgList", com.google.gson.JsonArray())
        store.info.entrySet().forEach { (k, v) -> details.add(k, v) }
        details.addProperty("storeId", store.id)
        details.addProperty("auditStatus", store.auditStatus)
        details.addProperty("auditErrorInfo", store.storeCheckFailMsg)
        details.addProperty("otherLicenseImgListLimitNumber", 5)
        return details
    }

    /**
     * The platform's review of a submitted store: passed when the papers it needs (what the store
     * information form sends) are all there, else rejected with what is missing, or with [reason].
     */
    private fun reviewStore(store: Store, reason: String?): String {
        if (store.auditStatus != 2) throw Fail("200002", "门店资料未提交审核")
        val missing = mapOf("storePhone" to "联系电话", "storeAddress" to "详细地址", "mainCategorySubId" to "主营品类",
            "storeProfileImg" to "门头照", "legalName" to "法人姓名", "legalIdNo" to "身份证号",
            "legalIdCardFrontImg" to "身份证正面照", "legalIdCardContraryImg" to "身份证反面照",
            "businessLicenseNum" to "执照编号", "businessLicenseImg" to "营业执照照片")
            .filter { store.info.str(it.key).isEmpty() || store.info.str(it.key) == "0" }.values
        val why = reason ?: if (missing.isEmpty()) null else "缺少" + missing.joinToString("、")
        store.auditStatus = if (why == null) 4 else 3
        store.storeCheckFailMsg = why.orEmpty()
        val result = if (why == null) "门店资料审核通过" else "门店资料审核不通过：$why"
        mine.notice(store.id, result)
        return result
    }

    /** The store of a merchant's phone, for the other parties' steps. */
    fun storeOf(phone: String?): Store = synchronized(this) {
        stores.getValue((accounts[phone] ?: throw Fail("100005", "账号不存在: $phone")).storeId)
    }

    fun route(key: String, handler: (Request) -> Any?) { routes[key] = handler }

    /** What another party (customer, rider, platform staff, another phone) can do: a step of the start. */
    fun action(name: String, handler: (List<String>) -> Any?) { actions[name] = handler }

    /** Plays another party's step; the answer is printed by the start (null: no such step). */
    fun act(name: String, args: List<String>): Any? = synchronized(this) {
        val handler = actions[name] ?: return null
        try { handler(args) } catch (e: Fail) { "refused: ${e.msg}" }
    }

    fun start(): BackendServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/business/") { handle(it) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    fun store(r: Request): Store {
        val account = r.account ?: throw Fail("501012", "登录已失效")
        return stores.getValue(account.storeId)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/business/")
        val file = synchronized(this) { files[path.removePrefix("download/")] }
        if (path.startsWith("download/") && file != null) {
            exchange.sendResponseHeaders(200, file.size.toLong())
            exchange.responseBody.use { it.write(file) }
            return
        }
        val answer: Map<String, Any?> = try {
            synchronized(this) {
                val handler = routes["${exchange.requestMethod} $path"] ?: throw Fail("404000", "无此接口: $path")
                var bytes = exchange.requestBody.readBytes()
                val text = bytes.toString(Charsets.UTF_8)
                val body = if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
                val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
                if (boundary.isNotEmpty()) bytes = filePart(bytes, boundary)
                val token = exchange.requestHeaders.getFirst("Access-Token")
                val account = accounts.values.firstOrNull { token != null && it.token == token }
                val data = handler(Request(exchange.requestMethod, path, query(exchange.requestURI.rawQuery), body, bytes, account))
                mapOf("code" to "000000", "msg" to "操作成功", "data" to data)
            }
        } catch (e: Fail) {
            mapOf("code" to e.code, "msg" to e.msg, "data" to null)
        }
        val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The content of the first part of a multipart body. */
    private fun filePart(body: ByteArray, boundary: String): ByteArray {
        val text = String(body, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")) + 4
        val end = text.indexOf("\r\n--$boundary", start)
        return body.copyOfRange(start, end)
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** Sends [phone] a new random SMS code for [type] (the last one sent is the one that counts). */
    fun sendCode(phone: String, type: Int) {
        sms += Sms(phone, (0 until 6).map { random.nextInt(10) }.joinToString(""), type)
    }

    /** Checks (and, unless [keep], uses up) the last code sent to [phone] for [type]; null checks a kept one. */
    fun takeCode(phone: String, code: String?, vararg types: Int): Sms {
        val sent = sms.lastOrNull { it.phone == phone && it.type in types }
        if (sent == null || sent in used || (code != null && sent.code != code)) throw Fail("100002", "验证码错误")
        used += sent
        return sent
    }

    /** An account that already exists on the platform (with a password, when given). */
    fun register(phone: String, password: String?) = synchronized(this) {
        (accounts[phone] ?: newAccount(phone)).also { it.password = password }
    }

    /**
     * A merchant already on the platform (password abc12345 when new) whose store papers and service
     * application for [businessType] (1 takeout, 2 group buying) the platform's staff passed; papers the
     * store has not got yet are filled in.
     */
    fun merchant(phone: String, businessType: Int): Account = synchronized(this) {
        val account = register(phone, accounts[phone]?.password ?: "abc12345")
        val store = stores.getValue(account.storeId)
        val info = store.info
        mapOf("storePhone" to phone, "storeAddress" to "人民路1号", "area" to "浙江省 杭州市 西湖区", "areaCode" to "330106",
            "legalName" to "李四", "legalIdNo" to "110101199003070012", "businessLicenseNum" to "91330100MA2B00000X",
            "mainCategoryMainId" to "1", "mainCategoryMainName" to "美食", "mainCategorySubId" to "2", "mainCategorySubName" to "快餐简餐")
            .forEach { (k, v) -> if (info.str(k).isEmpty()) info.addProperty(k, v) }
        for ((k, tag) in listOf("storeProfileImg" to "storeBody", "businessLicenseImg" to "businessLicenseFile",
                "legalIdCardFrontImg" to "cardFrontBody", "legalIdCardContraryImg" to "cardContraryFileBody")) if (info.str(k).isEmpty()) {
            val name = "${store.id}-$tag.png"
            files[name] = files.getValue("signboard-example.png")
            info.addProperty(k, "${url}download/$name")
        }
        store.auditStatus = 4
        store.serviceCheckStatus = 2
        store.businessType = businessType
        account
    }

    /** One page ([index] from 1) of [rows], with the number of pages. */
    fun page(rows: List<Any?>, index: Int, size: Int) = mapOf(
        "list" to rows.drop((index.coerceAtLeast(1) - 1) * size).take(size),
        "totalPages" to (rows.size + size - 1) / size.coerceAtLeast(1))

    private fun newAccount(phone: String): Account {
        // the platform names a new store after its merchant's phone; the merchant can't change the name
        val store = Store(nextId++).also { stores[it.id] = it; it.info.addProperty("storeName", "店铺$phone") }
        return Account(nextId++, phone, store.id, "").also { accounts[phone] = it }
    }

    private fun newToken() = (0 until 32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")

    private fun loginBean(a: Account): Map<String, Any?> {
        val s = stores.getValue(a.storeId)
        return mapOf("account" to a.phone, "takeType" to s.takeType, "auditStatus" to s.auditStatus,
            "businessType" to s.businessType, "hasPassword" to if (a.password == null) 0 else 1, "id" to a.id,
            "storeId" to s.id, "openState" to s.openState, "token" to a.token)
    }

}

/** A time [ms] as the platform writes it, "yyyy-MM-dd HH:mm:ss" ("" for none). */
fun time(ms: Long?): String = ms?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(it)) }.orEmpty()

/** A field of a JSON body as text ("" when absent or null). */
fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
