/*
 * Loads the current store's service states into listData and submits a service application for
 * that store. The application carries the four selected category ids and the business type. On
 * success, submit publishes the response code through results. Selections must be set on the
 * fields before submit is called, because the request map is built from their values at that
 * moment.
 */
package com.dorvavel.tadian.mine.otherManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.ServiceStateBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

class MineWorkViewModel : BaseViewModel() {
    var listData = MutableLiveData<List<ServiceStateBean>>(arrayListOf())
    var results = MutableLiveData<String>()
    var businessType: Int? = 0
    var mainCategoryMainId: Long? = null
    var mainCategorySubId: Long? = null
    var assisCategoryMainId: Long? = null
    var assisCategorySubId: Long? = null

    /**
     * These display names are not part of the submitted request.
     */
    var mainCategoryMainName: String = ""
    var mainCategorySubName: String = ""
    var assisCategoryMainName: String = ""
    var assisCategorySubName: String = ""

    override fun getNewData() {
        super.getNewData()
        // The request always uses ShareSetting.storeId, and its response is passed through
        // dataConvert before replacing the list.
        launchUI {
            listData.value = dataConvert(getApiService().getStoreService(ShareSetting.storeId))
        }
    }

    fun submit() {
        // Ids that are still null are put into the map as null entries.
        baseMap = mapOf(
            Pair("mainCategoryMainId", mainCategoryMainId),
            Pair("mainCategorySubId", mainCategorySubId),
            Pair("assisCategoryMainId", assisCategoryMainId),
            Pair("assisCategorySubId", assisCategorySubId),
            Pair("businessType", businessType),
            Pair("storeId", ShareSetting.storeId),
        )
        launchSub {
            val response = getApiService()
                .serviceApply(MapToJsonUtils.toObjJson(baseMap))
            // Any code other than "000000" throws with the server's message, so results only ever
            // receives the success code.
            if (response.code != "000000") {
                throw Exception(response.msg)
            }
            results.value = response.code
        }
    }
}
