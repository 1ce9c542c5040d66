/*
 * Drives the bank-card account screens: each public method makes one API call, converts the
 * response and posts it to a MutableLiveData field that observers read. Query methods need no
 * input or a card number. checkBankInfo, getVerify and addBank first write their request into the
 * inherited baseMap, then send it as JSON. getVerify and addBank take card number, phone and
 * holder details from the shared BankMessageManager bankBean, so it must already hold the card
 * before either is called.
 */
package com.dorvavel.tadian.mine.accountManager.viewModel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.MineAccountAuthBean
import com.dorvavel.lib_network.bean.MineAccountBankBean
import com.dorvavel.lib_network.bean.MineBankBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

class AccountBankViewModel : BaseViewModel() {

    var REQUEST_BANK_CHOOSE = 0X01
    //银行卡信息
    var mineAccountBankBean = MutableLiveData<MineAccountBankBean>()

    //账户验证信息
    var mineAccountAuthBean = MutableLiveData<MineAccountAuthBean>()

    //银行卡列表
    var mineBankBean = MutableLiveData<List<MineBankBean>>()

    //银行卡类型
    var bankTypeBean = MutableLiveData<MineAccountBankBean>()

    //发送验证码标识
    var verifyCode = MutableLiveData<String>()

    //添加银行卡标识
    var addCode = MutableLiveData<String>()

    //验证银行卡信息
    var checkBankInfoCode = MutableLiveData<String>()

    //获取账户认证信息
    fun getAccountData() {
        launchUI {
            // The converted authentication info reaches observers only after the request
            // completes, not when this method returns.
            mineAccountAuthBean.value = dataConvert(getApiService().getUserAccountAuthenticInfo())
        }
    }

    //获取银行列表
    fun getBankList() {
        launchUI {
            mineBankBean.value = dataConvert(getApiService().getAllBankInfo())
        }
    }

    //查询用户银行信息
    fun getBankInfo() {
        launchSub {
            mineAccountBankBean.value = dataConvert(getApiService().getUserBankInfo())
        }
    }

    //根据卡号前缀查询银行卡类型
    fun getBankType(account: String) {
        launchSub {
            // account is passed through unchanged, so the caller decides how many leading digits
            // to send for the prefix lookup.
            bankTypeBean.value = dataConvert(getApiService().getBankInfoByPrefix(account))
        }
    }

    fun checkBankInfo(
        cardNo: String, cardOfBankEn: String?, idCard: String?, mobile: String, realName: String
    ) {
        // cardOfBankEn and idCard may be null and are put into the map unchanged.
        baseMap =
            mapOf(
                "cardNo" to cardNo, "cardOfBankEn" to cardOfBankEn,
                "idCard" to idCard, "mobile" to mobile, "realName" to realName
            )
        
        launchSub {
            // Converts with dataConvert, while getVerify and addBank use codeConvert, though all
            // three post to String fields.
            checkBankInfoCode.value = dataConvert(
                getApiService().checkBankInfo(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    //发送银行卡信息验证码
    fun getVerify() {
        // Each value is null when bankBean or its value is null, and that null is sent in the map.
        val cardNo = BankMessageManager.instance.bankBean?.value?.accountId
        val idCard = BankMessageManager.instance.bankBean?.value?.idCard
        val mobile = BankMessageManager.instance.bankBean?.value?.bankReservedPhone
        val realName = BankMessageManager.instance.bankBean?.value?.account


        baseMap =
            mapOf(
                "cardNo" to cardNo,
                "idCard" to idCard,
                "mobile" to mobile,
                "realName" to realName
            )
        
        launchSub {
            verifyCode.value = codeConvert(
                getApiService().sendBankInfoVeriCode(
                    MapToJsonUtils.toObjJson(
                        baseMap
                    )
                )
            )
        }
    }

    /**
     * 添加和修改银行卡
     */
    fun addBank(verify: String, accountId: String?) {

        // The card number is sent under the key account, while the accountId parameter goes under
        // its own key.
        val account = BankMessageManager.instance.bankBean?.value?.accountId
        val cardOfBankEn = BankMessageManager.instance.bankBean?.value?.bankCardType
        val phone = BankMessageManager.instance.bankBean?.value?.bankReservedPhone
        val name = BankMessageManager.instance.bankBean?.value?.account

        // verify is sent under the key code, next to the same bankBean details that getVerify
        // sent.
        baseMap =
            mapOf(
                "account" to account,
                "accountId" to accountId,
                "cardOfBankEn" to cardOfBankEn,
                "code" to verify,
                "phone" to phone,
                "name" to name
            )
        
        launchSub {
            addCode.value = codeConvert(
                getApiService().addOrUpdateBankInfo(
                    MapToJsonUtils.toObjJson(baseMap)
                )
            )
        }
    }
}
