/*
 * Maps numeric or string status codes from the server into Chinese display labels, formats prices
 * and times for display, and computes countdowns and chronometer bases from timestamp strings.
 * Every member is a stateless function on a singleton, so calls can come in any order. The time
 * helpers read the current time from DateConvertUtils or SystemClock on each call, so their
 * results change from call to call. Several mappers work in both directions, and most return an
 * empty string for codes they do not list.
 */
package com.dorvavel.tadian.convert

import android.os.SystemClock
import com.dorvavel.lib_common.utils.DateConvertUtils
import java.math.RoundingMode
import java.text.DecimalFormat

object Convert {

    /**
     * Only auditStatus picks the label. openState is appended for status 4 and ignored otherwise,
     * and a null or unlisted status gives the not-opened label.
     */
    fun workState(openState: String?, auditStatus: Int?): String {
        return when (auditStatus) {
            1 -> "待审核"
            2 -> "审核中"
            3 -> "审核失败"
            4 -> "已开通 $openState"
            else -> "未开通"
        }
    }

    /**
     * Maps in both directions: a code from "1" to "6" yields its label, and a label yields its
     * code, so feeding one result back in returns the original. Null or anything else yields an
     * empty string.
     */
    fun cashOutState(state: String?): String {
        return when (state) {
            "1" -> "待审核"
            "2" -> "待放款"
            "3" -> "放款中"
            "4" -> "放款成功"
            "5" -> "放款失败"
            "6" -> "拒绝放款"

            "待审核" -> "1"
            "待放款" -> "2"
            "放款中" -> "3"
            "拒绝放款" -> "6"
            "放款失败" -> "5"
            "放款成功" -> "4"
            else -> ""
        }
    }

    /**
     * Uses the same two-way table as cashOutState, here for balance entry types. Null or an
     * unknown value yields an empty string.
     */
    fun balanceState(state: String?): String {
        return when (state) {
            "1" -> "微信提现"
            "2" -> "微信手续费"
            "3" -> "银行卡提现"
            "4" -> "银行卡提现手续费"
            "5" -> "余额入账"
            "6" -> "调账"

            "调账" -> "6"
            "银行卡提现手续费" -> "4"
            "余额入账" -> "5"
            "微信提现" -> "1"
            "微信手续费" -> "2"
            "银行卡提现" -> "3"
            else -> ""
        }
    }

    /**
     * 0 and -1 have their own labels and 11 stands for the top bucket. Any other number is shown
     * as itself with the unit suffix, so 5 becomes "5份" and 12 becomes "12份".
     */
    fun tablewareNumState(state: Int): String {
        return when (state) {
            0 -> "无需餐具"
            -1 -> "依据餐量提供"
            11 -> "10份以上"
            else -> state.toString() + "份"
        }
    }

    /**
     * 阿拉伯数字与中文数字互转
     */
    fun numToConvert(num: String): String {
        // Only 1 to 7 are covered, in either direction. Any other input, such as "8" or "0", falls
        // back to the Chinese one.
        return when (num) {
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            "5" -> "五"
            "6" -> "六"
            "7" -> "七"

            "一" -> "1"
            "二" -> "2"
            "三" -> "3"
            "四" -> "4"
            "五" -> "5"
            "六" -> "6"
            "七" -> "7"
            else -> "一"
        }
    }

    fun discount(price: String?): String {
        if (price == null) return "0.00"
        // A non-numeric string throws NumberFormatException here, and it is not caught.
        val number: Double = price!!.toDouble() * 100 / 100.0
        val df = DecimalFormat("#.##")
        // The pattern #.## with UP rounding keeps at most two decimals, rounds away from zero and
        // drops trailing zeros. For example, "3.141" gives "3.15" and "2.50" gives "2.5".
        df.setRoundingMode(RoundingMode.UP)
        val real_price = if (df.format(number).isNotEmpty()) df.format(number) else "0.00"
        return real_price
    }

    fun doubleToYuan(price: Double?): String {
        if (price == null) return "0.00"
        val number: Double = price!! * 100 / 100.0
        // The pattern ,##0.00 always gives two decimals and groups thousands. With UP rounding,
        // 1234.561 becomes "1,234.57" and 1234.5 becomes "1,234.50".
        val df = DecimalFormat(",##0.00")
        df.setRoundingMode(RoundingMode.UP)
        val real_price = if (df.format(number).isNotEmpty()) df.format(number) else "0.00"
        return real_price
    }

    fun intYuan(price: String?): String {
        if (price == null) return "0"
        val number: Double = price!!.toDouble() * 100 / 100.0
        // There are no decimals and rounding is UP, so any fraction rounds the whole number away
        // from zero: "12.1" gives "13" and "1234" gives "1,234". A non-numeric string throws
        // NumberFormatException.
        val df = DecimalFormat(",##0")
        df.setRoundingMode(RoundingMode.UP)
        val real_price = if (df.format(number).isNotEmpty()) df.format(number) else "0"
        return real_price
    }

