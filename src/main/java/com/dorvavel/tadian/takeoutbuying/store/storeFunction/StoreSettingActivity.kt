/*
 * Implements a store-settings form: it loads a StoreSettingBean through StoreSettingModel, shows
 * it in the views, lets the user pick categories, a location and several photos, and writes those
 * choices back into the same bean. All photo slots share one ChoosePhotoDialog whose choose and
 * take request codes are reset on each click. Gallery and camera results are cropped, and the
 * dialog's yes callback stores the resulting File on the view model and previews it. Saving or
 * submitting sets auditStatus to 1 or 2 and calls subImg. The pictureEnd and pictureListEnd
 * observers then copy uploaded URLs into the bean and end with subStoreData.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_base.dialog.CommonDialog
import com.dorvavel.lib_common.dialog.ChoosePhotoDialog
import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData
import com.dorvavel.lib_common.utils.CheckPermissionUtils
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.utils.UrlToFilePath
import com.dorvavel.lib_map.LocationManager
import com.dorvavel.lib_map.ResetLocationActivity
import com.dorvavel.lib_network.bean.StoreSettingBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.databinding.ActivityStoreSettingBinding
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter.StoreSettingAdapter
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreSettingModel
import com.obrador.lib_imageloader.app.ImageLoaderManager
import kotlinx.android.synthetic.main.activity_store_setting.*
import java.io.File

class StoreSettingActivity : BaseBindingActivity<StoreSettingModel, ActivityStoreSettingBinding>(), View.OnClickListener,
    OnItemClickListener, OnItemChildClickListener, ChoosePhotoDialog.PhotoCompleteListener {
    override fun getLayoutId(): Int = R.layout.activity_store_setting
    
    /**
     * Starts true and is switched to false only when the loaded audit status is 2 or 4; nothing in
     * this class sets it back to true.
     */
    private var isEvent = true

    fun isEvent(): Boolean {
        return isEvent
    }

    fun setEvent(event: Boolean) {
        isEvent = event

    }

    /**
     * Called with the bean's nullable Int status, so it resolves to this overload rather than the
     * public Boolean one.
     */
    private fun setEvent(auditStatus: Int?) {

        // Only statuses 2 and 4 change the views. Any other status leaves them as they are, so a
        // form locked earlier is not re-enabled here.
        if (auditStatus == 2 || auditStatus == 4) {
            setEvent(false)
            store_setting_main_type.isClickable = isEvent()

            store_setting_ass_type.isClickable = isEvent()

            choose_photo.isClickable = isEvent()

            choose_photo_tv.isClickable = isEvent()

            store_setting_location.isClickable = isEvent()

            choose_photo_img.isClickable = isEvent()

            store_setting_reverse_ll.isClickable = isEvent()

            store_setting_contrary.isClickable = isEvent()

            store_setting_hand.isClickable = isEvent()

            store_setting_license.isClickable = isEvent()

            // Edit fields are locked through isFocusableInTouchMode rather than isClickable, so
            // they can no longer take focus and receive typing.
            store_comment.isFocusableInTouchMode = isEvent()

            store_phone.isFocusableInTouchMode = isEvent()

            store_add.isFocusableInTouchMode = isEvent()

            legal_name.isFocusableInTouchMode = isEvent()

            legal_no.isFocusableInTouchMode = isEvent()

            licence_num.isFocusableInTouchMode = isEvent()
        }

    }

    /**
     * Only one dialog serves every photo slot, so each click handler must call setCHOOSE and
     * setTAKE before show, or results would be routed to the previous slot.
     */
    private lateinit var photoDialog: ChoosePhotoDialog

    /**
     * The location manager is initialised here, before the location picker or the adCode observer
     * can use it.
     */
    override fun initView() {
        super.initView()
        photoDialog = ChoosePhotoDialog(this, this)
        LocationManager.instance.init(this)
        LocationManager.instance.mapInitialize()
        mBinding.viewmodel = viewModel

        // The adapter is handed viewModel.otherFile itself, so later add, set and remove calls on
        // that list show up after notifyDataSetChanged without rebinding data.
        storeSettingAdapter = StoreSettingAdapter(viewModel.otherFile)

        // Lays out the extra-licence images three per row.
        img_recycler.layoutManager = GridLayoutManager(this, 3)
        img_recycler.adapter = storeSettingAdapter

    }

    override fun createObserver() {
        super.createObserver()

        // Runs each time the store data is emitted. It fills the views, applies the audit lock and
        // rebuilds the extra-image list.
        viewModel.storeSettingBean.observe(this, object : Observer<StoreSettingBean> {
            override fun onChanged(it: StoreSettingBean?) {
                // Assumes the emitted bean is never null; a null emission would throw here.
                it!!.apply {

                    // Copies the audit status into the shared settings only when the bean carries
                    // one, so a null status leaves the stored value unchanged.
                    auditStatus?.run { ShareSetting.auditStatus = this }

                    // Hides the remark text when mainCategoryMainRemarks is null or empty; the
                    // next block checks the same field to decide about sub_text.
                    when (mainCategoryMainRemarks) {
                        null, "" -> {
                            main_text.visibility = View.GONE
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }

                    when (mainCategoryMainRemarks) {
                        null, "" -> {
                            sub_text.visibility = View.GONE
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }

                    when {
                        // When both the main and sub remarks are non-empty, main_text is hidden as
                        // well, so only sub_text can remain visible.
                        mainCategoryMainRemarks?.isNotEmpty() ?: false && mainCategorySubRemarks?.isNotEmpty() ?: false -> {
                            main_text.visibility = View.GONE
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }


                    when {
                        // An existing profile image URL hides the "choose photo" hint so the
                        // loaded image is not covered.
                        storeProfileImg?.isNotEmpty() ?: false -> {
                            choose_photo_tv.visibility = View.GONE
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }


                    when {
                        // Shows the category as "main-sub". A null sub name is rendered as the
                        // text "null" by string interpolation.
                        mainCategoryMainName?.isNotEmpty() ?: false -> {
                            store_setting_main_type.text = "${mainCategoryMainName}-${mainCategorySubName}"
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }
                    when {
                        assisCategoryMainName?.isNotEmpty() ?: false -> {
                            store_setting_ass_type.text = "${assisCategoryMainName}-${assisCategorySubName}"
                            WithData(Unit)
                        }
                        else -> Otherwise
                    }
                    // The lock is applied after the texts are filled, so locked views still show
                    // the loaded values.
                    setEvent(auditStatus)

                    // Status 3 appends auditErrorInfo to the banner, and status 4 also hides the
                    // logout button. Any other value leaves the banner unchanged.
                    when (auditStatus) {
                        1 -> store_setting_alert.text = "请注意填写信息的准确性，提交之后不能更改，需等待审核结果"
                        2 -> store_setting_alert.text = "审核中，门店信息将在三个工作日内审核完成，请耐心等待"
                        3 -> {
                            store_setting_alert.text = "审核不通过，原因：${auditErrorInfo}"
                        }
                        4 -> {
                            store_setting_alert.text = "审核通过，信息不可修改，如需更改，请联系业务经理"
                            logout.visibility = View.GONE
                        }
                    }

                   // Appends the server's image URLs to the list the adapter already holds; the
                   // existing contents are not cleared first.
                   viewModel.otherFile?.addAll(otherLicenseImgList)

                    // Locked statuses hide the save and submit buttons instead of offering an
                    // empty add slot.
                    if (auditStatus == 2 || auditStatus == 4) {
                        button_ll.visibility = View.GONE
                    } else {
                        // Adds an empty-string entry that works as the add slot while the list is
                        // below the limit. For example, with 2 URLs and a limit of 3 the list
                        // becomes [url1, url2, ""].
                        if (otherLicenseImgList.size < otherLicenseImgListLimitNumber) {
                           viewModel.otherFile?.add("")
                        }
                    }

                    // The adapter shares otherFile, so this refresh is what makes the changes
                    // above visible.
                    storeSettingAdapter.notifyDataSetChanged()
                }
            }
        })

        //提交保存图片时的监听事件 用于对图片地址赋值
        viewModel.defUI.pictureEnd.observe(this, object : Observer<String?> {
            // Fires after subImg has handled the single-image slots. For each slot where a File
            // was picked, the uploaded URL is copied from the matching image bean into
            // storeSettingBean.
            override fun onChanged(it: String?) {
                // A null File means the user did not pick a new store photo, so the bean keeps its
                // loaded URL.
                when (viewModel.storeFile) {
                    null -> Otherwise
                    else -> {
                        viewModel.storeSettingBean.value?.apply {
                            storeProfileImg = viewModel.storeImgBean.value?.imgUrl
                        }
                        WithData(Unit)
                    }
                }
                when (viewModel.cardFrontFile) {
                    null -> Otherwise
                    else -> {
                        viewModel.storeSettingBean.value?.apply {
                            legalIdCardFrontImg = viewModel.cardFrontBean.value?.imgUrl
                        }
                        WithData(Unit)
                    }
                }

                when (viewModel.cardContraryFile) {
                    null -> Otherwise
                    else -> {
                        viewModel.storeSettingBean.value?.apply {
                            legalIdCardContraryImg = viewModel.cardContraryBean.value?.imgUrl
                        }
                        WithData(Unit)
                    }
                }

                when (viewModel.cardHandFile) {
                    null -> Otherwise
                    else -> {
                        viewModel.storeSettingBean.value?.apply {
                            legalIdCardHandImg = viewModel.cardHandBean.value?.imgUrl
                        }
                        WithData(Unit)
                    }
                }

                when (viewModel.businessLicenseFile) {
                    null -> Otherwise
                    else -> {
                        viewModel.storeSettingBean.value?.apply {
                            businessLicenseImg = viewModel.businessLicenseBean.value?.imgUrl
                        }
                        WithData(Unit)
                    }
                }

                // The URL list is emptied here and rebuilt below, either directly or after the new
                // files are uploaded.
                viewModel.storeSettingBean.value?.otherLicenseImgList?.clear()

                // newFile is refilled on every save so it holds only the Files currently in the
                // grid.
                viewModel.newFile.clear()

                viewModel.otherFile?.forEach {
                    // Compares the exact runtime class name, so only plain java.io.File entries
                    // count as new uploads; String URLs and the "" add slot are skipped.
                    when (it.javaClass.name) {
                        "java.io.File" -> viewModel.newFile.add(it)
                        else -> {
                        }
                    }

                }

                when {
                    // When the grid has new Files, they are uploaded first, and completion
                    // continues in the pictureListEnd observer instead of submitting here.
                    viewModel.newFile.size != 0 -> viewModel.subOtherImg()

                    else -> {
                        //处理初始进去只传一个空字符串的情况
                        when (viewModel.otherFile?.size == 1) {
                            // A one-entry grid sends an empty list. Otherwise every non-empty
                            // string, meaning an existing URL, is kept.
                            true -> viewModel.storeSettingBean.value?.otherLicenseImgList?.clear()

                            else -> viewModel.otherFile?.forEach {
                                if (it.toString().isNotEmpty()) {
                                    viewModel.storeSettingBean.value?.otherLicenseImgList?.add(it.toString())
                                }
                            }
                        }

                        // With no new Files to upload, the store data is submitted directly once
                        // the list is rebuilt.
                        viewModel.subStoreData()
                    }
                }
            }


        })

        //当选择多张照片时，本地与数据库一致，在回调结束后触发
        viewModel.defUI.pictureListEnd.observe(this, Observer {
            // Number of new Files that subOtherImg was asked to upload.
            val imgListSize = viewModel.newFile.size

            viewModel.storeSettingBean.value?.otherLicenseImgList?.run {
                // Proceeds only once otherLicenseImgList holds exactly as many entries as there
                // were new Files. Any other size skips submission for this emission.
                if (imgListSize == this.size) {
                    viewModel.otherFile?.forEach {
                        // Appends the kept URL strings after the entries already in the list. For
                        // example, with one new File and one old URL the list ends as [new, old].
                        when (it.javaClass.name) {
                            "java.lang.String" -> when {
                                it.toString().isNotEmpty() -> {
                                    viewModel.storeSettingBean.value?.otherLicenseImgList?.add(it.toString())
                                    WithData(Unit)
                                }

                                else -> Otherwise
                            }
                            else -> Otherwise
                        }
                    }
                    // The final submit for the path where extra images had to be uploaded first.
                    viewModel.subStoreData()
                }
            }

        })

        // Handles a successful save or submit. The banner is set to the same text used for status
        // 2 whichever button was pressed.
        viewModel.submitCode.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, "操作成功")

            store_setting_alert.text = "审核中，门店信息将在三个工作日内审核完成，请耐心等待"

            // Buttons are hidden only after a submit, which sets status 2; a save sets status 1,
            // so the buttons stay visible.
            if (viewModel.storeSettingBean.value?.auditStatus == 2) {
                button_ll.visibility = View.GONE
            }
        })

        // getAdCode, called after a location is picked, feeds this LiveData, and each value is
        // written to the bean's areaCode. The safe call skips registration if adCode is null.
        LocationManager.instance.adCode?.observe(this, Observer {
            viewModel.storeSettingBean.value?.apply {
                areaCode = it
            }
        })
    }

    override fun initData() {
        super.initData()
         // Starts the load whose result reaches the storeSettingBean observer above.
         viewModel.getStoreData()
    }

    override fun initListener() {
        super.initListener()

        back(titleView)
        logout.setOnClickListener(this)

        store_setting_main_type.setOnClickListener(this)
        store_setting_ass_type.setOnClickListener(this)
        choose_photo.setOnClickListener(this)
        store_setting_reverse_ll.setOnClickListener(this)
        store_setting_contrary.setOnClickListener(this)
        store_setting_hand.setOnClickListener(this)
        store_setting_license.setOnClickListener(this)
        store_setting_location.setOnClickListener(this)
        submit_store.setOnClickListener(this)
        cache_store.setOnClickListener(this)

        // Item click opens the photo dialog for a grid cell, and child click removes a cell; both
        // check the audit status first.
        storeSettingAdapter.setOnItemClickListener(this)
        storeSettingAdapter.setOnItemChildClickListener(this)

    }


    /**
     * Every click on a registered view starts a permission request first. The result listener only
     * shows a toast when permission is refused, and the click is dispatched below without waiting
     * for that result.
     */
    override fun onClick(v: View?) {

        CheckPermissionUtils.getPermission(this, viewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener {
            override fun onCheckResult(isOn: Boolean) {
                when (isOn) {
                    true -> Otherwise

                    else -> {
                        ToastUtil.showShortToastCenter(this@StoreSettingActivity, "请打开权限")
                    }
                }
            }

        })

        when (v?.id) {
            R.id.store_setting_main_type -> {
                // The main and auxiliary pickers open the same chooser and are told apart only by
                // request code.
                startActivityForResult(Intent(this, StoreTypeChooseActivity::class.java), viewModel.REQEUST_MAIN_TYPE_CODE)
            }
            R.id.store_setting_ass_type -> {
                startActivityForResult(Intent(this, StoreTypeChooseActivity::class.java), viewModel.REQEUST_ASS_TYPE_CODE)
            }
            R.id.choose_photo -> {
                // Each photo slot gets its own pair of gallery and camera codes, and
                // onActivityResult and yes use these codes to route the result back to this slot.
                photoDialog.setCHOOSE(viewModel.REQEUST_STORE_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_STORE_TAKE_PHOTO)
                photoDialog.show()
            }

            R.id.store_setting_reverse_ll -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_FRONT_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_FRONT_TAKE_PHOTO)
                photoDialog.show()

            }

            R.id.store_setting_contrary -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_CONTRARY_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_CONTRARY_TAKE_PHOTO)
                photoDialog.show()
            }

            R.id.store_setting_hand -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_HAND_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_HAND_TAKE_PHOTO)
                photoDialog.show()

            }

            R.id.store_setting_license -> {
                photoDialog.setCHOOSE(viewModel.REQEUST_LICENSE_PHOTO)
                photoDialog.setTAKE(viewModel.REQEUST_LICENSE_TAKE_PHOTO)
                photoDialog.show()

            }

            // Request code 2 is handled in onActivityResult as the location result.
            R.id.store_setting_location -> startActivityForResult(Intent(this@StoreSettingActivity, ResetLocationActivity::class.java), 2)

            R.id.submit_store -> {

                // Submitting asks for confirmation first; saving a draft through cache_store does
                // not.
                CommonDialog.Builder(this)
                    .setTitle("提交审核")
                    .setCont("是否确认提交资料？\n提交之后将不能修改，需等待审核结果。")
                    .setListener(object : CommonDialog.Builder.DialogListener {
                        override fun yes() {
                            viewModel.storeSettingBean.value?.apply {
                                // The status is set to 2 before the upload starts, so the data
                                // sent by subStoreData carries the new status.
                                auditStatus = 2
                            }
                            viewModel.subImg()
                        }
                    })
                    .build()?.showDialog()

            }

            R.id.cache_store -> {
                viewModel.storeSettingBean.value?.apply {
                    // Saving a draft sends status 1 through the same upload and submit path.
                    auditStatus = 1
                }
                viewModel.subImg()
            }

            R.id.logout -> {
                // Clears the stored token and finishes this screen, so Back from the login screen
                // does not return here.
                ShareSetting.token = ""
                startActivity(Intent(this@StoreSettingActivity, LoginActivity::class.java))
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled pick or crop, is ignored.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                viewModel.REQEUST_MAIN_TYPE_CODE -> {
                    // The texts are built from the extras directly, so a missing extra shows as
                    // "null" in the label.
                    store_setting_main_type.text = "${data?.getStringExtra("mainCategoryMainName")}-${data?.getStringExtra("mainCategorySubName")}"
                    sub_text.text = data?.getStringExtra("mainCategorySubRemarks")
                    sub_text.visibility = View.VISIBLE
                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getStringExtra("mainCategorySubRemarks")?.apply {
                                viewModel.storeSettingBean.value?.mainCategorySubRemarks = this
                            }
                        }
                    }
                    when (data) {
                        null -> Otherwise
                        else -> {
                            // A missing ID extra is stored as 0.
                            data.getLongExtra("mainCategoryMainId", 0).apply {
                                viewModel.storeSettingBean.value?.mainCategoryMainId = this
                            }
                        }
                    }
                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getLongExtra("mainCategorySubId", 0).apply {
                                viewModel.storeSettingBean.value?.mainCategorySubId = this
                            }
                        }
                    }
                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getStringExtra("mainCategoryMainName")?.apply {
                                viewModel.storeSettingBean.value?.mainCategoryMainName = this
                            }
                        }
                    }

                      when (data) {
                        null -> Otherwise
                        else -> {
                            data.getStringExtra("mainCategorySubName")?.apply {
                                viewModel.storeSettingBean.value?.mainCategorySubName = this
                            }
                        }

                    }
                }

                viewModel.REQEUST_ASS_TYPE_CODE -> {

                    // The chooser returns the same extra keys for both pickers; here they are
                    // stored into the assis fields.
                    store_setting_ass_type.text = "${data?.getStringExtra("mainCategoryMainName")}-${data?.getStringExtra("mainCategorySubName")}"
                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getLongExtra("mainCategoryMainId", 0).apply {
                                viewModel.storeSettingBean.value?.assisCategoryMainId = this
                            }
                        }
                    }
                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getLongExtra("mainCategorySubId", 0).apply {
                                viewModel.storeSettingBean.value?.assisCategorySubId = this
                            }
                        }
                    }


                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getStringExtra("mainCategoryMainName")?.apply {
                                viewModel.storeSettingBean.value?.assisCategoryMainName = this
                            }
                        }
                    }

                    when (data) {
                        null -> Otherwise
                        else -> {
                            data.getStringExtra("mainCategorySubName")?.apply {
                                viewModel.storeSettingBean.value?.assisCategorySubName = this
                            }
                        }
                    }
                }

                viewModel.REQEUST_STORE_PHOTO -> {
                    // A gallery result arrives as a content URI; it is turned into a file path and
                    // cropped square under the "store" tag.
                    UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.setSquareCrop(File(this),"store")
                    }
                }
                // A camera result has no URI to read, so the dialog's own output file is cropped
                // instead.
                viewModel.REQEUST_STORE_TAKE_PHOTO -> photoDialog.setSquareCrop(photoDialog.getMfile(),"store")

                viewModel.REQEUST_FRONT_PHOTO -> {

           UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.set43RectangleCrop(File(this),"fronttake")
                    }
                }

                viewModel.REQEUST_FRONT_TAKE_PHOTO -> photoDialog.set43RectangleCrop(photoDialog.getMfile(),"fronttake")

                viewModel.REQEUST_CONTRARY_PHOTO ->{

                        UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.set43RectangleCrop(File(this),"contrary")
                    }
                }

                viewModel.REQEUST_CONTRARY_TAKE_PHOTO -> photoDialog.set43RectangleCrop(photoDialog.getMfile(),"contrary")

                viewModel.REQEUST_HAND_PHOTO -> {
                    UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.setSquareCrop(File(this),"hand")
                    }
                }

                viewModel.REQEUST_HAND_TAKE_PHOTO -> photoDialog.setSquareCrop(photoDialog.getMfile(),"hand")

                viewModel.REQEUST_LICENSE_PHOTO -> {
                    UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.set43RectangleCrop(File(this),"license")
                    }
                }

                viewModel.REQEUST_LICENSE_TAKE_PHOTO -> photoDialog.set43RectangleCrop(photoDialog.getMfile(),"license")

                // The code is computed from the position saved in onItemClick, so it matches only
                // the cell that opened the dialog.
                viewModel.REQEUST_OTHERFILE_PHOTO + viewModel.otherFilePosition -> {
                    UrlToFilePath.getPath(this,data?.data).apply {
                        photoDialog.setSquareCrop(File(this),"other")
                    }
                }

                viewModel.REQEUST_OTHERFILE_TAKE_PHOTO + viewModel.otherFilePosition -> photoDialog.setSquareCrop(photoDialog.getMfile(),"other")

                //图片裁剪完成的回调
                69 ->{
                    // 69 is the crop result code; getCropComplete reads the cropped image from
                    // data.
                    data?.let { photoDialog.getCropComplete(it) }
                }


