/*
 * Sends login, verification-code, password and version requests through apiService and exposes
 * each result in a LiveData field for observers. Each action first fills the inherited baseMap
 * where the request needs a JSON body, then inside launchSub converts the response and assigns it
 * to the matching LiveData. The three password setters share setPwd and the two code senders share
 * sendCode, so an observer cannot tell which call produced a value. loginType must be set before
 * login, since it picks the body.
 */
package com.dorvavel.tadian.login

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.apiService
import com.dorvavel.lib_network.bean.LoginBean
import com.dorvavel.lib_network.bean.VersionBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

class LoginViewModel : BaseViewModel() {

    /**
     * Any value other than 1 makes login send a password instead of a code.
     */
    var loginType: Int = 1 // 1 表示验证码登录,否则为密码登录

    var loginBean = MutableLiveData<LoginBean>()
    var sendCode = MutableLiveData<String>()
    var setPwd = MutableLiveData<String>()
    var verifyCheckCode = MutableLiveData<String>()
    var versionBean = MutableLiveData<VersionBean>()

    /**
     * 登录
     */
    fun login(account: String, password: String, veriCode: String) {
        // For example, loginType 1 sends account, loginType and veriCode and ignores password,
        // while loginType 2 sends account, loginType and password and ignores veriCode.
        if (loginType == 1) {
            baseMap =
                mapOf(Pair("account", account), Pair("loginType", loginType), Pair("veriCode", veriCode))
        } else {
            baseMap = mapOf(
                Pair("account", account),
                Pair("loginType", loginType),
                Pair("password", password)
            )
        }
        launchSub {
            // baseMap is serialized here as the JSON request body.
            loginBean.value = apiService.userLogin(MapToJsonUtils.toObjJson(baseMap)).dataConvert()
        }
    }

    /**
     * 获取验证码
     */
    fun sendVerify(account: String) {
        launchSub {
            sendCode.value = apiService.getVerificationCode(account, 22).codeConvert()
        }
    }

    /**
     * 设置第一次登录后的密码
     */
    fun setFirstPassword(phone: String, password: String) {
        // These three setters call the same forgetPassword endpoint and differ only in the source
        // value, here 3.
        baseMap = mapOf(
            Pair("phone", phone),
            Pair("password", password),
            Pair("confirmPassword", password),
            Pair("source", 3)
        )
        launchSub {
            setPwd.value = apiService.forgetPassword(MapToJsonUtils.toObjJson(baseMap)).codeConvert()
        }
    }

    /**
     * 设置登陆密码
     */
    fun setPassword(phone: String, password: String) {
        baseMap = mapOf(
            Pair("phone", phone),
            Pair("password", password),
            Pair("confirmPassword", password),
            Pair("source", 1)
        )
        launchSub {
            setPwd.value = apiService.forgetPassword(MapToJsonUtils.toObjJson(baseMap)).codeConvert()
        }
    }

    /**
     * 忘记密码
     */
    fun changePassword(phone: String, password: String) {
        baseMap = mapOf(
            Pair("phone", phone),
            Pair("password", password),
            Pair("confirmPassword", password),
            Pair("source", 2)
        )
        launchSub {
            setPwd.value = apiService.forgetPassword(MapToJsonUtils.toObjJson(baseMap)).codeConvert()
        }
    }

    /**
     * 验证设置密码或忘记密码的验证码
     */
    fun verifyPasswordCode(account: String, code: String) {
        launchSub {
            verifyCheckCode.value = apiService.verifyPasswordCode(account, code, "2").codeConvert()
        }
    }

    /**
     * 获取忘记密码验证码
     */
    fun changeSendVerify(account: String) {
        launchSub {
            // Works like sendVerify but passes 27 instead of 22, and writes to the same sendCode.
            sendCode.value = apiService.getVerificationCode(account, 27).codeConvert()
        }
    }

    /**
     * 查看版本
     */
    fun checkVersion() {
        launchSub {
            versionBean.value = apiService.getLatestAppVersion().dataConvert()
        }
    }
}
