/*
 * Backs a store's goods create-or-edit form. getNewData loads the store's goods categories into
 * goodsTypeBean and, when goodsId is set, replaces goodsAddBean with the saved goods record.
 * subImg uploads storeFile and publishes the reply in storeImgBean, or calls createGoods at once
 * when there is no file. createGoods sends goodsAddBean to the add endpoint when goodsId is null
 * or empty, otherwise to the edit endpoint, and posts the result code to createCode.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.StoreAddGoodsBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GoodCreateViewModel : BaseViewModel() {

    var REQUEST_SPEC = 17
    var REQUEST_ATTR = 18
    var goodsId: String? = null
    var goodsTypeBean = MutableLiveData<MutableList<StoreGoodsTypeBean>>()
    var goodsAddBean = MutableLiveData<StoreAddGoodsBean>()
    var stockBean: MutableList<StoreGoodsTypeBean> = ArrayList()
    var limitBean: MutableList<StoreGoodsTypeBean> = ArrayList()
    var storeImgBean = MutableLiveData<ImageBean>()
    var storeFile: File? = null
    var createCode = MutableLiveData<String>()


    init {

        limitBean.clear()
        // Purchase-limit choices are "no limit" (-1) and "limited" (0); only the first is built
        // with true.
        limitBean.add(StoreGoodsTypeBean("", 0, "", -1L, "不限购", 0, true))
        limitBean.add(StoreGoodsTypeBean("", 0, "", 0L, "限购", 0, false))
        stockBean.clear()
        // Stock choices are "unlimited stock" (-1) and "limited stock" (0); neither is built with
        // true.
        stockBean.add(StoreGoodsTypeBean("", 0, "", -1L, "库存无限", 0, false))
        stockBean.add(StoreGoodsTypeBean("", 0, "", 0L, "限制库存", 0, false))

        // goodsId is still null while init runs, so this starting draft always carries a null
        // goodsId.
        goodsAddBean.value =
            StoreAddGoodsBean("", null, null, 0L, "", "0", "", "", "0", "-1", "-1", ShareSetting.storeId, goodsId, 3)

    }

    override fun getNewData() {
        super.getNewData()
        baseMap = mapOf("storeId" to ShareSetting.storeId)
        launchUI {
            // The saved record is fetched only after the categories call returns, and only in edit
            // mode.
            goodsTypeBean.value = dataConvert(getApiService().storeGetStoreAllGoodsInfo(MapToJsonUtils.toObjJson(baseMap)))
            if (!goodsId.isNullOrEmpty()) {
                goodsAddBean.value = dataConvert(getApiService().getGoodsInfo(ShareSetting.storeId, goodsId!!))
            }

        }
    }

    fun subImg() {
        storeFile?.also {
            val requestFile = RequestBody.create(
                MediaType.parse("application/octet-stream"),
                it
            )
            val img = MultipartBody.Part.createFormData("file", it.name, requestFile)
            launchSub {
                storeImgBean.value = dataConvert(getApiService().upload(img, "storeImg"))
            }
        } ?: also { createGoods() }

    }

    fun createGoods() {
        launchSub {
            if (goodsId.isNullOrEmpty()) {
                createCode.value = codeConvert(getApiService().storeAddGoods(MapToJsonUtils.beanToJson(goodsAddBean.value)))
            } else {
                goodsId?.also {
                    createCode.value = codeConvert(getApiService().storeEditGoods(MapToJsonUtils.beanToJson(goodsAddBean.value)))
                }
            }

        }
    }
}