/* (ResetLocationActivity)返回的地址信息*/
                2 -> {
                    // Missing extras give null names, which show as "null" in the joined label.
                    val provinceName = data?.getStringExtra("province_name")
                    val cityName = data?.getStringExtra("city_name")
                    val adName = data?.getStringExtra("ad_name")
                    viewModel.provinceCode = data?.getStringExtra("province_code")
                    viewModel.cityCode = data?.getStringExtra("city_code")
                    viewModel.adCode = data?.getStringExtra("ad_code")
                    // The label reads "province-city-district", and the same string is saved as
                    // the bean's area.
                    store_setting_location.text = "$provinceName-$cityName-$adName"
                    viewModel.storeSettingBean.value?.apply {
                        area = store_setting_location.text.toString()
                    }
                    viewModel.storeSettingBean.value?.apply {
                        // Coordinates are kept as strings; a missing extra defaults to 0.0 and is
                        // stored as "0.0".
                        storeLat = data?.getDoubleExtra("lat", 0.0).toString()
                    }
                    viewModel.storeSettingBean.value?.apply {
                        storeLng = data?.getDoubleExtra("lng", 0.0).toString()
                    }

                    // Parses the strings just stored back to doubles to look up the area code,
                    // whose result arrives through the adCode observer.
                    LocationManager.instance.getAdCode(viewModel.storeSettingBean.value?.storeLat!!.toDouble(), viewModel.storeSettingBean.value?.storeLng!!.toDouble())
                }



            }
        }

    }


    /**
     * Set in initView, and initListener runs after it when it attaches listeners.
     */
    private lateinit var storeSettingAdapter: StoreSettingAdapter

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

       // Taps on the grid are ignored while the status is 2 or 4, the same statuses that lock the
       // rest of the form.
       when (viewModel.storeSettingBean.value?.auditStatus) {
           2 -> {

           }
           else -> {
               when (viewModel.storeSettingBean.value?.auditStatus) {
                   4 -> {

                   }
                   else -> {
                       // The position is remembered so the crop callback can write the picked File
                       // into the same cell.
                       viewModel.otherFilePosition = position

                       // Adding the position gives each cell its own code. For example, cell 2
                       // uses REQEUST_OTHERFILE_PHOTO + 2.
                       photoDialog.setCHOOSE(viewModel.REQEUST_OTHERFILE_PHOTO + viewModel.otherFilePosition)
                       photoDialog.setTAKE(viewModel.REQEUST_OTHERFILE_TAKE_PHOTO + viewModel.otherFilePosition)
                       photoDialog.show()
                   }
               }
           }
       }
    }

    /**
     * Uses the same audit-status gate as onItemClick.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (viewModel.storeSettingBean.value?.auditStatus) {
            2 -> {

            }
            else -> {
                when (viewModel.storeSettingBean.value?.auditStatus) {
                    4 -> {

                    }
                    else -> {
                        // Removing the add slot itself is allowed too. The check below restores it
                        // when needed.
                        viewModel.otherFile?.removeAt(position)
                        // Adds a new "" slot only when none is left and the list is below the
                        // limit. For example, with a limit of 3, removing from [a, b, c] gives [b,
                        // c], which then becomes [b, c, ""].
                        when (viewModel.otherFile?.contains("")!!) {
                            false -> {
                                when (viewModel.otherFile?.size) {
                                    in 0..(viewModel.storeSettingBean.value?.otherLicenseImgListLimitNumber!! - 1) -> viewModel.otherFile?.add("")
                                    else -> {
                                    }
                                }
                            }
                            else -> {
                            }
                        }

                        storeSettingAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Called by the photo dialog after a crop. choose and take are compared with the codes the
     * click handlers set on the dialog, and a match stores the File for upload and previews it.
     */
    override fun  yes(file: File?, choose: Int?, take: Int?) {

        // Only gallery codes are matched here; camera codes are matched in the second when below.
        when (choose) {

            viewModel.REQEUST_STORE_PHOTO -> {
                            file?.apply {
                        choose_photo_tv.visibility = View.GONE
                    }
                        viewModel.storeFile = file
                        ImageLoaderManager.getInstance().displayImageForView(choose_photo_img, file?.path)
            }


            viewModel.REQEUST_FRONT_PHOTO -> {
                        viewModel.cardFrontFile = file

                        ImageLoaderManager.getInstance().displayImageForView(store_setting_reverse, file?.path)
            }

            viewModel.REQEUST_CONTRARY_PHOTO -> {
                        viewModel.cardContraryFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_contrary, file?.path)
            }

            viewModel.REQEUST_HAND_PHOTO -> {
                        viewModel.cardHandFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_hand, file?.path)
                    }



            viewModel.REQEUST_LICENSE_PHOTO -> {
                        viewModel.businessLicenseFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_license, file?.path)
                    }


            // Grid cells go through addOtherFile so the add slot is kept up to date.
            viewModel.REQEUST_OTHERFILE_PHOTO + viewModel.otherFilePosition -> {
                        addOtherFile(file)
                    }

        }

        // Camera codes use the same slot handling as the gallery branches above.
        when (take) {
            viewModel.REQEUST_STORE_TAKE_PHOTO -> {
                        viewModel.storeFile = file
                        file?.apply {
                        choose_photo_tv.visibility = View.GONE
                    }
                        ImageLoaderManager.getInstance().displayImageForView(choose_photo_img, file?.path)
            }

            viewModel.REQEUST_FRONT_TAKE_PHOTO -> {
                        viewModel.cardFrontFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_reverse, file?.path)
            }

            viewModel.REQEUST_CONTRARY_TAKE_PHOTO -> {
                        viewModel.cardContraryFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_contrary, file?.path)
            }

            viewModel.REQEUST_HAND_TAKE_PHOTO -> {
                        viewModel.cardHandFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_hand, file?.path)
                    }

            viewModel.REQEUST_LICENSE_TAKE_PHOTO -> {
                        viewModel.businessLicenseFile = file
                        ImageLoaderManager.getInstance().displayImageForView(store_setting_license, file?.path)
                    }

            viewModel.REQEUST_OTHERFILE_TAKE_PHOTO + viewModel.otherFilePosition -> {
                        addOtherFile(file)
                    }
        }

    }

    /**
     * Puts a picked File into the remembered cell, then keeps the add slot in place.
     */
    private fun addOtherFile(file: File?) {
              file?.apply {
                  // Replaces rather than inserts, so picking into the "" add slot uses it up. A
                  // null file leaves the cell unchanged.
                  viewModel.otherFile?.set(viewModel.otherFilePosition, this)
              }

                // Appends a new add slot while the list is below the limit. For example, with a
                // limit of 3, [url, File] gets "" appended, but [url, File, File] does not.
                when (viewModel.otherFile?.size!!) {
                    in 0..(viewModel.storeSettingBean.value?.otherLicenseImgListLimitNumber!! - 1) -> {
                        viewModel.otherFile?.add("")
                    }
                    else -> {
                    }
                }
                // Refreshes the grid, which shares this list, so the new image and any new slot
                // appear.
                storeSettingAdapter.notifyDataSetChanged()


    }


}
