/*
 * A ViewModel that loads a store's audit details, lets the screen edit and resubmit them, and
 * uploads the chosen image files first. getStoreData fills storeSettingBean. subImg uploads each
 * single image and posts the result to that image's own LiveData. subOtherImg rebuilds
 * storeSettingBean's otherLicenseImgList from uploaded extra files. subStoreData then serializes
 * storeSettingBean, so it should follow the uploads. subOtherImg writes into
 * storeSettingBean.value, so it only has an effect after getStoreData has delivered a value.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.AssistSaleClass
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.StoreSaleClassBean
import com.dorvavel.lib_network.bean.StoreSettingBean
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StoreSettingModel : BaseViewModel() {
    /**
     * Each image kind has one code for picking from the gallery and one for taking a photo.
     */
    val REQEUST_MAIN_TYPE_CODE=3
    val REQEUST_ASS_TYPE_CODE=4
    val REQEUST_STORE_PHOTO=5
    val REQEUST_STORE_TAKE_PHOTO=21
    val REQEUST_FRONT_PHOTO=6
    val REQEUST_FRONT_TAKE_PHOTO=22
    val REQEUST_CONTRARY_PHOTO=7
    val REQEUST_CONTRARY_TAKE_PHOTO=23
    val REQEUST_HAND_PHOTO=8
    val REQEUST_HAND_TAKE_PHOTO=24
    val REQEUST_LICENSE_PHOTO=9
    val REQEUST_LICENSE_TAKE_PHOTO=25
    val REQEUST_OTHERFILE_PHOTO=1000
    val REQEUST_OTHERFILE_TAKE_PHOTO=2000
    var storeSettingBean: MutableLiveData<StoreSettingBean> =MutableLiveData()
    var storeSaleClassBean: MutableLiveData<List<StoreSaleClassBean>> =MutableLiveData()
    /**
     * Declared as a read-only List, so callers replace it rather than adding to it.
     */
    var assistSaleClassBean: List<AssistSaleClass> = mutableListOf()
    var submitCode: MutableLiveData<String> =MutableLiveData()
    var storeFile: File?=null
    var cardFrontFile: File?=null
    var cardContraryFile: File?=null
    var cardHandFile: File?=null
    var businessLicenseFile: File?=null
    /**
     * Can hold File objects alongside other entries, and subOtherImg uploads only the File ones.
     */
    var otherFile: MutableList<Any>?= mutableListOf()
    var newFile: MutableList<Any> = mutableListOf()
    var otherFilePosition=0
    var storeImgBean: MutableLiveData<ImageBean> =MutableLiveData()
    var cardFrontBean: MutableLiveData<ImageBean> =MutableLiveData()
    var cardContraryBean: MutableLiveData<ImageBean> =MutableLiveData()
    var cardHandBean: MutableLiveData<ImageBean> =MutableLiveData()
    var businessLicenseBean: MutableLiveData<ImageBean> =MutableLiveData()
    var otherBean: MutableLiveData<ImageBean> =MutableLiveData()
    fun getStoreData(){
        launchSub {
            // The store is chosen by ShareSetting.storeId, and dataConvert unwraps the response
            // payload.
            storeSettingBean.value= dataConvert (getApiService().storeGetAuditDetails( ShareSetting.storeId))
        }
    }
    fun subStoreData(){
        launchSub {
            // Submits the whole current storeSettingBean as JSON, including any image URLs placed
            // in it by earlier uploads, and posts the returned code for the screen to observe.
            submitCode.value= codeConvert (getApiService().storeUpdateSubmitInfo( MapToJsonUtils.beanToJson(storeSettingBean.value)))
        }
    }
    fun getStoreGoodsType(){
        launchSub {
            storeSaleClassBean.value= dataConvert (getApiService().storeGetCategoryList())
        }
    }
    fun storeSaveSubmitInfo(){
        launchSub {
            // Unlike subStoreData, this sends baseMap from BaseViewModel rather than the loaded
            // bean.
            submitCode.value= codeConvert (getApiService().storeSaveSubmitInfo(MapToJsonUtils.toObjJson(baseMap)))
        }
    }
    var provinceCode: String? =""
    var cityCode: String? =""
    var adCode: String? =""
    fun subImg(){
        // A multipart part is built only for a file that is set, and every part uses form field
        // "file" with a generic binary content type.
        val storeBody =storeFile?.let {
            MultipartBody.Part.createFormData(
            "file",
            it.name,
            RequestBody.create(MediaType.parse("application/octet-stream"), it)
        )
             }
        val cardFrontBody =cardFrontFile?.let {
            MultipartBody.Part.createFormData(
                "file",
                it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        val cardContraryFileBody =cardContraryFile?.let {
            MultipartBody.Part.createFormData(
                "file",
                it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        val cardHandFileBody =cardHandFile?.let {
            MultipartBody.Part.createFormData(
                "file",
                it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        val businessLicenseFileBody =businessLicenseFile?.let {
            MultipartBody.Part.createFormData(
                "file",
                it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        // All five uploads run one after another in a single launchImg block. A file that was not
        // set assigns null to its LiveData, so any earlier value there is cleared rather than
        // kept.
        launchImg {
            // The second argument is a label string that differs for each image kind.
            storeImgBean.value = storeBody?.let { getApiService().upload(it,"storeBody").dataConvert() }
            cardFrontBean.value = cardFrontBody?.let {getApiService().upload(it,"cardFrontBody").dataConvert() }
            cardContraryBean.value = cardContraryFileBody?.let {getApiService().upload(it,"cardContraryFileBody").dataConvert()}
            cardHandBean.value = cardHandFileBody?.let { getApiService().upload(it,"cardHandFileBody").dataConvert()}
            businessLicenseBean.value =
                businessLicenseFileBody?.let { getApiService().upload(it,"businessLicenseFile").dataConvert() }
        }
    }
    fun subOtherImg(){
        // Clearing first means a repeated call replaces the list instead of appending duplicates.
        // If the bean or its list is null, nothing is cleared and nothing is added later.
        storeSettingBean.value?.otherLicenseImgList.apply {
            this?.clear()
        }
        otherFile?.forEach {
            // only entries that are local files get uploaded
            if (it.javaClass.name=="java.io.File") {
                val file = it as File
                val otherBody = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)
                )
                // Each file gets its own launchImgList call, so the uploads are not grouped into
                // one request.
                launchImgList {
                   getApiService().upload(otherBody,"other").apply {
                       // Only a response with this success code adds its URL, and a failed upload
                       // is left out of the list without any signal.
                       if (code=="000000"){
                           data?.imgUrl?.apply {
                             storeSettingBean.value?.otherLicenseImgList?.add(this)
                           }
                       }
                   }
                }

            }
        }

    }
}
