/*
 * A single app-wide string LiveData flag; setIsRefresh uses setValue, so it must be called on the
 * main thread.
 */
package com.dorvavel.tadian.groupbuying.goods

import androidx.lifecycle.MutableLiveData

class RefreshManager private constructor(){
    var refresh:MutableLiveData<String>? = null

    init {
        refresh = MutableLiveData()
    }

    fun setIsRefresh(isRefresh:String){
        refresh?.value = isRefresh
    }

    companion object {

        /**
         * The synchronized lazy creates one instance even if several threads touch it first.
         */
        val instance: RefreshManager by lazy(mode =  LazyThreadSafetyMode.SYNCHRONIZED) {
            RefreshManager()
        }
    }



}
