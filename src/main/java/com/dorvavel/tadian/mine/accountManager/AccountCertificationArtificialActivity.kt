/*
 * Collects a name, phone number and ID number plus three photos for manual identity review, then
 * sends them in two stages. Tapping an image view loads the one shared photo dialog with a pick
 * code and a take code for that slot; onActivityResult sends the returned image to a crop, and the
 * finished file comes back through yes(), which stores it in a field and shows it in its view.
 * Submit validates the text fields, requires all three files and starts the upload. The text
 * fields go to the view model only when pictureEnd emits, and certificationCode then opens the
 * success screen.
 */
package com.dorvavel.tadian.mine.accountManager

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.dialog.ChoosePhotoDialog
import com.dorvavel.lib_common.utils.InputCheckUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.utils.UrlToFilePath
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.accountManager.viewModel.AccountCertificationViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager
import kotlinx.android.synthetic.main.activity_mine_account_certification_aritificial.*

import java.io.File

/**
 * 描述：人工审核
 */
class AccountCertificationArtificialActivity : CommonActivity<AccountCertificationViewModel>() , View.OnClickListener,
    ChoosePhotoDialog.PhotoCompleteListener {

    /**
     * Each photo field stays null until yes() fills it, and submit refuses to upload while any of
     * them is null. CONTRARY codes fill frontFile and FRONT codes fill reverseFile.
     */
    var frontFile : File? = null	//正面
    var reverseFile : File? = null	//反面
    var headFile : File? = null	//手持头像
    /**
     * Created in initView; onClick and onActivityResult both dereference it, so it must exist
     * before either runs. The codes set on it just before show() decide which slot the result will
     * fill.
     */
    private lateinit var photoDialog : ChoosePhotoDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_account_certification_aritificial
    }

    override fun initView() {
        super.initView()
        // The activity is passed twice: as the host, and in the position that matches the
        // PhotoCompleteListener it implements.
        photoDialog = ChoosePhotoDialog(this , this)
    }

    override fun initListener() {
        super.initListener()

        val titleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        account_reverse.setOnClickListener(this)
        account_front.setOnClickListener(this)
        account_head.setOnClickListener(this)
        submit.setOnClickListener(this)
    }

    override fun createObserver() {
        super.createObserver()

        // Submission happens in two stages: submit only calls upLoadPicture, and the text fields
        // are read and sent here when pictureEnd emits, so the values used are whatever is in the
        // fields at that moment.
        viewModel.defUI.pictureEnd.observe(this, Observer {
            viewModel.submitCertificationPerson(account_certification_id.text.toString(),account_certification_name.text.toString(),
                    account_certification_phone.text.toString())
        })

        // Any emission opens the success screen, whatever its value, and finish() keeps back
        // navigation from returning to this form.
        viewModel.certificationCode.observe(this, Observer {
            startActivity(Intent(this@AccountCertificationArtificialActivity,AccountSuccessActivity::class.java))
            finish()
        })
    }

    override fun onClick(v: View?) {
        // A pick code and a separate take code let onActivityResult tell gallery and camera
        // results apart. This view gets the FRONT pair, which yes() stores in reverseFile and
        // shows in account_reverse.
        when (v?.id) {
            R.id.account_reverse -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_FRONT_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_FRONT_TAKE_PHOTO)
                photoDialog.show()
            }
            R.id.account_front -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_CONTRARY_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_CONTRARY_TAKE_PHOTO)
                photoDialog.show()
            }
            R.id.account_head -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_HAND_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_HAND_TAKE_PHOTO)
                photoDialog.show()
            }
            R.id.submit -> {
                // The checks run in the order name, phone, ID, and the first failure stops the
                // handler. The name check is given its two error texts and a limit of 10.
                var a = false
                InputCheckUtils(this).lengthCheck(account_certification_name ,
                        "请输入正确的姓名","请输入姓名" , 10 ).let {
                    a = it
                }
                if (!a) return

                InputCheckUtils(this).phoneCheck(account_certification_phone).let { a = it }
                if (!a) return

                InputCheckUtils(this).idCardCheck(account_certification_id).let { a = it }
                if (!a) return

                // Only this check guards the !! on the next line.
                if (frontFile == null || reverseFile == null || headFile == null){
                    ToastUtil.showShortToastCenter(this , "请上传完整身份证照")
                    return
                }
                // This only starts the upload. The certification text is sent later, from the
                // pictureEnd observer.
                viewModel.upLoadPicture(frontFile!! , reverseFile!!, headFile!!)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or not OK are ignored, so each slot keeps its previous photo.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                viewModel.REQEUST_CONTRARY_PHOTO ->{
                    // Gallery results turn the returned Uri into a file path. The ID sides are
                    // cropped with set43RectangleCrop and the hand-held photo with setSquareCrop,
                    // each tagged with a label string.
                    photoDialog.set43RectangleCrop(File(UrlToFilePath.getPath(this ,data?.data)), "contrary")
                }
                viewModel.REQEUST_CONTRARY_TAKE_PHOTO ->{
                    // A camera result carries no Uri here, so the crop source is the dialog's
                    // mfile.
                    photoDialog.set43RectangleCrop(photoDialog.mfile, "contrary")
                }

                viewModel.REQEUST_FRONT_PHOTO ->{
                    photoDialog.set43RectangleCrop(File(UrlToFilePath.getPath(this ,data?.data)), "front")
                }
                viewModel.REQEUST_FRONT_TAKE_PHOTO ->{
                    photoDialog.set43RectangleCrop(photoDialog.mfile, "front")
                }

                viewModel.REQEUST_HAND_PHOTO ->{
                    photoDialog.setSquareCrop(File(UrlToFilePath.getPath(this ,data?.data)), "hand")
                }
                viewModel.REQEUST_HAND_TAKE_PHOTO ->{
                    photoDialog.setSquareCrop(photoDialog.mfile, "hand")
                }
                69 ->{	//裁剪结果
                    // The data is forwarded to the dialog only when it is non-null, so a missing
                    // Intent leaves every slot unchanged.
                    data?.let { photoDialog. getCropComplete(it) }
                }
            }
        }
    }

    /**
     * Both whens are checked independently, so a file can fill a slot through either its choose
     * code or its take code. If both codes match different slots, both slots get the same file.
     */
    override fun yes(file: File?, choose: Int?, take: Int?) {
        this.run {
            when(choose){
                viewModel.REQEUST_CONTRARY_PHOTO -> {
                    frontFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_front , file?.path)
                }
                viewModel.REQEUST_FRONT_PHOTO -> {
                    reverseFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_reverse , file?.path)
                }
                viewModel.REQEUST_HAND_PHOTO -> {
                    headFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_head , file?.path)
                }
            }

            when(take){
                viewModel.REQEUST_CONTRARY_TAKE_PHOTO -> {
                    frontFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_front , file?.path)
                }
                viewModel.REQEUST_FRONT_TAKE_PHOTO -> {
                    reverseFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_reverse , file?.path)
                }
                viewModel.REQEUST_HAND_TAKE_PHOTO -> {
                    headFile = file
                    ImageLoaderManager.getInstance().displayImageForView(account_head , file?.path)
                }
            }
        }
    }
}
