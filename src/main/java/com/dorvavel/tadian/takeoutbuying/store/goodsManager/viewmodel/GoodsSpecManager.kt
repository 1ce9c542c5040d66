/*
 * Keeps one shared, lazily created list of spec rows behind LiveData. The screen adds blank rows
 * through addEmptyBean, which stops at 10 and shows a toast instead of adding more.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.SpecBean
import com.dorvavel.tadian.TaDianApplication

import kotlin.LazyThreadSafetyMode

/**
 * 规格管理
 */
class GoodsSpecManager private constructor() {
    var specBean: MutableLiveData<MutableList<SpecBean>>? = MutableLiveData<MutableList<SpecBean>>(mutableListOf())

    /**
     * 添加一个空的SpecBean，最多10个
     */
    fun addEmptyBean() {
        if (specBean?.value?.size == 10) {
            ToastUtil.showShortToastCenter(
                TaDianApplication.AppContext,
                "已达到规格上限"
            )
            return
        }
        // The row is added to the list in place without setting the value again, so LiveData
        // observers are not notified.
        specBean?.value?.add(SpecBean("", ""))
    }

    companion object {
        val instance: GoodsSpecManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GoodsSpecManager()
        }
    }
}
