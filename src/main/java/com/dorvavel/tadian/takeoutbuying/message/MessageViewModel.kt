/*
 * Holds the data for the message screens and loads it from the network API inside launchUI, always
 * sending the stored store id. getNewData fills either messageBean or noticeBean for the current
 * page, depending on messageType, so callers must set the type before loading. getMessageData
 * fills messageList on its own.
 */
package com.dorvavel.tadian.takeoutbuying.message

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.MessageBean
import com.dorvavel.lib_network.bean.MessageNoticeBean
import com.dorvavel.lib_network.bean.MessageSystemBean
import com.dorvavel.tadian.cacheSetting.ShareSetting

class MessageViewModel : BaseViewModel() {
    var messageBean = MutableLiveData<BaseResponse<BaseListResponse<MessageSystemBean>>>()
    var noticeBean = MutableLiveData<BaseResponse<BaseListResponse<MessageNoticeBean>>>()
    var messageList = MutableLiveData<List<MessageBean>>()
    var messageType: Int? = 1
    override fun getNewData() {
        super.getNewData()
        launchUI {
            // Only the value 1 loads system notices; any other value, null included, loads the
            // notice list instead.
            if (messageType == 1) {
                messageBean.value = getApiService().getMessageInformList(
                    pageBean.page, storeId = ShareSetting.storeId
                )
            } else {
                noticeBean.value =
                    getApiService().getNoticeList(
                        pageBean.page, storeId = ShareSetting.storeId
                    )
            }
        }
    }

    fun getMessageData() {
        launchUI {
            // The raw response goes through dataConvert before it is published.
            messageList.value = dataConvert(getApiService().getMessagePage(ShareSetting.storeId))
        }

    }
}
