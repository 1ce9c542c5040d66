// Part of the stand-in for the platform's backend (see BackendServer): the Mine and messages desk: the merchant's account, real-name verification, bank cards, contracts, notices and announcements.
package backend


class Mine(private val server: BackendServer) {
    /** The real-name verification of a store's account: 0 none, 1 verified, 2 manual review, 3 failed. */
    class Auth {
        var status = 0
        var name = ""
        var idNo = ""
        var phone = ""
        var reason = ""
        val photos = HashMap<String, String>()
    }

    /** A bank as the platform knows it: card number prefixes give the bank of a card. */
    class Bank(val en: String, val name: String, val type: String, val prefixes: List<String>)

    class Card(val account: String, val bank: Bank, val prefix: String, val phone: String, val name: String, val idCard: String) {
        val accountId = "card-$account"
        var ifChanged = 0
    }

    class Contract(val id: Long, val storeId: Long, val name: String, val releaseTime: String) {
        var state = 2                // 1 not released, 2 to sign, 3 signed
        var signTime = ""
        var phone = ""
    }

    class Notice(val id: Long, val storeId: Long, val msg: String, val msgType: Int, val orderId: String, val createTime: String) {
        var readStatus = 0
        var readTime = ""
    }

    class Bulletin(val id: Long, val name: String, val synopsis: String, val createTime: String)

    private var nextId = 1L

    /** The platform's banks (reference data, like its store categories). */
    val banks = listOf(
        Bank("ICBC", "工商银行", "DEBIT", listOf("622202", "621226")),
        Bank("CCB", "建设银行", "DEBIT", listOf("621700", "622700")),
        Bank("ABC", "农业银行", "DEBIT", listOf("622848")),
        Bank("CMB", "招商银行", "DEBIT", listOf("622588", "621483")),
        Bank("SPDB", "浦发银行", "CREDIT", listOf("622637")))

    val auths = HashMap<Long, Auth>()
    val cards = HashMap<Long, Card>()
    /** A card the platform checked (checkBankInfo), waiting for its SMS code, by store. */
    private val checked = HashMap<Long, Card>()
    val contracts = ArrayList<Contract>()
    val notices = ArrayList<Notice>()
    val bulletins = ArrayList<Bulletin>()
    /** The agent of each store, and the platform's customer service number. */
    val agentPhones = HashMap<Long, String>()
    var serviceCenter = ""
    /** When each store's service year ends (counted from the first time its overview is asked for). */
    private val expires = HashMap<Long, Long>()
    /** Phones whose change code was verified, by account id (the current one and the new one). */
    private val verifiedPhones = HashMap<Long, MutableSet<String>>()

    fun auth(storeId: Long) = auths.getOrPut(storeId) { Auth() }

    /** A system notice to a store, about what happened to it (audit results, withdrawals, orders, ...). */
    fun notice(storeId: Long, msg: String, msgType: Int = 0, orderId: String = "") = synchronized(server) {
        notices += Notice(nextId++, storeId, msg, msgType, orderId, now())
    }

