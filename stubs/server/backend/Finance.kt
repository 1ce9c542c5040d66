// Part of the stand-in for the platform's backend (see BackendServer): the finance desk: bills, income, balance flow, withdrawals, summed from the store's orders.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * The finance desk: what each store earns from its delivered orders (read from the orders desk), the
 * balance they are entered into by the platform's settlement (the `settle` step), the balance flow
 * ([flows]) and the withdrawals to the store's bank card (from the mine desk) with their payout.
 *
 * Income of one delivered order: what the customer paid, less the platform's commission ([RATE] of the
 * goods and packing as paid) and, for an order a third-party rider delivered, the delivery platform's
 * fee the store pays. Money is text with two decimals, times "yyyy-MM-dd HH:mm:ss".
 * Flow types (statementType): 1 微信提现, 2 微信手续费, 3 银行卡提现, 4 银行卡提现手续费, 5 余额入账, 6 调账.
 * Withdrawal states: 2 待放款, 4 放款成功, 5 放款失败.
 */
class Finance(private val server: BackendServer) {
    class Flow(val storeId: Long, val type: Int, val money: BigDecimal, val balance: BigDecimal, val time: String)

    class Audit(val status: Int, val time: String, val msg: String)

    class Withdrawal(val id: Long, val storeId: Long, val money: BigDecimal, val fee: BigDecimal, val card: Mine.Card, val applyTime: String) {
        var status = 2
        var msg = ""
        var loanTime = ""
        val audits = ArrayList<Audit>()
    }

    companion object {
        val RATE = BigDecimal("0.08")
        val MIN_WITHDRAWAL = BigDecimal("10.00")
        val FEE = BigDecimal("1.00")
        const val DAILY_TIMES = 3
        private val flowNames = mapOf(1 to "微信提现", 2 to "微信手续费", 3 to "银行卡提现", 4 to "银行卡提现手续费", 5 to "余额入账", 6 to "调账")
        private val statusNames = mapOf(2 to "待放款", 4 to "放款成功", 5 to "放款失败")
        fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
    }

    val flows = ArrayList<Flow>()
    val withdrawals = ArrayList<Withdrawal>()
    /** Delivered orders entered into their store's balance: order id -> when. */
    val entered = HashMap<String, String>()
    private var nextId = 1L

    /** The orders the store earned from: the orders desk's delivered ones. */
    private fun finished(storeId: Long) = server.orders.ofStore(storeId).filter { it.state == Orders.DONE }

    private fun day(o: Orders.Order) = o.deliveredTime.take(10)
    private fun commission(o: Orders.Order) = BigDecimal(o.subtotal).multiply(RATE).setScale(2, RoundingMode.HALF_UP)
    private fun riderFee(o: Orders.Order) = if (o.deliveryStatus == 1) BigDecimal(o.baseDelivery) else BigDecimal.ZERO
    fun income(o: Orders.Order): BigDecimal = BigDecimal(o.paid) - commission(o) - riderFee(o)

    /** Today's income, as the bill's todayRevenue and the store home show it. */
    fun todayIncome(storeId: Long): String = money(finished(storeId).filter { day(it) == LocalDate.now().toString() }.sumOf { income(it) })

    fun balance(storeId: Long): BigDecimal = flows.lastOrNull { it.storeId == storeId }?.balance ?: BigDecimal.ZERO

    private fun pending(storeId: Long) = withdrawals.filter { it.storeId == storeId && it.status == 2 }

    private fun flow(storeId: Long, type: Int, amount: BigDecimal) {
        flows += Flow(storeId, type, amount, balance(storeId) + amount, Orders.now())
    }

    /** One day's income of [orders] (all of one day): the DailyRevenueRecorded / WeekRevenueRecorded fields. */
    private fun daySum(date: String, orders: List<Orders.Order>, withInts: Boolean = true): Map<String, Any?> {
        val recorded = orders.isNotEmpty() && orders.all { it.id in entered }
        val income = money(orders.sumOf { income(it) })
        val sum = mutableMapOf<String, Any?>("date" to "$date 00:00:00",
            "billDate" to (orders.mapNotNull { entered[it.id] }.maxOrNull() ?: "$date 00:00:00"),
            "capitalFlowMoney" to income, "thirdRiderFee" to money(orders.sumOf { riderFee(it) }),
            "totalOrders" to orders.size, "status" to if (recorded) 1 else 0)
        // left out of today's and the week's rows: the app reads them there as Int (no cents) and shows them nowhere
        if (withInts) sum += mapOf("commission" to money(orders.sumOf { commission(it) }), "realIncome" to income)
        return sum
    }

