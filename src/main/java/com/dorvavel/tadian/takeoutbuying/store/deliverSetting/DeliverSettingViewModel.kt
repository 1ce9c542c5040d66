/*
 * Fetches one store's delivery settings, filtered by distributionType, into
 * storeDeliverSettingBean, and later posts that same bean back as JSON, publishing the save result
 * in saveCode; observers read the LiveData rather than return values.
 */
package com.dorvavel.tadian.takeoutbuying.store.deliverSetting

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.StoreDeliverSettingBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.lib_network.getApiService
import com.dorvavel.tadian.cacheSetting.ShareSetting

class DeliverSettingViewModel : BaseViewModel() {

    //选择的配送方式
    var distributionType: Int? = null

    var storeDeliverSettingBean = MutableLiveData<StoreDeliverSettingBean>()
    var saveCode = MutableLiveData<String>()

    override fun getNewData() {
        super.getNewData()
        launchSub {
            storeDeliverSettingBean.value = dataConvert(
                getApiService().storeGetDistributionSetInfo(
                    ShareSetting.storeId,
                    distributionType
                )
            )
        }
    }

    /**
     * 门店配送信息配置保存
     */
    fun saveDistributionSetInfo() {
        launchSub {
            // Serializes the bean as it stands at call time, so getNewData or UI edits must fill
            // it before saving.
            saveCode.value = codeConvert(
                getApiService().storeSaveDistributionSetInfo(
                    MapToJsonUtils.beanToJson(storeDeliverSettingBean.value)
                )
            )
        }
    }
}
