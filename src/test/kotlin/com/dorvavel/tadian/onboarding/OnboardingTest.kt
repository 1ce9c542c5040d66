/*
 * Robolectric tests of everything between the login screen and the main screens: update dialogs,
 * the agreement pages, password reset, the first password, a lost session, permissions, the store
 * form and its audit, and the service application. loggedOut() clears the token before each test,
 * and noNewVersion() resets the server's published version afterwards because the backend is
 * shared. merchant() seeds a signed-in merchant and sets the store's audit and service statuses on
 * the server and the saved audit status on the phone, so each launch starts at the screen those
 * values lead to. Steps drive the screens, and the server's act commands stand in for the
 * platform's reviews.
 */
package com.dorvavel.tadian.onboarding

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.str
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.R
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.main.ChooseWorkActivity
import com.dorvavel.tadian.main.ExamineStateActivity
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.MainActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreSettingActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreTypeChooseActivity
import com.obrador.lib_update.update.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The jobs between the login screen and the main screens, from the start. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnboardingTest {
    /**
     * The shared backend; merchant(), act() and the final assertions all use this one object.
     */
    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        com.dorvavel.tadian.followThisTestsApp()
        ShareSetting.token = ""
    }

    @After
    fun noNewVersion() {
        server.latestVersion = "1.0.0"
        server.forceUpdate = 0
    }

    /**
     * A merchant of [phone] logged in on this phone (password abc12345) whose store audit is
     * [auditStatus] and service application [serviceCheckStatus], as the login saved it.
     */
    private fun merchant(phone: String, auditStatus: Int, serviceCheckStatus: Int = 0, businessType: Int = 0): BackendServer.Store {
        // Also saves the token and business type on the phone, as a login would.
        signedInMerchant(phone, businessType)
        val store = server.storeOf(phone)
        // The store's fields are written under the server's lock, as the takeout case below does
        // too.
        synchronized(server) {
            store.auditStatus = auditStatus
            store.serviceCheckStatus = serviceCheckStatus
        }
        // The launch routes on the saved audit status, so it is kept equal to the server's.
        ShareSetting.auditStatus = auditStatus
        return store
    }

    @Test
    fun updateDownloadsThePublishedPackageForTheInstaller() {
        server.act("publish", listOf("1.1.0"))
        val d = AppDriver(echo = false).launch()
        // A normal update keeps the close button visible; forcedUpdateHasNoCloseButton shows the
        // opposite.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(com.obrador.lib_update.R.id.close).visibility)
        // Downloading needs the storage permission, so the grant step comes right after the update
        // tap.
        d.steps("tap update_btn\ngrant")

        // The installer is the last ACTION_VIEW intent, which must point at the package through
        // the file provider.
        val install = d.left.last { it.first.action == Intent.ACTION_VIEW }.first
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.dorvavel.tadian.fileprovider/external_files/apk/tadian1.apk", install.data.toString())
        val apk = File(RuntimeEnvironment.getApplication().getExternalFilesDir("apk"), "tadian1.apk")
        // The saved file holds exactly what the server published for 1.1.0.
        assertEquals("PK tadian 1.1.0", apk.readText())
    }

    @Test
    fun forcedUpdateHasNoCloseButton() {
        server.act("publish", listOf("1.2.0", "force"))
        AppDriver(echo = false).launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpdateDialog && dialog.isShowing)
        assertTrue(dialog.findViewById<View>(com.obrador.lib_update.R.id.close).visibility != View.VISIBLE)
    }

    @Test
    fun agreementAndPrivacyPolicyOpenTheirPages() {
        val d = AppDriver(echo = false).launch()
        d.step("tap userAgreeMent")
        var page = d.top() as PrivacyWebView
        assertEquals("用户协议", page.titleView.midText.text)
        assertEquals("https://h5.portal.example/h5/#/pageSub/userAgreeMent/userAgreeMent", page.pageUrl())
        d.steps("back\ntap agentPrivacyMement")
        page = d.top() as PrivacyWebView
        assertEquals("隐私协议", page.titleView.midText.text)
        assertEquals("https://h5.portal.example/h5/#/pageSub/agentPrivacyMement/agentPrivacyMement", page.pageUrl())
    }

    @Test
    fun forgottenPasswordIsResetWithAVerifiedCodeAndLogsIn() {
        val account = server.register("13700100061", "abc12345")
        val d = AppDriver(echo = false).launch()
        // The agreement is ticked on the view itself so the later login is not refused for it.
        d.top().findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        d.steps("""
            tap change_password
            type change_phone 13700100061
            tap change_get_verify
            type change_verify {sms}
            tap next
            type change_password newpass1
            type change_password_confirm newpass1
            tap commit
        """)
        assertEquals("newpass1", account.password)
        assertTrue(d.top() is LoginActivity)

        d.steps("tap login_type\ntype login_phone 13700100061\ntype login_password newpass1\ntap login_btn")
        assertEquals(account.token, ShareSetting.token)
        // After the reset, the password login goes on to the store form, since this store has no
        // audit yet.
        assertTrue(d.top() is StoreSettingActivity)
    }

    @Test
    fun forgottenPasswordChecksPhoneCodeAndRepeatedPassword() {
        val account = server.register("13700100062", "abc12345")
        val d = AppDriver(echo = false).launch()
        d.step("tap change_password")
        assertTrue(d.steps("tap change_get_verify").contains("toast: 请输入手机号"))
        d.steps("type change_phone 13700100062\ntap change_get_verify\ntype change_verify 12")
        assertTrue(d.steps("tap next").contains("toast: 请输入正确的验证码"))
        // Picks a code that surely differs from the one sent: if the sent code is 000000, 111111
        // is typed instead.
        d.step("type change_verify " + if (server.lastSms!!.code == "000000") "111111" else "000000")
        assertTrue(d.steps("tap next").contains("toast: 验证码错误"))
        d.steps("type change_verify {sms}\ntap next\ntype change_password newpass1\ntype change_password_confirm newpass2")
        // Mismatched passwords are refused and the account keeps its old password.
        assertTrue(d.steps("tap commit").contains("toast: 两次密码不一致，请重新输入"))
        assertEquals("abc12345", account.password)
    }

    @Test
    fun firstPasswordIsSetAfterTheFirstLogin() {
        val d = AppDriver(echo = false).launch()
        d.top().findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        d.steps("""
            type login_phone 13700100071
            tap login_get_verify
            type login_verify {sms}
            tap login_btn
            type password abc12345
            type password_confirm abc12345
            tap commit
        """)
        assertEquals("abc12345", server.accounts.getValue("13700100071").password)
        assertTrue(d.top() is StoreSettingActivity)
        // A new account's store is named 店铺 followed by the phone number.
        assertEquals("店铺13700100071", (d.find("\"店铺13700100071\"") as TextView).text)
    }

    @Test
    fun backOnTheFirstPasswordScreenLogsOut() {
        val d = AppDriver(echo = false).launch()
        d.top().findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        d.steps("type login_phone 13700100072\ntap login_get_verify\ntype login_verify {sms}\ntap login_btn")
        assertTrue(ShareSetting.token.isNotEmpty())
        // Back on the first-password screen closes the app, clears the token, and leaves the
        // password unset on the server.
        assertTrue(d.steps("back").contains("(the app has closed)"))
        assertEquals("", ShareSetting.token)
        assertEquals(null, server.accounts.getValue("13700100072").password)
    }

    @Test
    fun loginOnAnotherPhoneEndsTheSessionAtTheNextRequest() {
        signedInMerchant("13700100081", 2)
        val d = AppDriver(echo = false).launch()
        assertTrue(d.top() is MainGroupActivity)
        // The session is ended elsewhere; the next request, made by opening the Mine tab, sends
        // the app back to login with its token cleared.
        d.steps("grant\nlogin-elsewhere 13700100081\ntap group_mine")
        assertTrue(d.top() is LoginActivity)
        assertEquals("", ShareSetting.token)
    }

    @Test
    fun deniedPermissionsAreAskedForAgainOnTheStoreScreen() {
        merchant("13700100091", 0)
        val d = AppDriver(echo = false).launch()
        assertTrue(d.top() is StoreSettingActivity)
        // A denied permission gives the "please allow permissions" toast.
        assertTrue(d.steps("tap choose_photo\ndeny").contains("toast: 请打开权限"))
        // After a denial, the photo button asks for the camera permission again.
        assertTrue(d.steps("tap \"取消\"\ntap choose_photo").contains("permission prompt: CAMERA"))
        // Once granted, no more prompt appears.
        assertFalse(d.steps("grant\ntap \"取消\"\ntap choose_photo").contains("permission prompt"))
    }

    @Test
    fun storeInformationIsSubmittedWithItsPhotosAndReviewed() {
        val store = merchant("13700100101", 0)
        // Each picture step below hands over this one temp file.
        val picture = File.createTempFile("shop", ".png").apply { writeBytes(pngBytes()) }
        val d = AppDriver(echo = false).launch()
        d.steps("""
            tap store_setting_main_type
            grant
            tap "甜点饮品"
            tap "咖啡"
            tap "确定"
            tap choose_photo
            tap take_photo
            picture ${picture.path}
            type store_phone 13700100101
            type store_add 人民路1号
            type legal_name 张三
            type legal_no 110101199001011234
            tap store_setting_reverse_ll
            tap "从相册选择"
            picture ${picture.path}
            tap store_setting_contrary
            tap "从相册选择"
            picture ${picture.path}
            type licence_num 91110000123456789X
            tap store_setting_license
            tap "从相册选择"
            picture ${picture.path}
            tap submit_store
        """)
        // Submitting raises a confirmation dialog; its right button sends the form and the store
        // moves to audit status 2.
        assertTrue(d.steps("tap rightBtn").contains("toast: 操作成功"))
        assertEquals(2, store.auditStatus)
        assertEquals("咖啡", store.info.str("mainCategorySubName"))
        assertEquals("人民路1号", store.info.str("storeAddress"))
        // The photos are stored under their own file names, which the server records in the store
        // info.
        assertTrue(store.info.str("storeProfileImg").endsWith("storeBody.jpg"))
        assertTrue(store.info.str("businessLicenseImg").endsWith("businessLicenseFile.jpg"))
        assertEquals("审核中，门店信息将在三个工作日内审核完成，请耐心等待", d.text(R.id.store_setting_alert))

        // The rejection is written on the server; a fresh launch must show the reason and keep the
        // chosen category.
        server.act("review-store", listOf("13700100101", "reject", "门头照不清晰"))
        val again = AppDriver(echo = false).launch()
        assertTrue(again.top() is StoreSettingActivity)
        assertEquals("审核不通过，原因：门头照不清晰", again.text(R.id.store_setting_alert))
        assertEquals("甜点饮品-咖啡", again.text(R.id.store_setting_main_type))
    }

    @Test
    fun storeFormIsLockedWhileInReview() {
        // With audit status 2 the form is read-only: the buttons are hidden, the fields cannot
        // take focus, and the category tap opens nothing.
        merchant("13700100102", 2)
        val d = AppDriver(echo = false).launch()
        assertTrue(d.top() is StoreSettingActivity)
        assertEquals(View.GONE, d.top().findViewById<View>(R.id.button_ll).visibility)
        assertFalse(d.top().findViewById<EditText>(R.id.store_phone).isFocusableInTouchMode)
        d.step("tap store_setting_main_type")
        assertTrue(d.top() is StoreSettingActivity)
    }

    @Test
    fun categoryNeedsASubCategory() {
        merchant("13700100103", 0)
        val d = AppDriver(echo = false).launch()
        d.steps("tap store_setting_main_type\ngrant\ntap \"超市便利\"")
        // Choosing only a main category is refused with "choose the full category" and the chooser
        // stays open.
        assertTrue(d.steps("tap \"确定\"").contains("toast: 请选择完整品类"))
        assertTrue(d.top() is StoreTypeChooseActivity)
    }

    @Test
    fun logoutFromTheStoreScreen() {
        merchant("13700100111", 0)
        val d = AppDriver(echo = false).launch()
        d.step("tap logout")
        assertTrue(d.top() is LoginActivity)
        assertEquals("", ShareSetting.token)
    }

    @Test
    fun auditStateRoutesToServiceApplicationOrItsState() {
        // With audit status 4, service status 0 opens the service choice and 3 opens the state
        // screen.
        merchant("13700100121", 4, 0)
        assertTrue(AppDriver(echo = false).launch().top() is ChooseWorkActivity)
        merchant("13700100122", 4, 3)
        assertTrue(AppDriver(echo = false).launch().top() is ExamineStateActivity)
    }

    @Test
    fun serviceApplicationIsSentAfterTheAgreementsDelay() {
        val store = merchant("13700100131", 4, 0)
        val d = AppDriver(echo = false).launch()
        d.steps("""
            tap work_takeout
            tap store_main_type
            tap "美食"
            tap "小吃夜宵"
            tap "确定"
            tap apply
            tap textView10
        """)
        // Tapping at once sends nothing; the application goes out only after the agreement's delay
        // has passed.
        assertEquals(0, store.serviceCheckStatus)
        d.steps("wait 2\ntap textView10")
        assertTrue(d.top() is ExamineStateActivity)
        assertEquals("正在审核中...", d.text(R.id.state_tv))
        assertEquals(1, store.serviceCheckStatus)
        assertEquals(1, store.businessType)
        // The server receives the id of the chosen subcategory with the application.
        assertEquals("4", store.service.get("mainCategorySubId").asString)
    }

    @Test
    fun rejectedServiceShowsItsReasonOnRefresh() {
        merchant("13700100141", 4, 1)
        val d = AppDriver(echo = false).launch()
        assertEquals("正在审核中...", d.text(R.id.state_tv))
        // The review is written on the server; only the refresh shows the failure and its reason.
        d.steps("review-service 13700100141 reject 证照不全\ntap refresh")
        assertEquals("审核失败", d.text(R.id.state_tv))
        assertEquals("失败原因：证照不全", d.text(R.id.state_reason))
        d.step("tap change")
        assertTrue(d.top() is ChooseWorkActivity)
    }

    @Test
    fun passedServiceEntersTheGroupOrTheTakeoutSide() {
        merchant("13700100151", 4, 1)
        val d = AppDriver(echo = false).launch()
        d.steps("review-service 13700100151 pass\ntap refresh")
        assertEquals("审核成功", d.text(R.id.state_tv))
        assertEquals("", d.text(R.id.state_reason))
        d.step("tap gotoApp")
        assertTrue(d.top() is MainGroupActivity)

        val store = merchant("13700100152", 4, 2)
        // The store is switched to takeout on the server before launch, so gotoApp enters the
        // takeout main screen and saves business type 1.
        synchronized(server) { store.businessType = 1 }
        val takeout = AppDriver(echo = false).launch()
        takeout.step("tap gotoApp")
        assertEquals(1, ShareSetting.businessType)
        assertTrue(takeout.top() is MainActivity)
    }

    @Test
    fun logoutFromServiceApplicationAndItsState() {
        merchant("13700100161", 4, 0)
        val d = AppDriver(echo = false).launch()
        d.step("tap logout")
        assertTrue(d.top() is LoginActivity)
        assertEquals("", ShareSetting.token)

        merchant("13700100162", 4, 1)
        val e = AppDriver(echo = false).launch()
        e.step("tap logout")
        assertTrue(e.top() is LoginActivity)
        assertEquals("", ShareSetting.token)
    }

    /** A small picture (PNG) for the camera and the gallery. */
    private fun pngBytes(): ByteArray {
        // A 64 by 48 bitmap filled red and compressed to PNG at quality 100.
        val bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(android.graphics.Color.RED)
        return java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