    init {
        // ---- the overview, switching business, logging out
        server.route("GET user/v1/getMyBusinessIndex") { r ->
            val store = server.store(r)
            val expire = expires.getOrPut(store.id) { System.currentTimeMillis() + 365L * 24 * 3600 * 1000 }
            mapOf("expireTime" to time(expire), "invoiceExpireTime" to time(expire), "isJoined" to 1,
                "openState" to store.openState, "operatingStatus" to if (store.openState == 2) 1 else 0,
                "invoiceExpireNotice" to 0, "serviceCenter" to serviceCenter, "agentPhone" to agentPhones[store.id].orEmpty(),
                "storeImg" to store.info.str("storeProfileImg"), "storeName" to store.info.str("storeName"),
                "storePhone" to store.info.str("storePhone").ifEmpty { r.account!!.phone })
        }
        server.route("GET store/purchase/v1/getStoreService") { r ->
            val store = ownStore(r)
            if (store.businessType == 0) emptyList() else listOf(mapOf(
                "businessType" to store.businessType, "businessTypeStr" to if (store.businessType == 1) "外卖" else "团购",
                "auditStatus" to when (store.serviceCheckStatus) { 2 -> 1; 3 -> 2; else -> 0 },
                "openStatus" to if (store.serviceCheckStatus == 2) 1 else 2, "openStatusStr" to if (store.serviceCheckStatus == 2) "已开通" else "未开通",
                "openTime" to "", "reason" to store.serviceCheckFailMsg,
                "mainCategory" to store.info.str("mainCategoryName"), "assisCategory" to ""))
        }
        server.route("GET store/purchase/v1/changeStoreService") { r ->
            val store = ownStore(r)
            val type = r.query["businessType"]?.toIntOrNull()
            if (type != 1 && type != 2) throw BackendServer.Fail("200010", "业务类型不正确")
            if (store.auditStatus != 4 || store.serviceCheckStatus != 2) throw BackendServer.Fail("200011", "门店审核未通过，不能切换业务")
            store.businessType = type
            notice(store.id, "业务类型已切换为" + if (type == 1) "外卖" else "团购")
            ""
        }
        server.route("GET user/v1/userLogOut") { r ->
            (r.account ?: throw BackendServer.Fail("501012", "登录已失效")).token = ""
            ""
        }
        server.route("GET user/v1/getUserAccountInfo") { r ->
            val store = server.store(r)
            mapOf("authStatus" to auth(store.id).status, "hasBankcard" to if (cards[store.id] != null) 1 else 0,
                "hasWechat" to 0, "wechatImg" to "", "wechatName" to "")
        }

        // ---- changing the phone number (codes of type 21 to the current and the new number)
        server.route("GET user/v1/verifyPhoneCode") { r ->
            val account = r.account ?: throw BackendServer.Fail("501012", "登录已失效")
            val phone = r.query["phone"].orEmpty()
            server.takeCode(phone, r.query["code"].orEmpty(), 21)
            verifiedPhones.getOrPut(account.id) { HashSet() } += phone
            ""
        }
        server.route("GET user/v1/updatePhone") { r ->
            val account = r.account ?: throw BackendServer.Fail("501012", "登录已失效")
            val newPhone = r.query["newPhone"].orEmpty()
            val verified = verifiedPhones[account.id].orEmpty()
            if (account.phone !in verified) throw BackendServer.Fail("100010", "请先验证原手机号")
            if (newPhone !in verified) throw BackendServer.Fail("100011", "请先验证新手机号")
            if (server.accounts.containsKey(newPhone)) throw BackendServer.Fail("100012", "该手机号已注册")
            server.accounts.remove(account.phone)
            server.accounts[newPhone] = BackendServer.Account(account.id, newPhone, account.storeId, "").also { it.password = account.password }
            verifiedPhones.remove(account.id)
            notice(account.storeId, "登录手机号已修改为$newPhone")
            ""
        }

        // ---- real-name verification, automatic and manual
        server.route("GET user/v1/getUserAccountAuthenticInfo") { r -> authBean(auth(server.store(r).id)) }
        server.route("POST user/v1/updateUserAccountAuthentic") { r ->
            val store = server.store(r)
            val auth = auth(store.id)
            if (auth.status == 1) throw BackendServer.Fail("300001", "已完成实名认证")
            if (auth.status == 2) throw BackendServer.Fail("300002", "实名认证审核中")
            auth.name = r.body.str("name"); auth.idNo = r.body.str("idNo"); auth.phone = r.body.str("phone")
            // The identity check: an ID number whose check digit doesn't fit belongs to nobody
            if (idValid(auth.idNo)) {
                auth.status = 1; auth.reason = ""
                notice(store.id, "实名认证已通过")
            } else {
                auth.status = 3; auth.reason = "姓名与身份证号不匹配，请核对后重新认证或申请人工审核"
                notice(store.id, "实名认证未通过：" + auth.reason)
            }
            authBean(auth)
        }
        server.route("POST user/v1/manualUpdateUserAccountAuthentic") { r ->
            val store = server.store(r)
            val auth = auth(store.id)
            if (auth.status == 1) throw BackendServer.Fail("300001", "已完成实名认证")
            val photos = listOf("idCardFront", "idCardReverse", "idCardPeople").associateWith { r.body.str(it) }
            if (photos.values.any { server.files[it.substringAfterLast("download/")] == null })
                throw BackendServer.Fail("300003", "请上传完整身份证照")
            auth.name = r.body.str("name"); auth.idNo = r.body.str("idNo"); auth.phone = r.body.str("phone")
            auth.photos.putAll(photos)
            auth.status = 2; auth.reason = ""
            ""
        }
        server.action("review-auth") { args ->
            // The platform's staff review a manual verification: review-auth <phone> pass|reject [reason]
            val store = server.storeOf(args[0])
            val auth = auth(store.id)
            if (auth.status != 2) throw BackendServer.Fail("300004", "没有待审核的实名认证")
            if (args.getOrNull(1) == "pass") {
                auth.status = 1
                notice(store.id, "实名认证人工审核已通过")
            } else {
                auth.status = 3
                auth.reason = args.drop(2).joinToString(" ").ifEmpty { "身份证照片不清晰" }
                notice(store.id, "实名认证人工审核未通过：" + auth.reason)
            }
            "${auth.name}: " + if (auth.status == 1) "verified" else "rejected (${auth.reason})"
        }

        // ---- the bank card
        server.route("GET user/v1/getUserBankInfo") { r -> cardBean(cards[server.store(r).id]) }
        server.route("GET user/v1/getAllBankInfo") {
            banks.map { mapOf("bankBackGround" to "", "bankCardType" to it.type, "bankLogo" to "", "bankPrefix" to it.prefixes[0],
                "cardOfBank" to it.name, "cardOfBankEn" to it.en, "isChecked" to false) }
        }
        server.route("GET user/v1/getBankInfoByPrefix") { r ->
            val account = r.query["account"].orEmpty()
            val bank = bankOf(account) ?: throw BackendServer.Fail("300010", "未能识别该卡号的银行，请选择开户银行")
            mapOf("account" to account, "cardOfBank" to bank.name, "cardOfBankEn" to bank.en, "bankCardType" to bank.type,
                "bankPrefix" to bank.prefixes.first { account.startsWith(it) }, "ifChanged" to 0)
        }
        server.route("POST user/v1/checkBankInfo") { r ->
            val store = server.store(r)
            val auth = auth(store.id)
            if (auth.status != 1) throw BackendServer.Fail("300011", "请先完成实名认证")
            val cardNo = r.body.str("cardNo")
            if (!cardNo.matches(Regex("\\d{16,19}"))) throw BackendServer.Fail("300012", "银行卡号格式不正确")
            val bank = banks.firstOrNull { it.en == r.body.str("cardOfBankEn") } ?: throw BackendServer.Fail("300013", "请选择开户银行")
            if (bankOf(cardNo).let { it != null && it != bank }) throw BackendServer.Fail("300014", "卡号与开户银行不符")
            if (r.body.str("realName") != auth.name || r.body.str("idCard") != auth.idNo)
                throw BackendServer.Fail("300015", "持卡人信息与实名认证信息不一致")
            val mobile = r.body.str("mobile")
            if (!mobile.matches(Regex("1\\d{10}"))) throw BackendServer.Fail("300016", "预留手机号格式不正确")
            checked[store.id] = Card(cardNo, bank, bank.prefixes.firstOrNull { cardNo.startsWith(it) } ?: cardNo.take(6), mobile, auth.name, auth.idNo)
            ""
        }
        server.route("POST user/v1/sendBankInfoVeriCode") { r ->
            val card = checked[server.store(r).id]
            if (card == null || card.account != r.body.str("cardNo")) throw BackendServer.Fail("300017", "请先验证银行卡信息")
            server.sendCode(card.phone, 31)
            ""
        }
        server.route("POST user/v1/addOrUpdateBankInfo") { r ->
            val store = server.store(r)
            val card = checked[store.id]
            if (card == null || card.account != r.body.str("account")) throw BackendServer.Fail("300017", "请先验证银行卡信息")
            server.takeCode(card.phone, r.body.str("code"), 31)
            val old = cards[store.id]
            if (old != null && old.ifChanged == 1) throw BackendServer.Fail("300018", "银行卡只能修改一次")
            if (old != null) card.ifChanged = 1
            cards[store.id] = card
            checked.remove(store.id)
            notice(store.id, (if (old == null) "已绑定" else "已更换") + "银行卡：${card.bank.name} 尾号${card.account.takeLast(4)}")
            ""
        }

        // ---- contracts the platform offers, signed with an SMS code to the verified phone
        server.route("GET conctract/v1/getContractList") { r ->
            val store = server.store(r)
            page(contracts.filter { it.storeId == store.id && it.state != 1 }.reversed(), r) { contractBean(it) }
        }
        server.route("GET conctract/v1/sendSignMobileCode") { r ->
            val auth = auth(server.store(r).id)
            if (auth.status != 1) throw BackendServer.Fail("300011", "请先完成实名认证")
            if (r.query["phone"] != auth.phone) throw BackendServer.Fail("300020", "手机号与实名认证手机号不一致")
            server.sendCode(auth.phone, 32)
            ""
        }
        server.route("POST conctract/v1/doSign") { r ->
            val store = server.store(r)
            val auth = auth(store.id)
            val contract = contracts.firstOrNull { it.id.toString() == r.body.str("contractId") && it.storeId == store.id }
                ?: throw BackendServer.Fail("300021", "合同不存在")
            if (contract.state == 3) throw BackendServer.Fail("300022", "合同已签署")
            if (auth.status != 1) throw BackendServer.Fail("300011", "请先完成实名认证")
            server.takeCode(auth.phone, r.body.str("code"), 32)
            contract.state = 3
            contract.signTime = now()
            contract.phone = auth.phone
            server.files["contract-${contract.id}.pdf"] = "${contract.name}\n甲方：平台\n乙方：${auth.name}（${auth.idNo}）\n签署时间：${contract.signTime}".toByteArray()
            notice(store.id, "合同《${contract.name}》已签署")
            ""
        }
        server.action("offer-contract") { args ->
            // The platform offers a contract to a store: offer-contract <phone> <contract name>
            val store = server.storeOf(args[0])
            val contract = Contract(nextId++, store.id, args.drop(1).joinToString(" ").ifEmpty { "平台服务合同" }, now())
            contracts += contract
            "contract ${contract.id} 《${contract.name}》 to sign"
        }

        // ---- messages
        server.route("GET message/v1/getMessagePage") { r ->
            val store = ownStore(r)
            listOf(mapOf("storeInfoMsgType" to 0, "img" to "",
                "content" to (notices.lastOrNull { it.storeId == store.id }?.msg ?: "暂无系统通知")),
                mapOf("storeInfoMsgType" to 1, "img" to "", "content" to (bulletins.lastOrNull()?.name ?: "暂无公告")))
        }
        server.route("GET message/v1/getMessageInformList") { r ->
            val store = ownStore(r)
            val answer = page(notices.filter { it.storeId == store.id }.reversed(), r) {
                mapOf("createTime" to it.createTime, "id" to it.id, "msg" to it.msg, "msgType" to it.msgType, "orderId" to it.orderId,
                    "readStatus" to it.readStatus, "readTime" to it.readTime, "storeId" to it.storeId)
            }
            // the notices shown are read now
            notices.filter { it.storeId == store.id && it.readStatus == 0 }.forEach { it.readStatus = 1; it.readTime = now() }
            answer
        }
        server.route("GET message/v1/getNoticeList") { r ->
            ownStore(r)
            page(bulletins.reversed(), r) {
                mapOf("bulletinId" to it.id, "bulletinSynopsis" to it.synopsis, "content" to it.synopsis, "name" to it.name,
                    "createTime" to it.createTime, "msgReadStatus" to 0)
            }
        }
        server.action("announce") { args ->
            // The platform posts an announcement to all stores: announce <title> <synopsis ...>
            val bulletin = Bulletin(nextId++, args.getOrElse(0) { "公告" }, args.drop(1).joinToString(" "), now())
            bulletins += bulletin
            "announcement ${bulletin.id} 《${bulletin.name}》 posted"
        }

        // ---- other parties' settings and steps
        server.action("agent") { args ->
            // The platform assigns an agent to a store: agent <store's phone> <agent's phone>
            val store = server.storeOf(args[0])
            agentPhones[store.id] = args[1]
            "agent of store ${store.id}: ${args[1]}"
        }
        server.action("service-center") { args ->
            // The platform's customer service number: service-center <phone>
            serviceCenter = args[0]
            "service center: $serviceCenter"
        }
    }

