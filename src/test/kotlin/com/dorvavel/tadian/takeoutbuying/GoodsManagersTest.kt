/*
 * Checks the goods spec and attribute managers and the order manager, each reached through its
 * shared instance. Both spec and attribute lists stop growing at ten entries and show a limit
 * toast. Attribute value names can be added, renamed and deleted by position. Resetting the order
 * date brings it back to today's date.
 */
package com.dorvavel.tadian.takeoutbuying

import android.os.Looper
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.tadian.takeoutbuying.order.viewmodel.OrderManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsAttrManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsSpecManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The shared managers behind goods specs, attributes and the order-history date. */
@RunWith(RobolectricTestRunner::class)
class GoodsManagersTest {
    @Test
    fun specsAndAttributesStopAtTen() {
        val specs = GoodsSpecManager.instance
        // The manager is shared, so its list is emptied first. The eleven adds then start from
        // zero, and the eleventh is the one that meets the cap.
        specs.specBean?.value?.clear()
        repeat(11) { specs.addEmptyBean() }
        // Runs any work queued on the main looper so the list and the toast are in place before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, specs.specBean?.value?.size)
        assertEquals("已达到规格上限", ShadowToast.getTextOfLatestToast())

        val attrs = GoodsAttrManager.instance
        attrs.clear()
        repeat(11) { attrs.addEmptyBean() }
        assertEquals(10, attrs.specBean?.value?.size)
        assertEquals("已达到属性上限", ShadowToast.getTextOfLatestToast())

        // Trace for attribute 0: the two adds give names at positions 0 and 1. The rename changes
        // position 1, and the delete removes position 0, which leaves the single renamed name.
        attrs.addAttrName(0, "微辣")
        attrs.addAttrName(0, "特辣")
        attrs.changeAttrName(0, 1, "中辣")
        attrs.deleteAttrName(0, 0)
        assertEquals(listOf("中辣"), attrs.specBean?.value?.get(0)?.goodsAttrSub?.map { it.name })
    }

    @Test
    fun orderHistoryDateResetsToToday() {
        // A past date is set first so that the reset has something to change.
        OrderManager.instance.orderDate?.value = "2020-01-01"
        OrderManager.instance.resetDate()
        assertEquals(DateConvertUtils.getTodayDateTimes(), OrderManager.instance.orderDate?.value)
    }
}
