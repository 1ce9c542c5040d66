/*
 * Robolectric tests of the group-buying verification flow, driven through the app's screens by an
 * AppDriver against the shared TestBackend server. Each test first calls shop(), which seeds a
 * signed-in merchant, a combo and one purchase on the server, and only then launches the app so it
 * starts on the group side. The steps then scan, type or confirm the purchase's code, and the
 * assertions check both the screen on top and the server's purchase record. The class runs in
 * paused looper mode.
 */
package com.dorvavel.tadian.group

import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.groupbuying.verification.GroupVerificationActivity
import com.dorvavel.tadian.groupbuying.verification.GroupVerificationDetailActivity
import com.dorvavel.tadian.groupbuying.verification.GroupVerificationResultActivity
import com.dorvavel.tadian.signedInMerchant
import com.obrador.lib_qrcode.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Verification: by scanning, by typing the code, confirming consumption. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GroupVerificationTest {
    /**
     * One backend instance for every test here; shop() seeds it and the assertions read the same
     * purchases list back.
     */
    private val server = TestBackend.server

    /** A merchant whose customer bought a combo usable for one hour. */
    private fun shop(phone: String): AppDriver {
        // Order matters: the merchant, combo and purchase must exist on the server before launch()
        // so the first screens load them.
        signedInMerchant(phone, 2)
        server.act("group-combo", listOf(phone, "双人套餐", "88", "128", "1"))
        server.act("group-buy", listOf(phone, "双人套餐"))
        // The driver is created only after the seeding, so the purchase it will scan already
        // exists.
        return AppDriver(echo = false).launch()
    }

    @Test
    fun scanningAnOrderOpensItsDetailAndAWrongCodeShowsTheErrorPanel() {
        val d = shop("13100000301")
        // Leaving the scanner with back must return to the group main screen and not to some other
        // page.
        d.steps("tap goto_scan\nback")
        assertTrue(d.top() is MainGroupActivity)
        d.steps("tap goto_scan\ntap qrcode_by_hand")
        assertTrue(d.top() is GroupVerificationActivity)
        // An unknown code scanned from the camera does not raise a toast; it opens the result
        // screen with the failure panel and a button to type the code instead.
        d.steps("back\ntap goto_scan\nscan 999999")
        assertTrue(d.top() is GroupVerificationResultActivity)
        assertTrue(d.shows().contains("核销失败 | 核销码无效 | 手动输码核销"))
        // From the error panel, by_hand and then by_scan must end back on the camera scanner,
        // where the real order is scanned next.
        d.steps("tap by_hand\ntap by_scan")
        assertTrue(d.top() is CaptureActivity)
        d.steps("scan {order}")
        assertTrue(d.top() is GroupVerificationDetailActivity)
        // The detail screen must show the code of the purchase shop() created, the last entry in
        // the server's purchases.
        assertTrue(d.shows().contains("券码 | ${server.group.purchases.last().code}"))
    }

    @Test
    fun typingTheCodeChecksItIsGivenAndKnown() {
        val d = shop("13100000302")
        // Confirming with an empty field is checked on the phone first and only produces the
        // "enter the code" toast.
        d.steps("tap goto_scan\ntap qrcode_by_hand\ntap verification_sure")
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast())
        // A code the server does not know is refused with the invalid-code toast and the screen
        // stays open.
        d.steps("type code 123\ntap verification_sure")
        assertEquals("核销码无效", ShadowToast.getTextOfLatestToast())
        // clear_text empties the field before the real code is typed, so the earlier 123 is not
        // left in front of it.
        d.steps("tap clear_text\ntype code {code}\ntap verification_sure")
        assertTrue(d.top() is GroupVerificationDetailActivity)
    }

    @Test
    fun confirmingConsumesTheCodeOnceAndContinuesScanning() {
        val d = shop("13100000303")
        // Held before the steps so the assertion can see that the server stamped this same
        // purchase.
        val order = server.group.purchases.last()
        // Scan, tap verification, then confirm the dialog; only after the confirmation is the code
        // consumed on the server.
        d.steps("tap goto_scan\nscan {order}\ntap verification\ntap \"确认\"")
        assertNotNull(order.verifyTime)
        assertTrue(d.out.contains("dialog: 核销成功 | 核销成功！ | 取消 | 继续核销"))
        // "Continue verifying" in the success dialog must reopen the camera scanner for the next
        // customer.
        d.steps("tap \"继续核销\"")
        assertTrue(d.top() is CaptureActivity)
        // Typing the already consumed code again is refused with a toast that begins "this code
        // was already verified at", which proves a code is consumed only once.
        d.steps("tap qrcode_by_hand\ntype code {code}\ntap verification_sure")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该核销码已于"))
    }

    @Test
    fun aCodeRunsOutWhenItsUseTimePasses() {
        val d = shop("13100000304")
        // The wait lets the purchased code pass its use time before the scan, so the scan reports
        // it as expired.
        d.steps("wait 3700\ntap goto_scan\nscan {order}")
        assertTrue(d.shows().contains("核销码已过期"))
        // An expired code must not be consumed, so the purchase's verifyTime stays null.
        assertNull(server.group.purchases.last().verifyTime)
    }
}
