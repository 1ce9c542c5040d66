/*
 * Holds contract-screen state as LiveData and fills it from the API service. It covers a paged
 * contract list, the user's account authentication info, and the results of sending a signing code
 * and submitting a signature. Both signing calls read the phone from mineAccountAuthBean, so
 * getAuth should deliver a value first, or null is sent. sendSignDoSign also sends contractId,
 * which callers set beforehand.
 */
package com.dorvavel.tadian.mine.contractManager.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.expand.yes
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.ContractListBean
import com.dorvavel.lib_network.bean.MineAccountAuthBean
import com.dorvavel.lib_network.utils.MapToJsonUtils

class ContractViewModel : BaseViewModel() {
    var contractListBean: MutableLiveData<BaseResponse<BaseListResponse<ContractListBean>>> = MutableLiveData()
    var mineAccountAuthBean: MutableLiveData<MineAccountAuthBean> = MutableLiveData()
    var verifyCode: MutableLiveData<String> = MutableLiveData()
    var signCode: MutableLiveData<String> = MutableLiveData()
    /**
     * The list request in getNewData depends on this flag, which defaults to false.
     */
    var isList = false //列表
    var contractId : Long? = 0
    var contractPreviewUrl: String? = ""

    override fun getNewData() {
        super.getNewData()
        isList.yes {
            launchUI {
                contractListBean.value = getApiService().getContractList(pageBean.page)
            }
        }
    }

    fun getAuth(){
        launchUI {
            mineAccountAuthBean.value = dataConvert(getApiService().getUserAccountAuthenticInfo())
        }
    }

    fun sendSignMobileCode(){
        launchSub {
            verifyCode.value = codeConvert(getApiService().sendSignMobileCode(mineAccountAuthBean.value?.realPhone))
        }
    }

    fun sendSignDoSign(code : String){
        // The map is built before the coroutine starts, so the code, contractId and phone are
        // captured at call time.
        baseMap = mapOf("code" to code,
                "contractId" to contractId,
                "phone" to mineAccountAuthBean.value?.realPhone)

        launchSub {
            signCode.value = codeConvert(getApiService().sendSignDoSign(MapToJsonUtils.toObjJson(baseMap)))
        }
    }


}
