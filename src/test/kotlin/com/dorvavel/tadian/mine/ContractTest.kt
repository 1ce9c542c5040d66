/*
 * Robolectric tests of the contracts page on the group Mine tab, where a contract the platform
 * offers is signed with an SMS code. merchant() seeds a signed-in merchant, sets the store's
 * real-name record to the given status and a separate phone, has the server offer one contract,
 * and only then launches the app. One test shows how the real-name status gates opening the
 * contract; the other signs it and then opens the signed document. Assertions read toasts, screens
 * and the server's contract records.
 */
package com.dorvavel.tadian.mine

import com.dorvavel.lib_webview.ContractWebView
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.contractManager.ContractListActivity
import com.dorvavel.tadian.mine.contractManager.ContractSignActivity
import com.dorvavel.tadian.mine.contractManager.ContractSuccessActivity
import com.dorvavel.tadian.signedInMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Contracts the platform offers, signed with an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ContractTest {
    private fun merchant(phone: String, status: Int): Pair<AppDriver, Long> {
        val storeId = signedInMerchant(phone, 2).storeId
        val d = AppDriver(echo = false)
        // The real-name phone differs from the login phone, which lets the test show that the
        // signing page and SMS use this one.
        d.server.mine.auth(storeId).apply { this.status = status; name = "孙丽"; idNo = "11010519491231002X"; this.phone = "13600000177" }
        // The offer is made before launch so the contract list already contains it.
        d.server.act("offer-contract", listOf(phone, "平台服务合同"))
        return d.launch() to storeId
    }

    @Test
    fun contractsAreGatedByTheVerificationState() {
        val (d, storeId) = merchant("13600000141", 0)
        d.steps("tap group_mine\ntap \"我的合同\"\ntap \"平台服务合同\"")
        // Each status gives a different outcome for the same tap: 0 an unverified toast, 2 a
        // review-in-progress toast, 3 the real-name failure screen.
        assertEquals("未进行实名认证", ShadowToast.getTextOfLatestToast())
        d.server.mine.auth(storeId).status = 2
        d.steps("tap \"平台服务合同\"")
        assertEquals("实名认证审核中", ShadowToast.getTextOfLatestToast())
        d.server.mine.auth(storeId).status = 3
        d.steps("tap \"平台服务合同\"")
        assertTrue(d.top() is AccountCertificationFailActivity)
    }

    @Test
    fun signingWithTheSmsCodeMakesTheContractSignedAndShowsItsPage() {
        val (d, storeId) = merchant("13600000142", 1)
        val shown = d.steps("tap group_mine\ntap \"我的合同\"\ntap \"平台服务合同\"")
        assertTrue(shown.contains("签署合同 | 手机号 | 13600000177"))
        d.steps("tap contract_get_verify")
        assertEquals("13600000177", d.server.lastSms!!.phone)
        // A wrong code is refused and the sign screen stays on top.
        d.steps("type verify_code 000000\ntap submit")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is ContractSignActivity)
        d.steps("type verify_code {sms}\ntap submit")
        assertTrue(d.top() is ContractSuccessActivity)
        assertTrue(d.steps("tap submit").contains("平台服务合同 | 已签署"))
        assertTrue(d.top() is ContractListActivity)
        // After signing, the server holds exactly one contract for this store, in state 3.
        assertEquals(3, d.server.mine.contracts.single { it.storeId == storeId }.state)
        d.steps("tap \"平台服务合同\"")
        // Tapping a signed contract opens the web view with a PDF address in its pdfUrl extra.
        assertTrue(d.top() is ContractWebView)
        assertTrue(d.top().intent.getStringExtra("pdfUrl")!!.endsWith(".pdf"))
    }
}