    /**
     * Parses the string to a timestamp with dataOne and formats it back with timeStamp2Date. Null
     * or empty gives an empty string without calling either.
     */
    fun getYMD(time: String?) : String {
        val ymd = if (time.isNullOrEmpty()) {
            ""
        } else {
            DateConvertUtils.timeStamp2Date(DateConvertUtils.dataOne(time))
        }
        return ymd
    }

    /**
     * Null or empty falls back to "00:00"; otherwise the string is handed to parseServerTime.
     */
    fun getHM(time: String?) : String {
        val hm = if (time.isNullOrEmpty()) {
            "00:00"
        } else
            DateConvertUtils.parseServerTime(time)
        return hm
    }

    /**
     * Returns true when the time is missing or when getCountTime reports at least 2 * 60 * 60 *
     * 1000, which is 7,200,000.
     */
    fun isTwoHours(time: String?) : Boolean {
        return if (time.isNullOrEmpty())
            true
        else
            DateConvertUtils.getCountTime(time) >= 2 * 60 * 60 * 1000
    }

    /**
     * Returns what is left until the parsed time plus 60 * 1000, measured against
     * getCurrentTime_Today. If that deadline is 40,000 ahead, 40,000 is returned. Once the
     * deadline has passed, or when the time is null or empty, the result stays 0, so it is never
     * negative.
     */
    fun oneMinCountTime(time: String?) : Long {
        var countdownTime = 0L
        if (!time.isNullOrEmpty()) {
            val dataOne: Long = DateConvertUtils.dataOne(time).toLong() + 60 * 1000/*时间加上N分钟*/
            if ((dataOne - DateConvertUtils.getCurrentTime_Today()) > 0) {
                countdownTime = DateConvertUtils.dataOne(time).toLong() + 60 * 1000 - DateConvertUtils.getCurrentTime_Today()
            }
        }
        return countdownTime
    }

    /**
     * Works like oneMinCountTime with a 5 * 60 * 1000 offset, which is 300,000. A time parsed
     * 100,000 ago leaves 200,000.
     */
    fun fiveMinCountTime(time: String?) : Long {
        var countdownTime = 0L
        if (!time.isNullOrEmpty()) {
            val dataOne: Long = DateConvertUtils.dataOne(time).toLong() + 60 * 5 * 1000/*时间加上N分钟*/
            if ((dataOne - DateConvertUtils.getCurrentTime_Today()) > 0) {
                countdownTime = DateConvertUtils.dataOne(time).toLong() + 60 * 5 * 1000 - DateConvertUtils.getCurrentTime_Today()
            }
        }
        return countdownTime
    }

    /**
     * Works the same way with a 6 * 60 * 1000 offset, which is 360,000.
     */
    fun sixMinCountTime(time: String?) : Long {
        var countdownTime = 0L
        if (!time.isNullOrEmpty()) {
            val dataOne: Long = DateConvertUtils.dataOne(time).toLong() + 60 * 6 * 1000/*时间加上N分钟*/
            if ((dataOne - DateConvertUtils.getCurrentTime_Today()) > 0) {
                countdownTime = DateConvertUtils.dataOne(time).toLong() + 60 * 6 * 1000 - DateConvertUtils.getCurrentTime_Today()
            }
        }
        return countdownTime
    }

    /**
     * Produces a base on the SystemClock.elapsedRealtime clock. It takes the seconds elapsed since
     * the given time (current time divided by 1000, minus timestampConvent's value), scales them
     * back by 1000 and subtracts them, so a counter started from this base shows that elapsed
     * time. For example, 90 elapsed seconds gives elapsedRealtime minus 90,000. Null or empty
     * gives the current elapsedRealtime, which means zero elapsed.
     */
    fun chronometerTime(time: String?) : Long {
        return if (time.isNullOrEmpty()) {
            SystemClock.elapsedRealtime()
        } else {
            SystemClock.elapsedRealtime() - (DateConvertUtils.getCurrentTime_Today()/1000 - DateConvertUtils.timestampConvent(time!!)) * 1000L
        }
    }

    /**
     * Returns the last four characters, so "6222021234" gives "1234". Strings shorter than four
     * come back whole, and null or empty gives an empty string.
     */
    fun getFourNum(time: String?) : String {
        return if (time.isNullOrEmpty()) {
            ""
        } else {
            if (time.length < 4) {
                time
            } else {
                time!!.substring(time.length - 4)
            }
        }
    }

    /**  未发布-1；   待签署-2；    已签署-3 **/
    fun contractState(state: Int) : String {
        val st = when (state) {
            1 -> "未发布"
            2 -> "待签署"
            3 -> "已签署"
            else -> ""
        }
        return st
    }

    /**  未开通-1；    审核中-2；    审核失败-3；    已通过-4 **/
    fun distributionState(state: Int) : String {
        val st = when (state) {
            1 -> "未开通"
            2 -> "审核中"
            3 -> "审核失败"
            4 -> "已通过"
            else -> ""
        }
        return st
    }

