/*
 * Handles identity verification: it fetches the current verification record, uploads three ID
 * photos, and submits either a basic or a manual verification request, exposing each result
 * through LiveData. Uploaded photos are stored in idCardFront, idCardReverse and idCardPeople,
 * which all start as null. submitCertificationPerson reads their imgUrl values, so upLoadPicture
 * has to finish first or those fields are sent as null. Both submit methods overwrite the
 * inherited baseMap and serialize it with MapToJsonUtils.
 */
package com.dorvavel.tadian.mine.accountManager.viewModel

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.MineAccountAuthBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 实名认证
 */
class AccountCertificationViewModel : BaseViewModel() {
    /**
     * These are six distinct request codes. Each TAKE variant is its counterpart plus 0x10, so the
     * pairs 0x06/0x16, 0x07/0x17 and 0x08/0x18 never collide.
     */
    val REQEUST_FRONT_PHOTO = 0x06
    val REQEUST_FRONT_TAKE_PHOTO = 0x16
    val REQEUST_CONTRARY_PHOTO = 0x07
    val REQEUST_CONTRARY_TAKE_PHOTO = 0x17
    val REQEUST_HAND_PHOTO = 0x08
    val REQEUST_HAND_TAKE_PHOTO = 0x18

    /** 人工认证提交结果 */
    var certificationCode = MutableLiveData<String>()

    /** 实名认证提交结果 */
    var authCode = MutableLiveData<BaseResponse<MineAccountAuthBean>>()

    /** 实名认证信息 */
    var mineAccountAuthBean = MutableLiveData<MineAccountAuthBean>()

    /** 身份证正面 */
    var idCardFront: MutableLiveData<ImageBean> = MutableLiveData(null)

    /** 手持身份证照 */
    var idCardPeople: MutableLiveData<ImageBean> = MutableLiveData(null)

    /** 身份证反面 */
    var idCardReverse: MutableLiveData<ImageBean> = MutableLiveData(null)


    /**
     * 获取实名认证信息
     */
    fun getAuth() {
        launchUI {
            mineAccountAuthBean.value = dataConvert(getApiService().getUserAccountAuthenticInfo())
        }
    }

    /**
     * 提交人工实名认证
     */
    fun submitCertificationPerson(idNo: String,name: String,phone: String) {
        // The photo URLs come from the last upload. A missing ImageBean gives a null value in the
        // map rather than dropping the key.
        baseMap = mapOf(
                "idCardFront" to idCardFront.value?.imgUrl,
                "idCardPeople" to idCardPeople.value?.imgUrl,
                "idCardReverse" to idCardReverse.value?.imgUrl,
                "idNo" to idNo,
                "name" to name,
                "phone" to phone
        )
        launchSub {
            certificationCode.value = codeConvert(getApiService().manualUpdateUserAccountAuthentic(
                MapToJsonUtils.toObjJson(baseMap)))
        }
    }

    /**
     * 图片上传
     */
    fun upLoadPicture(cardFront:File, cardReverse:File, cardHand: File) {
        // All three parts use the same form field name "file" and the octet-stream type. The only
        // thing that differs between the upload calls is the second argument.
        val cardFrontBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", cardFront.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), cardFront))
        val cardReverseBody = MultipartBody.Part.createFormData("file", cardReverse.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), cardReverse))
        val cardHandBody = MultipartBody.Part.createFormData("file", cardHand.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), cardHand))
        launchImg {

            // The uploads run one after another in one launchImg block: front, then reverse, then
            // hand. Each result passes through dataConvert before it is stored.
            idCardFront.value = dataConvert(getApiService().upload(cardFrontBody,"cardFront"))

            idCardReverse.value = dataConvert(getApiService().upload(cardReverseBody,"cardReverse"))

            idCardPeople.value = dataConvert(getApiService().upload(cardHandBody,"cardHand"))
        }
    }

    /**
     * 提交实名认证信息
     */
    fun submitCertification(idNo: String,name: String,phone: String) {
        baseMap = mapOf(
                "idNo" to  idNo,
                "name" to name,
                "phone" to phone)
        launchSub {
            // Unlike the manual path, this stores the raw BaseResponse without dataConvert or
            // codeConvert, so observers receive the whole response.
            authCode.value = getApiService().updateUserAccountAuthentic(
                    MapToJsonUtils.toObjJson(baseMap))
        }
    }



}
