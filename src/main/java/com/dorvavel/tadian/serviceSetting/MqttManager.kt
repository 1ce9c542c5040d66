/*
 * Holds one lazily created, lock-guarded shared instance whose LiveData string is set by
 * setDiscountPostBean and reset to empty by clear. Both setters assign LiveData.value, which must
 * happen on the main thread.
 */
package com.dorvavel.tadian.serviceSetting

import androidx.lifecycle.MutableLiveData

import kotlin.LazyThreadSafetyMode

class MqttManager  private constructor(){
    var specBean: MutableLiveData<String>? = MutableLiveData<String>()

    companion object {
        val instance: MqttManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MqttManager()
        }
    }

    fun setDiscountPostBean(bean: String){
        specBean?.value = bean
    }

    fun clear() {
        specBean?.value = ""
    }
}
