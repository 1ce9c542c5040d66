/*
 * Each test seeds TestBackend.server with a signed-in takeout merchant and delivered orders, lets
 * the server's settle action move order #1 into the balance, then drives the screens through
 * AppDriver step scripts and checks the shown text, the latest toast or the server's state. The
 * helpers stack: takeout sets up the store, an optional bank card and order #1 and opens the
 * store; bill adds rider order #2, which is not settled yet, and opens the finance screen; mine
 * opens the Mine tab instead. Server data is changed under synchronized(server), since the app
 * reaches the same object from its own calls. The driver is kept in a field so the After hook can
 * close whatever screens a test left open.
 */
package com.dorvavel.tadian.finance

import backend.Finance
import backend.Mine
import backend.Orders
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.mine.accountManager.AccountManagerActivity
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.FinanceCashOutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The store's finances, summed by the stand-in from its delivered orders and withdrawals. */
@RunWith(RobolectricTestRunner::class)
class FinanceTest {
    private val server = TestBackend.server
    private var driver: AppDriver? = null

    @After
    fun closeScreens() {
        // With no driver the test never launched the app, so there is nothing to close.
        val d = driver ?: return
        while (true) {
            // top() failing or returning null ends the loop; settle runs after each finish so the
            // next activity is on top before it is read.
            val top = runCatching { d.top() }.getOrNull() ?: break
            top.finish()
            d.settle()
        }
    }

    /**
     * Uses the same pattern the server's records use; take(10) on the result gives the yyyy-MM-dd
     * part the bill rows show.
     */
    private fun time(daysAgo: Long) = LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /**
     * A delivered order #[n]: [count] goods at [price] with 1.00 packing each; delivered by the store (fee 5.00)
     * or by a third-party rider (the store pays the delivery platform's 6.00, the customer paid it too).
     */
    private fun delivered(storeId: Long, n: Long, price: String, count: Int, rider: Boolean = false, daysAgo: Long = 0) =
        synchronized(server) {
            // The order id is TDF followed by the store id and n; the list shows the n as #n.
            val o = Orders.Order("TDF$storeId$n", storeId, n, time(daysAgo))
            o.lines += Orders.Line(1, "宫保鸡丁", "", count, price, price, "1.00")
            // Price times count: 28.00 x 2 is 56.00; setScale(2) without a rounding mode throws if
            // the price has more than two decimals.
            o.goodsMoney = (BigDecimal(price) * BigDecimal(count)).setScale(2).toPlainString()
            o.goodsPaid = o.goodsMoney
            // Packing is 1.00 per item, so a count of 2 gives "2.00".
            o.packing = BigDecimal(count).setScale(2).toPlainString()
            // Status 1 marks rider delivery and 2 the store's own, matching the fees set next.
            o.deliveryStatus = if (rider) 1 else 2
            o.baseDelivery = if (rider) "6.00" else "5.00"
            o.realDelivery = o.baseDelivery
            o.state = Orders.DONE
            o.deliveredTime = time(daysAgo)
            server.orders.orders += o
        }

    /** A takeout merchant (open store, a bank card of 李四 when [card]) with #1 (2 x 28.00, own delivery: paid 63.00, commission 4.64, income 58.36) entered into the balance by the platform's settlement, on the main screen. */
    private fun takeout(phone: String, card: Boolean): Pair<AppDriver, Long> {
        signedInMerchant(phone, 1)
        val store = server.storeOf(phone)
        synchronized(server) {
            // The store is made open on the server and in ShareSetting, so the screens see the
            // same state.
            store.openState = 2
            // The card is keyed by store id; first throws if the server has no bank whose en is
            // ICBC.
            if (card) server.mine.cards[store.id] = Mine.Card("6222021234567890123", server.mine.banks.first { it.en == "ICBC" },
                "622202", phone, "李四", "11010519491231002X")
        }
        ShareSetting.openState = 2
        delivered(store.id, 1, "28.00", 2)
        // Settlement moves #1's 58.36 into the balance: 56.00 + 2.00 packing + 5.00 delivery =
        // 63.00 paid, less 4.64 commission.
        server.act("settle", listOf(phone))
        // Setting the finance.echo system property turns the driver's echo on, to watch a run.
        val d = AppDriver(echo = System.getProperty("finance.echo") != null).launch()
        driver = d
        d.steps("tap \"进入店铺\"")
        return d to store.id
    }

