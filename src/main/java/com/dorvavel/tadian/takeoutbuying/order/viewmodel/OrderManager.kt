/*
 * A lazily created, synchronised singleton holds the order date LiveData that
 * OrderHistoryViewModel reads when it fetches history.
 */
package com.dorvavel.tadian.takeoutbuying.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_common.utils.DateConvertUtils

import kotlin.LazyThreadSafetyMode

class OrderManager {
    private constructor()

    companion object {
        /**
         * 单例对象
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OrderManager() }
    }

    var orderDate: MutableLiveData<String>? = MutableLiveData()

    /**
     * Sets the date to today's value from DateConvertUtils, and does nothing if orderDate has been
     * replaced with null.
     */
    fun resetDate(){
        orderDate?.run {
            value = DateConvertUtils.getTodayDateTimes()
        }
    }

}