    private fun byDay(storeId: Long, from: String, to: String) =
        finished(storeId).filter { day(it) in from..to }.groupBy { day(it) }.toSortedMap(reverseOrder())

    /** An order as the income screens read it (OrderDetail). */
    private fun orderBean(o: Orders.Order): Map<String, Any?> = mapOf("orderId" to o.id, "orderNumber" to o.dayOrderId,
        "orderType" to 1, "orderStatus" to o.state, "deliveryStatus" to o.deliveryStatus,
        "goodsCount" to o.lines.sumOf { it.count }, "goodsTypeCount" to o.lines.size, "goodsRemarks" to o.remarks,
        "orderGoodsVoList" to o.lines.map { l -> mapOf("goodsId" to l.goodsId, "goodsName" to l.name, "goodsNum" to l.count,
            "specs" to l.spec.ifEmpty { null }, "taste" to null, "orderId" to o.id, "packMoney" to l.packMoney, "imgUrl" to "",
            "baseMoney" to money(BigDecimal(l.unitMoney) * BigDecimal(l.count)),
            "realMoney" to money(BigDecimal(l.unitPaid) * BigDecimal(l.count)),
            "discountType" to if (l.unitMoney == l.unitPaid) 3 else 1, "discountNum" to 0, "discountStatus" to 0) },
        "totalMoney" to o.total, "realMoney" to o.paid, "subtotalMoney" to o.subtotal, "packingMoney" to o.packing,
        "baseDeliveryMoney" to o.baseDelivery, "realDeliveryMoney" to o.realDelivery,
        "deliveryDiscounts" to money(BigDecimal(o.baseDelivery) - BigDecimal(o.realDelivery)),
        "discountsMoney" to money(BigDecimal(o.total) - BigDecimal(o.paid)),
        "commission" to money(commission(o)), "thirdDeductMoney" to money(riderFee(o)), "realIncome" to money(income(o)),
        "rewardRate" to money(RATE * BigDecimal(100)), "returnMoney" to "0.00", "payTime" to o.placed, "payWay" to "微信支付",
        "handleTime" to o.deliveredTime, "realDeliveryTime" to o.deliveredTime, "tablewareNum" to o.tableware,
        "cancelReason" to "", "cancelTime" to "", "cancelType" to 0, "cancelTypeStr" to "")

    private fun withdrawalBean(w: Withdrawal): Map<String, Any?> = mapOf("id" to w.id, "userId" to w.storeId, "userType" to 1,
        "account" to w.card.account, "accountId" to 0, "cardOfBank" to w.card.bank.name, "money" to money(w.money),
        "withdrawServerMoney" to money(w.fee), "rate" to 0, "applyTime" to w.applyTime,
        "auditTime" to w.audits.getOrNull(1)?.time.orEmpty(), "loanTime" to w.loanTime, "receivedTime" to w.loanTime,
        "withdrawStatus" to w.status, "withdrawStatusText" to statusNames[w.status], "withdrawMsg" to w.msg, "thirdMsg" to w.msg,
        "auditList" to w.audits.mapIndexed { i, a -> mapOf("id" to i + 1, "withdrawId" to w.id, "auditUser" to 0,
            "createTime" to a.time, "withdrawStatus" to a.status, "withdrawStatusText" to statusNames[a.status],
            "withdrawMsg" to a.msg, "withdrawResult" to a.msg) })