    /** [takeout], then #2 (20.00 by a rider: paid 27.00, commission 1.68, rider fee 6.00, income 19.32) not entered yet; on the bill screen. */
    private fun bill(phone: String): Pair<AppDriver, Long> {
        val (d, storeId) = takeout(phone, false)
        // #2 is added after settlement, so it stays under 未入账: 20.00 + 1.00 + 6.00 = 27.00, less
        // 1.68 commission and the 6.00 rider fee, gives 19.32.
        delivered(storeId, 2, "20.00", 1, rider = true)
        d.steps("tap \"店铺\"\ngrant\ntap store_finance")
        return d to storeId
    }

    /** [takeout] with a balance of 58.36, on the Mine tab. */
    private fun mine(phone: String, card: Boolean = true): Pair<AppDriver, Long> {
        val (d, storeId) = takeout(phone, card)
        d.steps("tap \"我的\"\ngrant")
        return d to storeId
    }

    @Test
    fun billShowsTheBalanceAndTheIncomeEnteredOrWaiting() {
        val (d, _) = bill("13200000101")
        val shown = d.steps("tap \"已入账\"")
        assertTrue(shown, shown.contains("账户余额（元） | 58.36 |"))
        // Today's income counts both orders, settled or not: 58.36 + 19.32 = 77.68.
        assertTrue(shown, shown.contains("今日收入 | ￥77.68 |"))
        assertTrue(shown, shown.contains("已入账 | 未入账 | ${time(0).take(10)} | 58.36 | >"))
        val waiting = d.steps("tap \"未入账\"")
        assertTrue(waiting, waiting.contains("已入账 | 未入账 | ${time(0).take(10)} | 19.32 | >"))
    }

    @Test
    fun dayIncomeSumsTheDaysDeliveredOrders() {
        val (d, _) = bill("13200000102")
        val shown = d.steps("tap today_bill")
        // Commission is 4.64 + 1.68 = 6.32; the 6.00 delivery fee is #2's rider fee only.
        assertTrue(shown, shown.contains("未入账 | 实际收入 | 77.68 | 订单数 | 2 | 资金流水 | 77.68 | 平台佣金 | 6.32 | 配送费 | 6.00"))
        assertTrue(shown, shown.contains("订单号： | TDF"))
    }

    @Test
    fun orderIncomeDetailTakesOffCommission() {
        val (d, _) = bill("13200000103")
        d.steps("tap today_bill")
        val shown = d.steps("tap \"收入 ￥\"")
        // the latest delivered first: #2, which a rider delivered
        assertTrue(shown, shown.contains("#2 |"))
        assertTrue(shown, shown.contains("订单总额 | ￥27.00"))
        assertTrue(shown, shown.contains("平台佣金 | ￥1.68 | 实际收入 | ￥19.32"))
    }

    @Test
    fun monthlyHistoryCountsOnlyThatMonth() {
        val (d, storeId) = bill("13200000104")
        // Forty days back always falls in an earlier month, so #3 stays out of this month's 77.68
        // and count of 2.
        delivered(storeId, 3, "50.00", 1, daysAgo = 40)
        val shown = d.steps("tap finance_revenue")
        assertTrue(shown, shown.contains("本月收入（元） | 77.68 | 订单数 | 2 |"))
        assertTrue(shown, shown.contains("已入账 | 订单数  | 1 | ￥58.36"))
    }

    @Test
    fun balanceFlowIsFilteredByTypeAndReset() {
        val (d, storeId) = bill("13200000105")
        synchronized(server) {
            // Each flow's balance follows from the last: 58.36 - 20.00 = 38.36, then less the 1.00
            // fee gives 37.36.
            server.finance.flows += Finance.Flow(storeId, 3, BigDecimal("-20.00"), BigDecimal("38.36"), time(0))
            server.finance.flows += Finance.Flow(storeId, 4, BigDecimal("-1.00"), BigDecimal("37.36"), time(0))
        }
        val all = d.steps("tap finance_balance")
        assertTrue(all, all.contains("银行卡提现手续费 |") && all.contains("余额入账 |") && all.contains("+￥58.36"))
        val cards = d.steps("tap \"筛选\"\ntap balance_state\ntap \"银行卡提现\"\ntap balance_sure")
        // Only the text after the last confirm is checked, since the earlier unfiltered list is
        // still in the output.
        val filtered = cards.substringAfterLast("> tap balance_sure")
        assertTrue(cards, filtered.contains("银行卡提现 |") && filtered.contains("-￥20.0") && !filtered.contains("手续费") && !filtered.contains("余额入账"))
        val reset = d.steps("tap \"筛选\"\ntap balance_reset\ntap balance_sure")
        assertTrue(reset, reset.substringAfterLast("> tap balance_sure").contains("余额入账"))
    }

