/*
 * Robolectric tests of the login screen: SMS and password login, the agreement check, the version
 * check, and the routing done at start when a token is already stored. Before each test,
 * loggedOut() clears the saved token and sets the server's latest version back to 1.0.0, because
 * both the token and the backend are shared across tests. The tests fill the views directly, click
 * them, and use waitFor to poll until the server or a toast shows the answer. The next screen is
 * read from the started activity that Robolectric records on the application.
 */
package com.dorvavel.tadian.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dorvavel.tadian.R
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.launchApp
import com.dorvavel.tadian.main.StateActivity
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.waitFor
import com.obrador.lib_update.update.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * The same backend object for the whole class; register() and latestVersion change it, and
     * accounts is read to compare tokens.
     */
    private val server = TestBackend.server

    @Before
    fun loggedOut() {
        // Called first, so the token and version reset below apply to the app this test starts.
        com.dorvavel.tadian.followThisTestsApp()
        // An empty token is the logged-out state; storedTokenSkipsTheLogin shows that a non-empty
        // one skips the login screen.
        ShareSetting.token = ""
        // Matches the app's own version, so the start-up check reports no update unless a test
        // raises it.
        server.latestVersion = "1.0.0"
    }

    /**
     * Takes the next activity the app started, which lets a test check the route without running
     * that screen.
     */
    private fun nextScreen() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun smsLoginSavesTokenAndAsksForAFirstPassword() {
        val login = launchApp().get()
        login.findViewById<EditText>(R.id.login_phone).setText("13800000001")
        login.findViewById<TextView>(R.id.login_get_verify).performClick()
        // The code is sent asynchronously, so the test polls until the backend's last SMS went to
        // this phone and then types that code.
        waitFor("the code") { server.lastSms?.phone == "13800000001" }
        login.findViewById<EditText>(R.id.login_verify).setText(server.lastSms!!.code)
        login.findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        login.findViewById<TextView>(R.id.login_btn).performClick()
        // The login screen finishes itself once the login answer has been handled, so its
        // finishing marks the point where the token is saved.
        waitFor("the login") { login.isFinishing }

        assertEquals(server.accounts.getValue("13800000001").token, ShareSetting.token)
        // hasPassword 0 is why the app goes on to the first-password screen, carrying the phone as
        // an extra.
        assertEquals(0, ShareSetting.hasPassword)
        val next = nextScreen()
        assertEquals(LoginPasswordSettingActivity::class.java.name, next.component?.className)
        assertEquals("13800000001", next.getStringExtra("phone"))
    }

    @Test
    fun passwordLoginOpensTheAuditState() {
        server.register("13800000002", "abc123")
        val login = launchApp().get()
        // login_type switches the form from SMS code to password entry before the fields are
        // filled.
        login.findViewById<TextView>(R.id.login_type).performClick()
        login.findViewById<EditText>(R.id.login_phone).setText("13800000002")
        login.findViewById<EditText>(R.id.login_password).setText("abc123")
        login.findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        login.findViewById<TextView>(R.id.login_btn).performClick()
        waitFor("the login") { login.isFinishing }

        assertEquals(server.accounts.getValue("13800000002").token, ShareSetting.token)
        assertEquals(StateActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        server.register("13800000003", "abc123")
        val login = launchApp().get()
        login.findViewById<TextView>(R.id.login_type).performClick()
        login.findViewById<EditText>(R.id.login_phone).setText("13800000003")
        login.findViewById<EditText>(R.id.login_password).setText("zzz999")
        login.findViewById<CheckBox>(R.id.agreement_cb).isChecked = true
        login.findViewById<TextView>(R.id.login_btn).performClick()
        // The refusal text comes from the server's answer, so the test waits for that exact toast.
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // A refused login must leave the token empty and keep the login screen open.
        assertEquals("", ShareSetting.token)
        assertTrue(!login.isFinishing)
    }

    @Test
    fun agreementMustBeTicked() {
        val login = launchApp().get()
        login.findViewById<EditText>(R.id.login_phone).setText("13800000004")
        login.findViewById<EditText>(R.id.login_verify).setText("123456")
        // The agreement is checked before any request, so the toast appears at once with no
        // waitFor.
        login.findViewById<CheckBox>(R.id.agreement_cb).isChecked = false
        login.findViewById<TextView>(R.id.login_btn).performClick()
        assertEquals("隐私政策必须勾选", ShadowToast.getTextOfLatestToast())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun versionCheckSaysUpToDateOrOffersTheUpdate() {
        launchApp()
        // With the server's latest version equal to the app's, the start-up check only toasts that
        // the app is up to date.
        waitFor("the version check") { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        // Raising the published version makes the next start offer the UpdateDialog instead.
        server.latestVersion = "1.1.0"
        launchApp()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
    }

    @Test
    fun storedTokenSkipsTheLogin() {
        ShareSetting.token = "kept-from-last-time"
        ShareSetting.businessType = 1
        val login = launchApp().get()
        // With a stored token the login screen finishes straight away and forwards, here to the
        // audit-state screen for businessType 1.
        assertTrue(login.isFinishing)
        assertEquals(StateActivity::class.java.name, nextScreen().component?.className)
        // a group-buying merchant goes straight to the group side only once the store passed its audit
        ShareSetting.businessType = 2
        // With businessType 2 the route depends on the saved auditStatus: 4 opens
        // MainGroupActivity, while 2 falls back to StateActivity.
        ShareSetting.auditStatus = 4
        launchApp()
        assertEquals(MainGroupActivity::class.java.name, nextScreen().component?.className)
        ShareSetting.auditStatus = 2
        launchApp()
        assertEquals(StateActivity::class.java.name, nextScreen().component?.className)
    }
}
