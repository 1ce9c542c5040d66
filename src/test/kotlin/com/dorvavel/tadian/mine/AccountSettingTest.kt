/*
 * Robolectric tests of the account settings reached from the group Mine tab: changing the phone
 * number and changing the password. Each test seeds a signed-in group merchant, launches an
 * AppDriver and scripts the taps and typing, using {sms} where the code last sent is typed. The
 * assertions check toasts, the screen on top, and the server's account records. A changed phone
 * number moves the account to the new key and ends the session.
 */
package com.dorvavel.tadian.mine

import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.mine.otherManager.AccountNewPhoneActivity
import com.dorvavel.tadian.mine.otherManager.AccountPasswordActivity
import com.dorvavel.tadian.mine.otherManager.AccountSettingActivity
import com.dorvavel.tadian.signedInMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** 账号设置. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {
    @Test
    fun phoneChangesWithCodesToBothNumbersAndTheNewNumberLogsIn() {
        // The account id is kept so the test can show that the same account moves to the new
        // number.
        val id = signedInMerchant("13600000111", 2).id
        val d = AppDriver(echo = false).launch()
        // A wrong code for the old number is refused with "verification code wrong" before the new
        // number can be entered.
        d.steps("tap group_mine\ntap \"账号设置\"\ntap \"修改手机号\"\ntap old_get_verify\ntype old_verify 000000\ntap next")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        d.steps("type old_verify {sms}\ntap next\ntype new_phone 13600000112\ntap new_get_verify\ntype new_verify {sms}\ntap next")
        // After the change the app is sent back to the login screen.
        assertTrue(d.top() is LoginActivity)
        // The server drops the old phone's entry and keeps the account, with the same id, under
        // the new number.
        assertFalse(d.server.accounts.containsKey("13600000111"))
        assertEquals(id, d.server.accounts.getValue("13600000112").id)
        // Logging in with the new number and its SMS code leads back to the group main screen.
        d.steps("type login_phone 13600000112\ntap login_get_verify\ntype login_verify {sms}\ntap login_btn")
        assertTrue(d.top() is MainGroupActivity)
    }

    @Test
    fun newPhoneIsCheckedBeforeItsCodeIsSent() {
        signedInMerchant("13600000113", 2)
        val d = AppDriver(echo = false).launch()
        d.steps("tap group_mine\ntap \"账号设置\"\ntap \"修改手机号\"\ntap old_get_verify\ntype old_verify {sms}\ntap next")
        // Counts the SMS sent so far so the check below proves no code went out for a bad number.
        val sent = d.server.sms.size
        // A seven-digit number fails the phone check on the phone itself, so no SMS is requested
        // and the screen stays open.
        d.steps("type new_phone 1360000\ntap new_get_verify")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(sent, d.server.sms.size)
        assertTrue(d.top() is AccountNewPhoneActivity)
    }

    @Test
    fun passwordChangesAfterTheCodeWhenBothEntriesMatch() {
        val account = signedInMerchant("13600000114", 2)
        val d = AppDriver(echo = false).launch()
        d.steps("tap group_mine\ntap \"账号设置\"\ntap \"修改密码\"\ntap old_get_verify\ntype old_verify {sms}\ntap next")
        // Two different entries are refused with the "passwords differ" toast and the screen stays
        // open.
        d.steps("type login_password newpass88\ntype login_password_confirm newpass77\ntap next")
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is AccountPasswordActivity)
        // Only the confirmation field is retyped; the first entry keeps newpass88.
        d.steps("type login_password_confirm newpass88\ntap next")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is AccountSettingActivity)
        // The account object returned by signedInMerchant is the one the server updated.
        assertEquals("newpass88", account.password)
    }
}
