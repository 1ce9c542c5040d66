/*
 * Checks that Convert turns numeric order, store, withdrawal and balance codes into the Chinese
 * labels the screens show, and back where it maps both ways, and that it formats money as text, by
 * comparing each call with a fixed expected string.
 */
package com.dorvavel.tadian.convert

import org.junit.Assert.assertEquals
import org.junit.Test

/** The texts the order cards, store page and finance screens show through Convert. */
class ConvertTest {
    @Test
    fun orderAndStoreStates() {
        assertEquals("待接单", Convert.orderState(0, 0))
        assertEquals("配送中", Convert.orderState(3, 0))
        // Code 5 needs its second argument: 1 gives a rider's cancellation, 2 a failed delivery.
        assertEquals("骑手取消订单", Convert.orderState(5, 1))
        assertEquals("骑手未妥投", Convert.orderState(5, 2))
        assertEquals("营业中", Convert.storeState(2, 1))
        assertEquals("歇业中", Convert.storeState(2, 2))
        // A first argument of 1 gives 待开张 whatever the second is; only 2 looks at it.
        assertEquals("待开张", Convert.storeState(1, 1))
        assertEquals("已开通 营业中", Convert.workState("营业中", 4))
        assertEquals("未开通", Convert.workState(null, null))
    }

    @Test
    fun moneyTextsRoundUp() {
        assertEquals("1,234.50", Convert.doubleToYuan(1234.5))
        // Money is rounded up, not half-up: 0.001 becomes 0.01, 1.231 becomes 1.24, and intYuan
        // turns 12.1 into 13.
        assertEquals("0.01", Convert.doubleToYuan(0.001))
        assertEquals("0.00", Convert.doubleToYuan(null))
        assertEquals("1.24", Convert.discount("1.231"))
        assertEquals("13", Convert.intYuan("12.1"))
    }

    @Test
    fun weekdaysAndCodesMapBothWays() {
        assertEquals("三", Convert.numToConvert("3"))
        assertEquals("7", Convert.numToConvert("七"))
        assertEquals("放款成功", Convert.cashOutState("4"))
        assertEquals("4", Convert.cashOutState("放款成功"))
        // An unknown code gives an empty string rather than failing.
        assertEquals("", Convert.balanceState("9"))
    }
}
