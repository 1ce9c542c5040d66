/*
 * Sends account verification, phone change and password reset requests through getApiService, each
 * inside launchSub. Every response passes through codeConvert, and its String result is posted to
 * a LiveData that the UI observes. There is one LiveData per operation, except verifyPhoneCode,
 * which both verification calls share.
 */
package com.dorvavel.tadian.mine.otherManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.utils.MapToJsonUtils

class AccountChangeViewModel : BaseViewModel() {
    var verifyCode: MutableLiveData<String> = MutableLiveData()
    var verifyPhoneCode: MutableLiveData<String> = MutableLiveData()
    var changePhoneCode: MutableLiveData<String> = MutableLiveData()
    var setPwd: MutableLiveData<String> = MutableLiveData()

    //获取验证码
    fun getVerificationCode(
        phone: String,
        code: Int
    ) {
        launchSub {
            verifyCode.value = codeConvert(
                getApiService().getVerificationCode(
                    phone,
                    code
                )
            )
        }
    }

    //验证手机号
    fun verifyCode(phone: String, code: String) {
        launchSub {
            verifyPhoneCode.value = codeConvert(
                getApiService().verifyPhoneCode(
                    phone,
                    code
                )
            )
        }
    }

    //验证忘记密码
    fun verifyPasswordCode(phone: String, code: String) {
        launchSub {
            // Shares verifyPhoneCode with verifyCode, so an observer sees only the latest result
            // of either check.
            verifyPhoneCode.value =
                codeConvert(getApiService().verifyPasswordCode(phone, code, "1"))
        }
    }

    //更换手机号
    fun updatePhone(phone: String) {
        launchSub {
            changePhoneCode.value = codeConvert(getApiService().updatePhone(phone))
        }
    }

    //忘记密码
    fun changePassword(phone: String, password: String) {
        // The same password fills both password and confirmPassword, so the two fields always
        // match in the request.
        baseMap = mapOf(
            "phone" to phone,
            "password" to password,
            "confirmPassword" to password,
            "source" to 1
        )
        // baseMap is assigned above before launching, so toObjJson serializes this call's fields.
        launchSub {
            setPwd.value =
                codeConvert(getApiService().forgetPassword(MapToJsonUtils.toObjJson(baseMap)))
        }
    }
}
