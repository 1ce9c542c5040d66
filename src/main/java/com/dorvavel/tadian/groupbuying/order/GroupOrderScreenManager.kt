/*
 * Singleton that keeps the last confirmed filter for each order list: screenWait for state 1 and
 * screenVerify for state 2. Each is LiveData, so observers get every new map. setScreenMap copies
 * the six filter keys, clearScreenMap posts an empty map for one state, and clearAllMap clears
 * both. Other states, including null, change nothing.
 */
package com.dorvavel.tadian.groupbuying.order

import androidx.lifecycle.MutableLiveData

/**
 * 筛选管理，页面记住选择数据
 */
class GroupOrderScreenManager private constructor() {

    var screenWait = MutableLiveData<Map<String, String?>>()
    var screenVerify = MutableLiveData<Map<String, String?>>()

    /**
     * Assigning value goes through LiveData.setValue, so these methods must run on the main
     * thread.
     */
    fun setScreenMap(state: Int?, map: Map<String, String>) {
        when (state) {
            1 -> {
                // Only these six keys are kept; a key missing from the input maps to null.
                screenWait.value = mapOf(
                    "comboName" to map["comboName"],
                    "orderId" to map["orderId"],
                    "startPayTime" to map["startPayTime"],
                    "endPayTime" to map["endPayTime"],
                    "startUseTime" to map["startUseTime"],
                    "endUseTime" to map["endUseTime"]
                )
            }
            2 -> {
                screenVerify.value = mapOf(
                    "comboName" to map["comboName"],
                    "orderId" to map["orderId"],
                    "startPayTime" to map["startPayTime"],
                    "endPayTime" to map["endPayTime"],
                    "startUseTime" to map["startUseTime"],
                    "endUseTime" to map["endUseTime"]
                )
            }

        }
    }

    fun clearScreenMap(state: Int?) {
        when (state) {
            1 -> {
                screenWait.value = mapOf()
            }
            2 -> {
                screenVerify.value = mapOf()
            }

        }
    }

    fun clearAllMap() {
        screenWait.value = mapOf()
        screenVerify.value = mapOf()
    }


    companion object {
        /**
         * The SYNCHRONIZED lazy creates the one instance on first access, even when threads race.
         */
        val instance: GroupOrderScreenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GroupOrderScreenManager()
        }
    }


}
