/*
 * Robolectric tests of the bank card pages and account management on the group Mine tab.
 * merchant() seeds a signed-in group merchant, prepares the store's real-name record on the server
 * with the given status, and only then launches the app. The tests show how that status decides
 * whether the card page opens, then add a card with SMS confirmation and change it once.
 * Assertions read toasts, the text the steps return, and the cards the server recorded per store
 * id.
 */
package com.dorvavel.tadian.mine

import android.view.View
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.AccountBankActivity
import com.dorvavel.tadian.mine.accountManager.AccountBankAddActivity
import com.dorvavel.tadian.mine.accountManager.AccountBankResultActivity
import com.dorvavel.tadian.mine.accountManager.AccountManagerActivity
import com.dorvavel.tadian.signedInMerchant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The bank card and account management. */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    /** A signed-in merchant whose real name [status] is as given (1 verified as 赵敏). */
    private fun merchant(phone: String, status: Int): Pair<AppDriver, Long> {
        // The store id is what the server keys real-name records and cards by.
        val storeId = signedInMerchant(phone, 2).storeId
        val d = AppDriver(echo = false)
        // The record is filled before launch so the first Mine screen already sees this status,
        // name and ID.
        d.server.mine.auth(storeId).apply { this.status = status; name = "赵敏"; idNo = "310115198506154023"; this.phone = phone }
        return d.launch() to storeId
    }

    @Test
    fun bankCardIsGatedByTheVerificationState() {
        val (d, storeId) = merchant("13600000131", 0)
        d.steps("tap group_mine\ntap \"银行卡\"")
        // Status 0 blocks the card page with the "verify your real name first" toast.
        assertEquals("先进行实名认证再添加银行卡", ShadowToast.getTextOfLatestToast())
        d.server.mine.auth(storeId).status = 2
        // Switching to the order tab and back reopens the Mine tab, so the new status is read
        // before the card entry is tapped again.
        d.steps("tap group_order\ntap group_mine\ntap \"银行卡\"")
        // Status 2 blocks the page with the "real-name review in progress" toast; status 1 then
        // lets it open with the add button shown.
        assertEquals("实名认证审核中", ShadowToast.getTextOfLatestToast())
        d.server.mine.auth(storeId).status = 1
        d.steps("tap group_order\ntap group_mine\ntap \"银行卡\"")
        assertTrue(d.top() is AccountBankActivity)
        assertTrue(d.find("bank_add").isShown)
    }

    @Test
    fun addingACardLooksUpItsBankAndBindsItWithTheSmsCode() {
        val (d, storeId) = merchant("13600000132", 1)
        val shown = d.steps("tap group_mine\ntap \"银行卡\"\ntap bank_add\ntype bank_num 6222021234567890123\ntype bank_phone 13600000166")
        // The page shows the verified name and, after the number is typed, the bank looked up from
        // the card number.
        assertTrue(shown.contains("赵敏 | 卡号 | [6222021234567890123] | 开户银行 | 工商银行"))
        d.steps("tap next\ntap bank_get_verify")
        // The code goes to the phone reserved at the bank that was typed on the form, not to the
        // login phone.
        assertEquals("13600000166", d.server.lastSms!!.phone)
        d.steps("type bank_verify 000000\ntap submit")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        d.steps("type bank_verify {sms}\ntap submit")
        assertTrue(d.top() is AccountBankResultActivity)
        // The card number is masked to its last four digits: 19 digits give 15 stars followed by
        // 0123.
        assertTrue(d.steps("tap success").contains("工商银行 | DEBIT | ***************0123 | 更换银行卡"))
        assertEquals("ICBC", d.server.mine.cards.getValue(storeId).bank.en)
    }

    @Test
    fun changingTheCardIsCheckedByThePlatformAndAllowedOnce() {
        val (d, storeId) = merchant("13600000133", 1)
        d.steps("tap group_mine\ntap \"银行卡\"\ntap bank_add")
        d.steps("tap next")
        // The checks run in order: the reserved phone first, then the card number.
        assertEquals("请输入银行预留手机号", ShadowToast.getTextOfLatestToast())
        d.steps("type bank_phone 13600000133\ntap next")
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast())
        d.steps("type bank_num 6222021234567890123\ntap next\ntap bank_get_verify\ntype bank_verify {sms}\ntap submit\ntap success")
        d.steps("tap change_bank\ntype bank_num 6222021111222233334\ntap bank_type\ntap \"农业银行\"\ntap next")
        // A number that does not match the bank chosen by hand is refused and the add screen stays
        // on top.
        assertEquals("卡号与开户银行不符", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top() is AccountBankAddActivity)
        // A number the server accepts for the chosen bank goes through the same SMS binding and
        // replaces the store's card.
        d.steps("type bank_num 6200001234567890\ntap next\ntap bank_get_verify\ntype bank_verify {sms}\ntap submit\ntap success")
        assertTrue(d.top() is AccountBankActivity)
        assertEquals("农业银行", d.server.mine.cards.getValue(storeId).bank.name)
        // After one change the change_bank button is hidden, so the card can be changed only once.
        assertEquals(View.GONE, d.top().findViewById<View>(R.id.change_bank).visibility)
    }

    @Test
    fun accountManagementOpensFromAWithdrawalWithoutACard() {
        val (d, _) = merchant("13600000134", 0)
        // A withdrawal without a card raises a dialog whose right button opens account management.
        d.steps("tap group_mine\ntap \"提现申请\"\ntype withDrawMoney 10\ntap submit\ntap rightBtn")
        assertTrue(d.top() is AccountManagerActivity)
        // The account page lists real-name, card and WeChat binding states, and the card entry is
        // still blocked by the missing verification.
        assertTrue(d.steps("tap account_bank").contains("实名认证 | 未认证 | > | 银行卡 | 未添加 | > | 微信 | 去绑定"))
        assertEquals("先进行实名认证再添加银行卡", ShadowToast.getTextOfLatestToast())
    }
}