    init {
        // the bill: the balance, today's income and the last seven days, entered or not
        server.route("GET finance/v1/getFinancialRecordCheck") { r ->
            val store = server.store(r)
            val today = LocalDate.now()
            val week = byDay(store.id, today.minusDays(6).toString(), today.toString())
            val rows = week.map { (d, os) -> os.partition { it.id in entered }.let { (inn, out) -> Triple(d, inn, out) } }
            mapOf("money" to money(balance(store.id)),
                "todayRevenue" to daySum(today.toString(), week[today.toString()].orEmpty(), false),
                "weekRevenueRecorded" to rows.filter { it.second.isNotEmpty() }.map { daySum(it.first, it.second, false) },
                "weekRevenueUnRecorded" to rows.filter { it.third.isNotEmpty() }.map { daySum(it.first, it.third, false) })
        }
        // one day's income: its sum and its orders, paged
        server.route("POST finance/v1/getHistoryRevenueDailyDetails") { r ->
            val store = server.store(r)
            val date = r.body.str("date").take(10)
            if (!date.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))) throw BackendServer.Fail("600001", "请选择日期")
            val orders = finished(store.id).filter { day(it) == date }.sortedByDescending { it.deliveredTime }
            val size = r.body.str("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10
            val index = r.body.str("pageIndex").toIntOrNull()?.coerceAtLeast(1) ?: 1
            mapOf("dailyRevenueVO" to daySum(date, orders),
                "orderDetail" to server.page(orders.map { orderBean(it) }, index, size))
        }
        // a month's income with its days, entered or not
        server.route("GET finance/v1/getHistoryRevenue") { r ->
            val store = server.store(r)
            val month = r.query["date"].orEmpty()
            if (!month.matches(Regex("\\d{4}-\\d{2}"))) throw BackendServer.Fail("600002", "请选择月份")
            val days = byDay(store.id, "$month-01", "$month-31")
            val all = days.values.flatten()
            mapOf("monthRevenue" to money(all.sumOf { income(it) }), "totalOrders" to all.size,
                "dailyRevenueRecorded" to days.mapNotNull { (d, os) -> os.filter { it.id in entered }.ifEmpty { null }?.let { daySum(d, it) } },
                "dailyRevenueUnrecorded" to days.mapNotNull { (d, os) -> os.filter { it.id !in entered }.ifEmpty { null }?.let { daySum(d, it) } })
        }
        // the balance flow of a month, of one type or all
        server.route("POST finance/v1/getStoreCapitalFlow") { r ->
            val store = server.store(r)
            val month = r.body.str("time").take(7)
            val type = r.body.str("type").toIntOrNull()
            flows.filter { it.storeId == store.id && it.time.startsWith(month) && (type == null || it.type == type) }.reversed()
                .map { mapOf("billDate" to it.time, "money" to money(it.money), "balance" to money(it.balance),
                    "statementType" to it.type, "statementTypeText" to flowNames[it.type]) }
        }
        // the account the store is settled to: its bank card
        server.route("GET finance/v1/getAccountInfo") { r ->
            val card = server.mine.cards[server.store(r).id]
            mapOf("account" to card?.account, "cardOfBank" to card?.bank?.name, "name" to card?.name,
                "settleMethod" to "T+1", "settleMinMoney" to money(MIN_WITHDRAWAL), "settleRule" to rules(),
                "withdrawAccountBindStatus" to if (card == null) 0 else 1)
        }
        // what a withdrawal can take, and the withdrawal
        server.route("GET finance/v1/getFinancialWithdrawIndex") { r ->
            val store = server.store(r)
            val c = server.mine.cards[store.id]
            mapOf("bankInfoVO" to c?.let { mapOf("account" to it.account, "accountId" to it.accountId, "cardOfBankEn" to it.bank.en,
                    "bankCardType" to it.bank.type, "bankPrefix" to it.prefix, "bankReservedPhone" to it.phone,
                    "cardOfBank" to it.bank.name, "bankLogo" to "", "bankBackGround" to "", "idCard" to it.idCard, "ifChanged" to it.ifChanged) },
                "withdrawableBalance" to money(balance(store.id)), "frozenBalance" to money(pending(store.id).sumOf { it.money }),
                "minWithdrawalMoney" to money(MIN_WITHDRAWAL), "dailyWithdrawTimes" to DAILY_TIMES, "withdrawRules" to rules(),
                "withdrawAccountBindStatus" to if (c == null) 0 else 1)
        }
        server.route("GET finance/v1/applyFinancialWithdraw") { r ->
            val store = server.store(r)
            val card = server.mine.cards[store.id] ?: throw BackendServer.Fail("600010", "请先绑定银行卡")
            val amount = r.query["money"]?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 && it.scale() <= 2 }
                ?: throw BackendServer.Fail("600011", "请输入正确的提现金额")
            if (amount < MIN_WITHDRAWAL) throw BackendServer.Fail("600012", "单笔提现金额不能低于${money(MIN_WITHDRAWAL)}元")
            val today = Orders.now().take(10)
            if (withdrawals.count { it.storeId == store.id && it.applyTime.startsWith(today) } >= DAILY_TIMES)
                throw BackendServer.Fail("600013", "每日最多提现${DAILY_TIMES}次")
            if (amount + FEE > balance(store.id))
                throw BackendServer.Fail("600014", "可提现余额不足（含手续费${money(FEE)}元）")
            val w = Withdrawal(nextId++, store.id, amount, FEE, card, Orders.now())
            w.audits += Audit(2, w.applyTime, "提现申请已提交")
            withdrawals += w
            flow(store.id, 3, amount.negate())
            flow(store.id, 4, FEE.negate())
            server.mine.notice(store.id, "提现申请已提交：${money(amount)}元，手续费${money(FEE)}元")
            ""
        }
        // the withdrawals, filtered by state and by the day they were asked for
        server.route("POST finance/v1/getStoreWithdrawRecord") { r ->
            val store = server.store(r)
            val status = r.body.str("withdrawStatus").toIntOrNull()
            val from = r.body.str("startTime").take(10)
            val to = r.body.str("endTime").take(10)
            val list = withdrawals.filter { w -> w.storeId == store.id && (status == null || w.status == status) &&
                    (from.isEmpty() || w.applyTime.take(10) >= from) && (to.isEmpty() || w.applyTime.take(10) <= to) }.reversed()
            val size = r.body.str("pageSize").toIntOrNull()?.coerceAtLeast(1) ?: 10
            val index = r.body.str("pageIndex").toIntOrNull()?.coerceAtLeast(1) ?: 1
            server.page(list.map { withdrawalBean(it) }, index, size)
        }

        // ---- the platform's side
        // The platform's settlement enters the store's delivered orders into its balance, one entry a day: settle <merchant phone>
        server.action("settle") { args ->
            val store = server.storeOf(args.getOrNull(0))
            val days = finished(store.id).filter { it.id !in entered }.groupBy { day(it) }.toSortedMap()
            if (days.isEmpty()) throw BackendServer.Fail("600020", "没有待入账的订单")
            for ((d, os) in days) {
                os.forEach { entered[it.id] = Orders.now() }
                flow(store.id, 5, os.sumOf { income(it) })
                server.mine.notice(store.id, "${d}的${os.size}笔订单收入已入账：${money(os.sumOf { income(it) })}元")
            }
            "entered ${days.values.sumOf { it.size }} orders, balance ${money(balance(store.id))}"
        }
        // The platform pays the store's oldest waiting withdrawal out, or fails it (the money goes back): payout <merchant phone> [fail <reason>]
        server.action("payout") { args ->
            val store = server.storeOf(args.getOrNull(0))
            val w = pending(store.id).firstOrNull() ?: throw BackendServer.Fail("600021", "没有待放款的提现")
            val fail = args.getOrNull(1) == "fail"
            w.status = if (fail) 5 else 4
            w.msg = if (fail) args.drop(2).joinToString(" ").ifEmpty { "银行卡信息有误" } else "已打款至${w.card.bank.name}"
            w.loanTime = Orders.now()
            w.audits += Audit(w.status, w.loanTime, w.msg)
            if (fail) flow(store.id, 6, w.money + w.fee)
            server.mine.notice(store.id, if (fail) "提现${money(w.money)}元放款失败：${w.msg}" else "提现${money(w.money)}元已放款成功")
            "withdrawal ${money(w.money)} ${statusNames[w.status]}, balance ${money(balance(store.id))}"
        }
        // What the platform holds for the store: finance <merchant phone>
        server.action("finance") { args ->
            val store = server.storeOf(args.getOrNull(0))
            "balance ${money(balance(store.id))}; flow: " + flows.filter { it.storeId == store.id }
                .joinToString(", ") { "${flowNames[it.type]} ${money(it.money)}" }.ifEmpty { "none" } +
                "; withdrawals: " + withdrawals.filter { it.storeId == store.id }
                .joinToString(", ") { "${money(it.money)} ${statusNames[it.status]}" }.ifEmpty { "none" }
        }
    }

    private fun rules() = "单笔最低提现${money(MIN_WITHDRAWAL)}元，每笔手续费${money(FEE)}元，每日最多提现${DAILY_TIMES}次；" +
        "订单收入次日入账，提现1-3个工作日到账"
}