    @Test
    fun accountShowsTheMaskedCardAndHolder() {
        val (d, _) = mine("13200000106")
        val shown = d.steps("tap \"账户信息\"")
        assertTrue(shown, shown.contains("工商银行"))
        assertTrue(shown, shown.contains("李*"))
        assertTrue(shown, !shown.contains("6222021234567890123"))
    }

    @Test
    fun withdrawalIsCheckedByThePlatformThenApplied() {
        val (d, storeId) = mine("13200000107")
        d.steps("tap \"提现申请\"\ntype withDrawMoney 5\ntap submit")
        // 5 is below the 10.00 minimum; 58 plus the 1.00 fee is 59.00, more than 58.36, so both
        // are refused and the screen stays open.
        assertEquals("单笔提现金额不能低于10.00元", ShadowToast.getTextOfLatestToast())
        d.steps("type withDrawMoney 58\ntap submit")
        assertEquals("可提现余额不足（含手续费1.00元）", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is FinanceCashOutActivity)
        d.steps("type withDrawMoney 50\ntap submit")
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast())
        val w = server.finance.withdrawals.single { it.storeId == storeId }
        // The 50.00 withdrawal waits with status 2, and the balance drops by it and the fee: 58.36
        // - 51.00 = 7.36.
        assertEquals("50.00" to 2, Finance.money(w.money) to w.status)
        assertEquals("7.36", Finance.money(server.finance.balance(storeId)))
        assertTrue(d.steps("tap \"提现申请\"").contains("可提现余额（元） | 7.36 | 冻结金额： | 50.00"))
    }

    @Test
    fun withoutACardTheWithdrawalLeadsToAccountManagement() {
        val (d, storeId) = mine("13200000108", card = false)
        // rightBtn answers the dialog about the missing card, which leads to account management,
        // and no withdrawal is recorded.
        d.steps("tap \"提现申请\"\ntype withDrawMoney 20\ntap submit\ntap rightBtn")
        assertTrue(d.top() is AccountManagerActivity)
        assertTrue(server.finance.withdrawals.none { it.storeId == storeId })
    }

    @Test
    fun recordsAreFilteredByStateAndDateThenReset() {
        val (d, storeId) = mine("13200000109")
        synchronized(server) {
            val card = server.mine.cards.getValue(storeId)
            // the list shows the last recorded first (the older one here, to be on screen: there is room for two rows)
            listOf(Triple("22.00", 4, 0L), Triple("33.00", 5, 0L), Triple("11.00", 4, 3L)).forEachIndexed { i, (m, s, ago) ->
                server.finance.withdrawals += Finance.Withdrawal(900L + i, storeId, BigDecimal(m), Finance.FEE, card, time(ago))
                    .apply { status = s; audits += Finance.Audit(s, time(ago), "") }
            }
        }
        val all = d.steps("tap \"提现记录\"")
        assertTrue(all, all.contains("￥33.00") && all.contains("￥11.00"))
        // Status 放款成功 (code 4) drops the 33.00 record, and the date range picked with OK drops the
        // 11.00 one from three days ago.
        val paidToday = d.steps("tap \"筛选\"\ntap cash_state\ntap \"放款成功\"\ntap cash_start\ntap \"OK\"\ntap cash_end\ntap \"OK\"\ntap cash_sure")
            .substringAfterLast("> tap cash_sure")
        assertTrue(paidToday, paidToday.contains("￥22.00") && !paidToday.contains("￥11.00") && !paidToday.contains("￥33.00"))
        val reset = d.steps("tap \"筛选\"\ntap cash_reset\ntap cash_sure").substringAfterLast("> tap cash_sure")
        assertTrue(reset, reset.contains("￥33.00") && reset.contains("￥11.00"))
    }
}
