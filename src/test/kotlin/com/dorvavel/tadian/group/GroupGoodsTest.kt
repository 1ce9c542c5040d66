/*
 * Each test sets up a group-buying merchant through the server's act calls, with two combos on
 * sale and one removed, then opens the goods tab and drives the share screens through AppDriver.
 * Results are read from the logged output, the latest toast or dialog, the clipboard and the share
 * screen's view model. Pictures for the shared combo are real PNG files drawn with an Android
 * Bitmap, so saving them can work.
 */
package com.dorvavel.tadian.group

import android.content.ClipboardManager
import android.content.Context
import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.groupbuying.goods.GroupShareActivity
import com.dorvavel.tadian.signedInMerchant
import com.dorvavel.tadian.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The goods tab and sharing: goods tabs, share to a chat, share materials, the poster. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GroupGoodsTest {
    private val server = TestBackend.server

    /**
     * A 20 x 20 bitmap compressed to PNG into a temp file; the path is what group-share takes.
     */
    private fun picture(name: String) = File.createTempFile(name, ".png").apply {
        val bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
        outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /** A merchant with 双人套餐 (poster and [pictures] pictures), 单人午餐 (none) and 早餐券 (off sale), on the goods tab. */
    private fun shop(phone: String, pictures: Int = 2): AppDriver {
        signedInMerchant(phone, 2)
        // The last argument is the validity in hours, shown as 24小时内有效.
        server.act("group-combo", listOf(phone, "双人套餐", "88", "128", "24"))
        server.act("group-share", listOf(phone, "双人套餐", picture("poster")) + List(pictures) { picture("pic$it") })
        server.act("group-combo", listOf(phone, "单人午餐", "39", "59", "24"))
        server.act("group-combo", listOf(phone, "早餐券", "9.9", "15", "24"))
        server.act("group-remove", listOf(phone, "早餐券"))
        return AppDriver(echo = false).launch().apply { steps("tap group_goods") }
    }

    @Test
    fun goodsTabsCountOnSaleAndRemovedCombos() {
        val d = shop("13100000201")
        // Removed combos are counted apart from those on sale; 单人午餐, added later, is listed first.
        assertTrue(d.out.contains("售卖中(2) | 已下架(1) | 单人午餐"))
        d.steps("tap \"已下架(1)\"")
        assertTrue(d.out.lines().last { it.startsWith("  shows:") }.contains("早餐券 | 24小时内有效 | ￥9.90"))
    }

    @Test
    fun sharingToAChatStopsAtTheMissingWeChat() {
        val d = shop("13100000202")
        // item_share#2 is 双人套餐, the second row.
        d.steps("tap item_share#2\ntap wx_chat")
        // The test environment has no WeChat app installed, so sharing to a chat stops at this
        // toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareMaterialsCopyTheNameAndSaveUpToNinePictures() {
        val d = shop("13100000203", pictures = 10)
        d.steps("tap item_share#2\ntap wx_friend\ntap copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("双人套餐", clipboard.primaryClip!!.getItemAt(0).text)
        d.steps("tap save_img_list")
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        d.steps((1..10).joinToString("\n") { "tap img_check#$it" })
        // Ten pictures are tapped but only nine end up checked.
        assertEquals(9, (d.top() as GroupShareActivity).viewModel.imgList.count { it.isChecked })
        d.steps("tap save_img_list")
        // Saving finishes later, so the test polls for the success toast.
        waitFor("the pictures saved") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        d.steps("back\ntap item_share#1\ntap wx_friend\ntap save_poster")
        // 单人午餐 was given no poster.
        assertEquals("暂无海报", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePosterDialogShowsTheCombosPoster() {
        val d = shop("13100000204")
        d.steps("tap item_share#2\ntap wx_picture")
        val poster = server.group.combos.last { it.name == "双人套餐" }.poster
        assertTrue(poster.isNotEmpty())
        assertTrue(ShadowDialog.getLatestDialog() is com.dorvavel.tadian.dialog.SharePosterDialog)
        d.steps("tap poster_save\ntap poster_close")
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
