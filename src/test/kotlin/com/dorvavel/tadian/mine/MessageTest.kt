/*
 * Robolectric tests of the messages tab of a takeout store: the overview, system notices and
 * announcements. messages() signs in a takeout merchant, launches the app and goes from the
 * audit-state screen into the app and on to the message tab. The tests seed notices and
 * announcements on the server before launch, then check the text shown, the read flags the server
 * keeps, the unread dot in the list, and the address the notice web view is opened with.
 */
package com.dorvavel.tadian.mine

import android.view.View
import com.dorvavel.lib_webview.NoticeWebView
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.R
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.takeoutbuying.message.MessageNoticeActivity
import com.dorvavel.tadian.takeoutbuying.message.MessageSystemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages tab of a takeout store. */
@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /** A takeout merchant on the messages tab (the login goes through the audit state screen). */
    private fun messages(phone: String): AppDriver {
        // Business type 1 is the takeout side, which starts on the audit-state screen; gotoApp
        // enters the app from there.
        signedInMerchant(phone, 1)
        return AppDriver(echo = false).launch().apply { steps("tap gotoApp\ntap msgFragment") }
    }

    @Test
    fun overviewAndSystemNoticesComeFromWhatHappenedToTheStore() {
        val storeId = signedInMerchant("13600000151", 1).storeId
        val d = AppDriver(echo = false)
        // The notice is added before launch so the overview's first load shows it.
        d.server.mine.notice(storeId, "提现申请已受理")
        d.launch()
        assertTrue(d.steps("tap gotoApp\ntap msgFragment").contains("系统通知 | 提现申请已受理 | 公告"))
        assertTrue(d.steps("tap \"系统通知\"").contains("系统通知 | 提现申请已受理"))
        assertTrue(d.top() is MessageSystemActivity)
        // Opening the system notices marks this store's only notice as read on the server.
        assertEquals(1, d.server.mine.notices.single { it.storeId == storeId }.readStatus)
    }

    @Test
    fun announcementsOpenTheirPageAndAreMarkedRead() {
        // A driver made only to reach the shared server, so the announcements exist before
        // messages() launches the app.
        val server = AppDriver(echo = false).server
        (1..10).forEach { server.act("announce", listOf("第${it}号通知", "通知内容")) }
        // Announced last, it is the list's first row, which is why position 0 is checked below.
        server.act("announce", listOf("夏季营业通知", "夏季延长营业时间"))
        val d = messages("13600000152")
        assertTrue(d.steps("tap \"公告\"").contains("夏季营业通知 | 夏季延长营业时间"))
        assertTrue(d.top() is MessageNoticeActivity)
        val list = (d.top() as MessageNoticeActivity).recyclerView!!
        // Read again after each step, since the row's dot should change once the announcement was
        // opened.
        val unread = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.is_read_view).visibility }
        assertEquals(View.VISIBLE, unread())
        d.steps("tap \"夏季营业通知\"")
        assertTrue(d.top() is NoticeWebView)
        val id = d.server.mine.bulletins.single { it.name == "夏季营业通知" }.id
        // The notice page address carries the token, the announcement id, the app version and
        // apptype.
        assertTrue(d.top().intent.getStringExtra("url")!!.contains("token=token-13600000152&noticeId=$id&appversion=1.0.0&apptype=1"))
        d.steps("back")
        // Coming back, the first row's unread dot is hidden.
        assertEquals(View.GONE, unread())
        // the eleventh row comes with the second page
        d.steps("scroll base_list_recycler\ntap \"第1号通知\"")
        val first = d.server.mine.bulletins.single { it.name == "第1号通知" }.id
        assertTrue(d.top().intent.getStringExtra("url")!!.contains("&noticeId=$first&"))
    }
}
