/*
 * Fetches share text for the item in goodsId and publishes it through groupShareBean; imgList
 * holds ImageBean entries, each pairing an image URL with a checked flag.
 */
package com.dorvavel.tadian.groupbuying.goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_network.getApiService
import com.dorvavel.lib_network.bean.GroupShareBean

class GroupShareViewModel : BaseViewModel() {
    var goodsId: Long? = null
    var groupShareBean = MutableLiveData<GroupShareBean>()
    var imgList: MutableList<ImageBean> = ArrayList()

    /**
     * Set goodsId before calling, or null is passed to getShareText.
     */
    override fun getNewData() {
        super.getNewData()
        launchUI {
            groupShareBean.value = dataConvert(getApiService().getShareText(goodsId))
        }
    }




    data class ImageBean(var url: String, var isChecked: Boolean)
}
