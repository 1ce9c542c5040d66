/*
 * Loads, saves and toggles a store's order-acceptance settings for ShareSetting.storeId. Each
 * request runs in launchSub and posts its outcome to LiveData: the loaded bean to storeAcceptBean,
 * the save result to acceptCode and the status change to operatingCode. submitAccept serialises
 * storeAcceptBean.value as it stands, so the bean must be loaded and edited before it is saved.
 */
package com.dorvavel.tadian.takeoutbuying.store.acceptFunction

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.StoreAcceptBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class AcceptViewModel : BaseViewModel() {

    val REQUEST_WEEK = 1
    val REQUEST_TIME = 2

    var acceptCode = MutableLiveData<String>()
    var operatingCode = MutableLiveData<String>()

    var storeAcceptBean = MutableLiveData<StoreAcceptBean>()

    var weekDay = ""

    var alertNumBean = mutableListOf<StoreGoodsTypeBean>()

    init {
        alertNumBean.clear()
        // The three entries differ only in the count and its label (1, 2 and 3). Every other field
        // is blank, zero, false or null.
        val bean1 =
            StoreGoodsTypeBean("", 0, "", 1, "1次", 0, false, null, null, null)
        val bean2 =
            StoreGoodsTypeBean("", 0, "", 2, "2次", 0, false, null, null, null)
        val bean3 =
            StoreGoodsTypeBean("", 0, "", 3, "3次", 0, false, null, null, null)
        alertNumBean.add(bean1)
        alertNumBean.add(bean2)
        alertNumBean.add(bean3)
    }

    override fun getNewData() {
        super.getNewData()
        launchSub {
            storeAcceptBean.value = dataConvert(
                getApiService().storeGetOrderReceivingSetInfo(
                    ShareSetting.storeId
                )
            )
        }
    }


    fun handoverOrderOperatingStatus(operatingStatus: Int) {
        // baseMap is replaced here before the request, so afterwards it holds the last status map
        // sent.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "operatingStatus" to operatingStatus
        )
        launchSub {
            operatingCode.value = codeConvert(
                getApiService().handoverOrderOperatingStatus(
                    MapToJsonUtils.toObjJson(baseMap)
                )
            )
        }
    }


    fun submitAccept() {
        launchSub {
            acceptCode.value = codeConvert(
                getApiService().storeSaveOrderReceivingSetInfo(
                    MapToJsonUtils.beanToJson(
                        storeAcceptBean.value
                    )
                )
            )
        }
    }
}
