/*
 * Holds the state behind the "mine" screen. Requests started through launchSub write their results
 * into LiveData fields that the screen observes. Plain lists hold the fixed menu entries and two
 * seeded business-type entries. getNewData writes the business summary, store services and account
 * info one after another inside a single launchSub block. changeStoreService, logout and
 * checkVersion each run one request. initMenu must be called to fill the four menu lists.
 */
package com.dorvavel.tadian.mine

import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.apiService
import com.dorvavel.lib_network.bean.MineAccountManagerBean
import com.dorvavel.lib_network.bean.MineBean
import com.dorvavel.lib_network.bean.ServiceStateBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.lib_network.bean.VersionBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting

class MineViewModel : BaseViewModel() {

    var mineBean = MutableLiveData<MineBean>()
    var versionBean = MutableLiveData<VersionBean>()
    var logoutCode = MutableLiveData<BaseResponse<String>>()
    var changeCode = MutableLiveData<BaseResponse<String>>()
    /**
     * A plain list rather than LiveData, so observers are not told when it changes.
     */
    var alertNumBean = mutableListOf<StoreGoodsTypeBean>()
    var listData = MutableLiveData<List<ServiceStateBean>>(arrayListOf())
    var mineAccountManagerBean = MutableLiveData<MineAccountManagerBean>()


    init {
        alertNumBean.clear()
        // The two seeded entries differ only in their fourth and fifth arguments: 1 with 外卖 and 2
        // with 团购.
        val bean0 = StoreGoodsTypeBean("", 0, "", 1, "外卖", 0, false, null, null, null)
        val bean1 = StoreGoodsTypeBean("", 0, "", 2, "团购", 0, false, null, null, null)
        alertNumBean.add(bean0)
        alertNumBean.add(bean1)

    }

    override fun getNewData() {
        super.getNewData()
        launchSub {
            mineBean.value = dataConvert(apiService.getMyBusinessIndex())
            listData.value = dataConvert(apiService.getStoreService(ShareSetting.storeId))
            mineAccountManagerBean.value = dataConvert(apiService.getUserAccountInfo())
        }
    }


    fun changeStoreService(businessType: Int) {
        launchSub {
            // Stores the raw BaseResponse without dataConvert, so observers read the response code
            // themselves.
            changeCode.value = apiService.changeStoreService(ShareSetting.storeId, businessType)
        }
    }

    fun logout() {
        launchSub {
            // Like changeCode, keeps the whole BaseResponse for the observer to inspect.
            logoutCode.value = apiService.userLogOut()
        }
    }


    fun checkVersion() {
        launchSub {
            versionBean.value = dataConvert(apiService.getLatestAppVersion())
        }
    }

    val storeList = mutableListOf<MyBean>()
    val accountList = mutableListOf<MyBean>()
    val financeList = mutableListOf<MyBean>()
    val otherList = mutableListOf<MyBean>()


    fun initMenu() {
        // Clearing first means calling initMenu again rebuilds the lists instead of duplicating
        // entries.
        storeList.clear()
        accountList.clear()
        financeList.clear()
        otherList.clear()

        //门店资料
        storeList.add(MyBean("门店资料", R.mipmap.mine_store_message))

        //账户管理
        accountList.add(MyBean("实名认证", R.mipmap.mine_account_name))
        accountList.add(MyBean("银行卡", R.mipmap.mine_account_bank))
        accountList.add(MyBean("我的合同", R.mipmap.mine_account_constrct))
        accountList.add(MyBean("账户信息", R.mipmap.mine_account_message))


        //财务管理
        financeList.add(MyBean("提现申请", R.mipmap.mine_finance_apply))
        financeList.add(MyBean("提现记录", R.mipmap.mine_finance_record))

        //其它
        otherList.add(MyBean("系统公告", R.mipmap.mine_other_system))
        otherList.add(MyBean("联系代理", R.mipmap.mine_other_agent))
        otherList.add(MyBean("客服中心", R.mipmap.mine_other_service))
        otherList.add(MyBean("账号设置", R.mipmap.mine_other_setting))
    }

    /**
     * centerImg holds an R.mipmap resource id rather than an image URL.
     */
    data class MyBean(
        @SerializedName("centerName")
        val centerName: String,
        @SerializedName("centerImg")
        val centerImg: Int
    )
}
