/*
 * Loads, uploads and saves a store's signboard image for the store whose id is in ShareSetting.
 * getData fills storeBuildBean. A caller sets storeFile and calls subStoreImg to upload it into
 * storeImgBean. Only after that upload has finished should it call subStore, which sends the image
 * URL with the store id.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.StoreBuildBean
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.cacheSetting.ShareSetting
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class StoreBuildViewModel : BaseViewModel() {

    var storeBuildBean = MutableLiveData<StoreBuildBean>()

    /**
     * Must be set before subStoreImg is called; when it is null, no upload request is made and
     * storeImgBean is set to null.
     */
    var storeFile: File? = null

    var storeImgBean = MutableLiveData<ImageBean>()

    var subCode = MutableLiveData<String>()

    fun getData() {
        launchSub {
            storeBuildBean.value =
                dataConvert(getApiService().storeSignboardImg(ShareSetting.storeId))

        }
    }

    fun subStoreImg() {
        // The multipart part is built from storeFile at call time, so changing storeFile
        // afterwards does not affect this upload.
        var part1 = storeFile?.let {
            MultipartBody.Part.createFormData(
                "file", it.name,
                RequestBody.create(MediaType.parse("application/octet-stream"), it)
            )
        }
        launchSub {
            storeImgBean.value =
                part1?.let { dataConvert(getApiService().upload(it, "storeBody")) }

        }
    }

    fun subStore() {
        // Reads imgUrl from the last upload result; if subStoreImg has not finished or uploaded
        // nothing, signboardImg is sent as null.
        baseMap = mapOf(
            "storeId" to ShareSetting.storeId,
            "signboardImg" to storeImgBean.value?.imgUrl,
        )
        launchSub {
            subCode.value =
                codeConvert(getApiService().storeSaveSignboardImg(MapToJsonUtils.toObjJson(baseMap)))
        }
    }

}
