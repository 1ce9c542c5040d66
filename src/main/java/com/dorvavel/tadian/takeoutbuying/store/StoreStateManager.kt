/*
 * Process-wide holder, created lazily under a lock, for the LiveData through which the store
 * fragments share the open state.
 */
package com.dorvavel.tadian.takeoutbuying.store

import androidx.lifecycle.MutableLiveData

import kotlin.LazyThreadSafetyMode

class StoreStateManager private constructor(
) {
    var state: MutableLiveData<Int>? = MutableLiveData()

    companion object {
        val instance: StoreStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            StoreStateManager()
        }
    }


}
