/*
 * Reads and submits a store's audit information for one of three delivery providers, chosen by
 * deliverType. getNewData loads only the provider matching that key into its own LiveData bean.
 * Each submit method serializes that provider's current bean to JSON and publishes the save result
 * in a separate code LiveData. Set deliverType before getNewData, and load or fill a provider's
 * bean before submitting it.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreDeliverDaDaBean
import com.dorvavel.lib_network.bean.StoreDeliverFengNiaoBean
import com.dorvavel.lib_network.bean.StoreDeliverMeiTuanBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class DeliverViewModel : BaseViewModel() {

    /**
     * Defaults to empty, which matches no branch in getNewData, so nothing is fetched until a
     * provider key is assigned.
     */
    var deliverType: String? = ""
    var fnBean = MutableLiveData<StoreDeliverFengNiaoBean>()
    var fnCode = MutableLiveData<String>()
    var dadaBean = MutableLiveData<StoreDeliverDaDaBean>()
    var dadaCode = MutableLiveData<String>()
    var meituanBean = MutableLiveData<StoreDeliverMeiTuanBean>()
    var mtCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()
        launchSub {
            // At most one request runs per call; null or an unrecognised key leaves every bean
            // untouched.
            when (deliverType) {
                "meituan" -> {//查询市场美团配送信息
                    meituanBean.value = dataConvert(
                        getApiService().storeGetMeiTuanAuditInfo(ShareSetting.storeId)
                    )
                }
                "dada" -> {//查询市场达达配送信息
                    dadaBean.value = dataConvert(
                        getApiService().storeGetDaDaAuditInfo(ShareSetting.storeId)
                    )
                }
                "fenniao" -> {//查询市场蜂鸟配送信息
                    fnBean.value = dataConvert(
                        getApiService().storeGetFengNiaoAuditInfo(ShareSetting.storeId)
                    )
                }
            }
        }
    }

    fun submitMT() {
        launchSub {
            // Sends the bean as currently held, including any edits the UI made to it after
            // loading.
            mtCode.value = codeConvert(
                getApiService().storeSaveMeiTuanAuditInfo(
                    MapToJsonUtils.beanToJson(meituanBean.value)
                )
            )
        }
    }

    fun submitDaDa() {
        launchSub {
            dadaCode.value = codeConvert(
                getApiService().storeSaveDaDaAuditInfo(
                    MapToJsonUtils.beanToJson(dadaBean.value)
                )
            )
        }
    }

    fun submitFN() {
        launchSub {
            fnCode.value = codeConvert(
                getApiService().storeSaveFengNiaoAuditInfo(
                    MapToJsonUtils.beanToJson(fnBean.value)
                )
            )
        }
    }

}
