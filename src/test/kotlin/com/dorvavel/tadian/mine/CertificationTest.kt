/*
 * Robolectric tests of real-name verification on the group Mine tab, both the automatic check and
 * the manual review by the platform's staff. form() builds the step script that types name, phone
 * and ID number and submits, so each test can resend the form with one field changed. Assertions
 * follow the status the server keeps for the store's real-name record through failure, review and
 * approval, and check the masked values shown once verified. A PNG written once to a temp file
 * serves for every photo the manual review asks for.
 */
package com.dorvavel.tadian.mine

import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationArtificialActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.accountManager.AccountSuccessActivity
import com.dorvavel.tadian.signedInMerchant
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Real-name verification, automatic and by the platform's staff. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest {
    /** A small ID photo (a PNG) the camera or gallery hands over. */
    private val photo = File.createTempFile("mine-id", ".png").apply { writeBytes(Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAHgAAABaCAIAAAD8YgW4AAAAuklEQVR4nO3QAQkAIADAMPsnM4QhjGALhTt4gLMx19aFxvODTwINuhVo0K1Ag24FGnQr0KBbgQbdCjToVqBBtwINuhVo0K1Ag24FGnQr0KBbgQbdCjToVqBBtwINuhVo0K1Ag24FGnQr0KBbgQbdCjToVqBBtwINuhVo0K1Ag24FGnQr0KBbgQbdCjToVqBBtwINuhVo0K1Ag24FGnQr0KBbgQbdCjToVqBBtwINuhVo0K1Ag24FGnSrAx26yhU7iMO0AAAAAElFTkSuQmCC")) }

    /**
     * Returns a script, not a result, so it can be joined after navigation steps or sent alone
     * while the form is still open.
     */
    private fun form(name: String, phone: String, id: String) =
        "type account_certification_name $name\ntype account_certification_phone $phone\ntype account_certification_id $id\ntap submit"

    @Test
    fun failedVerificationShowsTheReasonAndARetryPasses() {
        val account = signedInMerchant("13600000121", 2)
        val d = AppDriver(echo = false).launch()
        // This ID number is refused by the automatic check, which opens the failure screen.
        d.steps("tap group_mine\ntap \"实名认证\"\n" + form("王小明", "13600000121", "110105194912310021"))
        assertTrue(d.top() is AccountCertificationFailActivity)
        // The reason shows only after a short wait, and the server sets the record to status 3.
        assertTrue(d.steps("wait 1").contains("姓名与身份证号不匹配"))
        assertEquals(3, d.server.mine.auth(account.storeId).status)
        // The retry starts from the failure screen's review button and sends a different ID
        // number, which passes.
        d.steps("tap account_fail_review\n" + form("王小明", "13600000121", "11010519491231002X"))
        // A pass returns to the group main screen and sets the server status to 1.
        assertTrue(d.top() is MainGroupActivity)
        assertEquals(1, d.server.mine.auth(account.storeId).status)
        val shown = d.steps("tap \"实名认证\"")
        assertTrue(d.top() is AccountCertificationActivity)
        // Once verified, the details are masked: the name keeps its first character, the phone its
        // first three and last four digits, and the 18-character ID its first four and last four
        // with ten stars between.
        assertTrue(shown.contains("王** | 手机号 | 136****0121 | 身份证号 | 1101**********002X"))
    }

    @Test
    fun formChecksNameThenPhoneThenIdBeforeSending() {
        signedInMerchant("13600000122", 2)
        val d = AppDriver(echo = false).launch()
        // The first check is the empty name, so submitting a blank form toasts "enter your name".
        d.steps("tap group_mine\ntap \"实名认证\"\ntap submit")
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // An eleven-character name is refused as an invalid name even though the phone and ID are
        // valid.
        d.steps(form("一二三四五六七八九十一", "13600000122", "11010519491231002X"))
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast())
        // With the name fixed, this phone number is the next field refused, then the short ID
        // number, and the form never leaves the screen.
        d.steps(form("王小明", "2360000012", "11010519491231002X"))
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        d.steps(form("王小明", "13600000122", "1101051949"))
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is AccountCertificationActivity)
    }

    @Test
    fun manualReviewTakesThreePhotosAndThePlatformPassesIt() {
        val account = signedInMerchant("13600000123", 2)
        // A driver is made only to reach the server before launch; the record is marked failed
        // with a reason so the Mine tab opens on the failure screen, and the same object is
        // checked after the later steps.
        val auth = AppDriver(echo = false).server.mine.auth(account.storeId).apply { status = 3; reason = "姓名与身份证号不匹配" }
        val d = AppDriver(echo = false).launch()
        // account_fail_person leads to manual review, where the form alone is refused until the ID
        // photos are uploaded.
        d.steps("tap group_mine\ntap \"实名认证\"\ntap account_fail_person\n" + form("李华", "13600000123", "440304199001011234"))
        assertEquals("请上传完整身份证照", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is AccountCertificationArtificialActivity)
        // Front and back come from the gallery and the portrait from the camera; each picture step
        // hands over the same temp file.
        d.steps("""
            tap account_front
            tap "从相册选择"
            picture $photo
            tap account_reverse
            tap "从相册选择"
            picture $photo
            tap account_head
            tap take_photo
            picture $photo
            tap submit""".trimIndent())
        assertTrue(d.top() is AccountSuccessActivity)
        // Submission sets status 2 and stores the photos under three keys.
        assertEquals(2, auth.status)
        assertEquals(setOf("idCardFront", "idCardReverse", "idCardPeople"), auth.photos.keys)
        d.steps("tap submit\ntap \"实名认证\"")
        assertEquals("实名认证审核中", ShadowToast.getTextOfLatestToast())
        // The review-auth step passes the record on the server; reopening the Mine tab picks up
        // status 1 and shows the verified page.
        d.steps("review-auth 13600000123 pass\ntap group_order\ntap group_mine\ntap \"实名认证\"")
        assertEquals(1, auth.status)
        assertTrue(d.top() is AccountCertificationActivity)
    }
}