    /**  已添加-1；   未添加-0 **/
    fun bankState(state: Int) : String {
        val st = when (state) {
            1 -> "已添加"
            0 -> "未添加"
            else -> ""
        }
        return st
    }

    /**  已入账-1；   未入账-0 **/
    fun revenueState(state: Int) : String {
        val st = when (state) {
            1 -> "已入账"
            0 -> "未入账"
            else -> ""
        }
        return st
    }

    /**  解绑-1；   去绑定-0 **/
    fun wxState(state: Int) : String {
        val st = when (state) {
            1 -> "解绑"
            0 -> "去绑定"
            else -> ""
        }
        return st
    }

    /**  未提交审核-1；   审核中-2；    审核未通过-3；    审核通过-4 **/
    fun storeSettingState(state: Int) : String {
        val st = when (state) {
            1 -> "未提交审核"
            2 -> "审核中"
            3 -> "审核未通过"
            4 -> "审核通过"
            else -> ""
        }
        return st
    }

    /**  关店-3；   待开张-1；    营业中/歇业中-2 **/
    fun storeState(openState: Int, operatingStatus: Int) : String {
        // Only openState 2 looks at operatingStatus: 1 gives the first label and any other value
        // gives the second.
        val st = when (openState) {
            3 -> "关店"
            1 -> "待开张"
            2 -> if (operatingStatus == 1) "营业中" else "歇业中"
            else -> ""
        }
        return st
    }

    fun distributionRider(state: Int) : String {
        // distributionRider and distributionType share codes 1 to 3 for the same three delivery
        // services; one names the rider and the other the delivery type.
        val st = when (state) {
            1 -> "美团骑手"
            2 -> "达达骑手"
            3 -> "蜂鸟骑手"
            else -> ""
        }
        return st
    }

    fun distributionType(state: Int) : String {
        val st = when (state) {
            1 -> "美团配送"
            2 -> "达达配送"
            3 -> "蜂鸟配送"
            else -> ""
        }
        return st
    }

    fun deliveryStatus(state: Int) : String {
        val st = when (state) {
            1 -> "第三方"
            2 -> "商家配送"
            else -> ""
        }
        return st
    }

    fun orderHistoryState(state: Int) : String {
        // Codes step in tens from 10 to 110. A value in between, such as 15, has no label and
        // yields an empty string.
        val st = when (state) {
            10 -> "订单提交成功"
            20 -> "订单支付成功"
            30 -> "用户取消"
            40 -> "商户取消订单"
            50 -> "商户已接单"
            60 -> "商户呼叫配送"
            70 -> "骑士已接单"
            80 -> "骑士已到店"
            90 -> "骑士已取货"
            100 -> "商户自己配送"
            110 -> "订单已送达"
            else -> ""
        }
        return st
    }

    fun messageSysState(state: Int) : String {
        val st = when (state) {
            1 -> "来新订单了"
            2 -> "商家接单"
            3 -> "送货员已取货"
            4 -> "订单已完成"
            5 -> "骑手接单"
            6 -> "骑手已取餐"
            7 -> "骑手已取货"
            else -> ""
        }
        return st
    }

    fun orderState(state: Int, cancelType: Int) : String {
        // State 4 has no entry and yields an empty string. For state 5, cancelType picks between
        // the two labels, and any cancelType other than 1 gives the second.
        val st = when (state) {
            0 -> "待接单"
            1 -> "待出餐"  //订单待上餐
            2 -> "待取餐"
            3 -> "配送中"
            5 -> if (cancelType == 1) "骑手取消订单" else "骑手未妥投"
            else -> ""
        }
        return st
    }

    fun authState(state: Int) : String {
        val st = when (state) {
            0 -> "未认证"
            1 -> "已认证"
            2 -> "认证中"
            3 -> "认证失败"
            else -> ""
        }
        return st
    }

    fun orderCancelState(cancelType: Int) : String {
        val st = when (cancelType) {
            1 -> "骑手取消订单"
            2 -> "订单未妥投"
            else -> ""
        }
        return st
    }

    fun abnormalState(state: Int, cancelType: Int) : String {
        // cancelType is checked first. For 1, states 0 and 1 give two prompts and other states
        // give an empty string; any other cancelType gives the same message whatever the state.
        val st = when (cancelType) {
            1 -> when (state) {
                0 -> "骑手取消订单，请确认是否取消"
                1 -> "商家已确认取消，请选择是否重新发单"
                else -> ""
            }
            else -> "订单未妥投，商品正在返回门店"
        }
        return st
    }
    
    fun orderHistoryType(state: Int) : String {
        // Only 3 and 4 are listed; every other state yields an empty string.
        val st = when (state) {
            3 -> "已送达"
            4 -> "订单取消"
            else -> ""
        }
        return st
    }
}
