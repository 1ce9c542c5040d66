/*
 * Robolectric tests of the Mine tab of a group merchant whose store passed its audit. mine() signs
 * in a group merchant, launches the app and opens that tab, while some tests seed the server
 * before launch. The tests dial the agent and customer service, show the invoice hint and receipt
 * page, switch between the group and takeout sides, and log out. Assertions read the intents the
 * app started, the store and account records on the server, and the locally saved settings.
 */
package com.dorvavel.tadian.mine

import com.dorvavel.lib_webview.ReceiptWebView
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab of a merchant whose store passed the audit. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The merchant is seeded before the driver is made so the launch lands on the group main
     * screen.
     */
    private fun mine(phone: String): AppDriver {
        signedInMerchant(phone, 2)
        return AppDriver(echo = false).launch().apply { steps("tap group_mine") }
    }

    @Test
    fun overviewShowsTheStoreAndDialsTheAgentAndCustomerService() {
        val d = AppDriver(echo = false)
        // The service number and the agent are registered before launch so the first load of the
        // tab shows them.
        d.server.act("service-center", listOf("4001234567"))
        signedInMerchant("13600000101", 2)
        d.server.act("agent", listOf("13600000101", "13611110101"))
        d.launch()
        val shown = d.steps("tap group_mine\ntap \"联系代理\"\ntap \"客服中心\"")
        // The store name defaults to the phone number after 店铺.
        assertTrue(shown.contains("店铺13600000101 | 13600000101 | VIP 到期："))
        // Only tel: intents are kept, in the order started: the agent's number first, then
        // customer service.
        assertEquals(listOf("tel:13611110101", "tel:4001234567"), d.left.map { it.first.dataString }.filter { it?.startsWith("tel:") == true })
    }

    @Test
    fun invoiceTipGivesTheDeadlineAndVipOpensTheReceiptPage() {
        val d = mine("13600000102")
        d.steps("tap alert_vip")
        // The toast names an application deadline as a yyyy-MM-dd date; the regex checks only its
        // shape.
        assertTrue(ShadowToast.getTextOfLatestToast().matches(Regex("点击“VIP”可以申请开发票，请在\\d{4}-\\d\\d-\\d\\d日前申请开票，过期将不能申请")))
        d.steps("tap mine_vip")
        assertTrue(d.top() is ReceiptWebView)
        // The receipt page address carries the token, the app version and apptype.
        assertTrue(d.top().intent.getStringExtra("url")!!.contains("token=token-13600000102&appversion=1.0.0&apptype=1"))
    }

    @Test
    fun switchingBusinessOpensTheOtherMainScreenBothWays() {
        val d = mine("13600000103")
        // The store is found through the account's storeId, so the test reads the record the
        // switch writes.
        val store = d.server.stores.getValue(d.server.accounts.getValue("13600000103").storeId)
        d.steps("tap mine_change\ntap \"外卖\"")
        assertTrue(d.top() is MainActivity)
        // Switching updates both the server's store and the locally saved business type, and the
        // switch back sets the server to 2 again.
        assertEquals(1, store.businessType)
        assertEquals(1, ShareSetting.businessType)
        d.steps("tap mineFragment\ntap mine_change\ntap \"团购\"")
        assertTrue(d.top() is MainGroupActivity)
        assertEquals(2, store.businessType)
    }

    @Test
    fun logoutEndsTheSessionOnBothSides() {
        val d = mine("13600000104")
        // Logging out from the takeout side's Mine tab, confirmed with the dialog's right button.
        d.steps("tap mine_change\ntap \"外卖\"\ntap mineFragment\ntap mine_exit\ntap rightBtn")
        assertTrue(d.top() is LoginActivity)
        assertEquals("", ShareSetting.token)
        // Both tokens are cleared: the saved one and the one the server keeps for the account.
        assertEquals("", d.server.accounts.getValue("13600000104").token)
        // The takeout screen, closed, keeps no push receiver registered.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.intentFilter.hasAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY") })
    }
}
