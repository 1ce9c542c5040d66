/*
 * Fetches a business card image from the network, decodes it into a bitmap shown on screen, and
 * lets the user save it to the gallery, share it or request another. initData launches the request
 * through the view model and posts the response into data. The observer set up in createObserver
 * then decodes the image and stores bitmap and sort, which the save button, the share button and
 * the next request all read.
 */
package com.dorvavel.tadian.mine.otherManager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64

import androidx.lifecycle.MutableLiveData

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.emptyui.showError
import com.dorvavel.lib_base.emptyui.showLoading
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.apiService
import com.dorvavel.lib_network.bean.MineCodeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.WxShareUtils
import kotlinx.android.synthetic.main.activity_mine_code.*

class MineCodeActivity : CommonActivity<BaseViewModel>() {

    var data: MutableLiveData<BaseResponse<MineCodeBean>> = MutableLiveData()

    var bitmap: Bitmap ?=null

    // Null until the first response arrives, so the first request sends no sort; after that, each
    // request sends the sort returned by the previous response.
    var sort :Int ?=null

    override fun createObserver() {
        super.createObserver()
        data.observe(this@MineCodeActivity, {
            if (it.code == "000000") {
                sort = it.data?.sort
                // code is a data URI; the Base64 payload follows the comma
                val base64 = it.data?.code?.split(",")?.get(1)
                val icon = Base64.decode(base64,Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image, which leaves
                // code_img empty while the page still shows success.
                bitmap = BitmapFactory.decodeByteArray(icon, 0, icon.size)
                code_img.setImageBitmap(bitmap)
                loadService?.showSuccess()
            } else {
                loadService?.showError(it.msg)
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.launchUI {
            data.value = apiService.getBusinessCard(sort)
        }
    }

    override fun initListener() {
        super.initListener()
        back(titleView)

        save.setOnClickListener {
            // insertImage returns the new image's URI string or null, so the toast appears only
            // when the save produced a URI; before any bitmap has loaded, the tap does nothing.
            val url = bitmap?.let { MediaStore.Images.Media.insertImage(contentResolver, it, "title", "description") }
            if (url != null) ToastUtil.showShortToastCenter(this@MineCodeActivity,"保存成功")
        }


        share.setOnClickListener {
            WxShareUtils.shareImg(this@MineCodeActivity,bitmap)
        }

        change.setOnClickListener {
            // Shows loading again and reruns the request with the latest sort; the observer then
            // replaces bitmap and the shown image.
            loadService?.showLoading()
            initData()
        }
    }

    override fun initView() {
        super.initView()
        register(cont)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_code
    }
}
