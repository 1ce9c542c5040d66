/*
 * Lets the user upload a store signboard photo taken with the camera or picked from the album. A
 * click opens ChoosePhotoDialog, the photo result goes into a rectangle crop, and the crop result
 * goes back to the dialog, which calls yes() with the final file. yes() stores the file on the
 * view model and starts subStoreImg(). When storeImgBean emits, subStore() runs, and a subCode
 * emission shows the success toast. The buttons and image switch between a first-upload state and
 * a re-upload state.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.content.Intent
import android.view.View
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.dialog.ChoosePhotoDialog
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.utils.UrlToFilePath
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreBuildViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.yalantis.ucrop.UCrop
import kotlinx.android.synthetic.main.activity_store_build_edit.*
import java.io.File
import com.dorvavel.lib_network.Constants

class StoreBuildEditActivity : CommonActivity<StoreBuildViewModel>(), View.OnClickListener,
    ChoosePhotoDialog.PhotoCompleteListener {
    /**
     * photoDialog is created in initView, before any listener can fire, and onClick,
     * onActivityResult and the crop result all use it.
     */
    private lateinit var photoDialog: ChoosePhotoDialog
    override fun getLayoutId(): Int {
        return R.layout.activity_store_build_edit
    }

    override fun initView() {
        super.initView()
        photoDialog = ChoosePhotoDialog(this, this)
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        resub_btn.setOnClickListener(this)//重新拍摄上传
        sub_btn.setOnClickListener(this)//上传照片
    }

    override fun initData() {
        super.initData()
        val exampleImg = intent.getStringExtra("exampleImg")
        val storeImg = intent.getStringExtra("storeImg")
        ImageLoaderManager.getInstance().displayImageForView(
            example_img,
            exampleImg
        )
        ImageLoaderManager.getInstance().displayImageForView(
            store_img,
            storeImg
        )
        // With no existing signboard, only the upload button shows. With one, the image and the
        // re-upload button show.
        if (storeImg.isNullOrEmpty()) {
            store_img.visibility = View.GONE

            resub_btn.visibility = View.GONE
        } else {
            store_img.visibility = View.VISIBLE
            sub_btn.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Both buttons open the same dialog. The request codes must match the branches in
        // onActivityResult.
        photoDialog.CHOOSE = Constants.REQUEST_CHOOSE_PHOTO //相册选择请求码
        photoDialog.TAKE = Constants.REQUEST_TAKE_PHOTO   //拍照请求码
        photoDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                // Album or camera results go to a rectangle crop. The crop result then
                // comes back as UCrop.REQUEST_CROP and is handed to the dialog.
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        if (data != null) {
                            photoDialog.getCropComplete(data)
                        }
                    }
                    Constants.REQUEST_CHOOSE_PHOTO -> {
                        photoDialog.setRectangleCrop(File(UrlToFilePath.getPath(this, data?.data)))
                    }
                    Constants.REQUEST_TAKE_PHOTO -> {
                        // The camera branch reads no intent data and crops the dialog's mfile
                        // instead.
                        photoDialog.setRectangleCrop(photoDialog.mfile)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each new storeImgBean value triggers subStore(), so the image upload finishes before the
        // store record is submitted.
        viewModel.storeImgBean.observe(this){
            viewModel.subStore()
        }
        viewModel.subCode.observe(this){
            ToastUtil.showShortToastCenter(this,"店铺招牌上传成功")
        }
    }

    /**
     * The dialog calls this once cropping finishes, and choose and take are not read here. It
     * switches to the re-upload state and previews the local file before the upload starts.
     */
    override fun yes(file: File?, choose: Int?, take: Int?) {
        viewModel.storeFile = file
        sub_btn.visibility = View.GONE
        resub_btn.visibility = View.VISIBLE
        store_img.visibility = View.VISIBLE
        ImageLoaderManager.getInstance().displayImageForView(
            store_img,
            viewModel.storeFile?.path
        )
        viewModel.subStoreImg()//上传店铺招牌照片
    }
}