    private fun authBean(a: Auth) = mapOf("authReason" to a.reason, "authStatus" to a.status, "idNo" to a.idNo,
        "name" to a.name, "phone" to a.phone, "realPhone" to a.phone)

    private fun cardBean(c: Card?) = if (c == null) mapOf("account" to "", "ifChanged" to 0) else mapOf(
        "account" to c.account, "accountId" to c.accountId, "cardOfBankEn" to c.bank.en, "bankCardType" to c.bank.type,
        "bankPrefix" to c.prefix, "bankReservedPhone" to c.phone, "cardOfBank" to c.bank.name, "bankLogo" to "",
        "bankBackGround" to "", "idCard" to c.idCard, "ifChanged" to c.ifChanged)

    private fun contractBean(c: Contract) = mapOf("id" to c.id, "contractName" to c.name, "state" to c.state,
        "releaseTime" to c.releaseTime, "signTime" to c.signTime, "phone" to c.phone, "name" to c.name,
        "contractPreviewPicUrl" to "${server.url}download/contract-${c.id}-preview.png",
        "contractPicUrl" to if (c.state == 3) "${server.url}download/contract-${c.id}.png" else "",
        "contractUrl" to if (c.state == 3) "${server.url}download/contract-${c.id}.pdf" else "")

    private fun <T> page(all: List<T>, r: BackendServer.Request, bean: (T) -> Any) =
        server.page(all.map(bean), r.query["pageIndex"]?.toIntOrNull() ?: 1, r.query["pageSize"]?.toIntOrNull() ?: 10)

    /** The logged-in merchant's store; a storeId in the query must be that store. */
    private fun ownStore(r: BackendServer.Request): BackendServer.Store {
        val store = server.store(r)
        if (r.query["storeId"].let { it != null && it != store.id.toString() }) throw BackendServer.Fail("200012", "无权查看该门店")
        return store
    }

    private fun bankOf(cardNo: String) = banks.firstOrNull { b -> b.prefixes.any { cardNo.startsWith(it) } }

    /** GB 11643: 17 digits and a check digit. */
    private fun idValid(id: String): Boolean {
        if (!id.matches(Regex("\\d{17}[\\dXx]"))) return false
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
        return "10X98765432"[sum % 11] == id[17].uppercaseChar()
    }

    private fun now() = time(System.currentTimeMillis())
}
