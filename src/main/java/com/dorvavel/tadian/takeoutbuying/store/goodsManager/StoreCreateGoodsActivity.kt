/*
 * Runs the screen that creates or edits one store goods item. initView reads the "way" extra to
 * preset the category, createObserver binds GoodCreateViewModel LiveData to the views, and
 * initListener wires clicks and text input. Saving checks the form and calls subImg. When
 * storeImgBean emits, its imgUrl is copied into the goods bean and createGoods runs, and a
 * createCode emission closes the screen. Spec and attribute lists are shared with the spec and
 * attribute screens through the GoodsSpecManager and GoodsAttrManager singletons, which
 * onActivityResult reads back. Photos go through ChoosePhotoDialog, then camera or gallery, then a
 * UCrop crop, and end in the yes callback.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.dialog.ChoosePhotoDialog
import com.dorvavel.lib_common.utils.DateConvertUtils
import com.dorvavel.lib_common.utils.EditTextUtils
import com.dorvavel.lib_common.utils.SoftKeyboardUtil
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_common.utils.UrlToFilePath
import com.dorvavel.lib_network.bean.ImageBean
import com.dorvavel.lib_network.bean.StoreAddGoodsBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStoreCreateGoodsBinding
import com.dorvavel.tadian.dialog.BottomChooseDialog
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsAttrAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsSpecAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodCreateViewModel
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsAttrManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsSpecManager
import com.obrador.lib_imageloader.app.ImageLoaderManager
import com.yalantis.ucrop.UCrop
import kotlinx.android.synthetic.main.activity_store_create_goods.*

import java.io.File
import com.dorvavel.lib_network.Constants

/**
 * The activity is itself the click listener for the form rows, the TextWatcher for the comment
 * field, the item listener for both adapters and the photo dialog's completion listener.
 */
class StoreCreateGoodsActivity : BaseBindingActivity<GoodCreateViewModel, ActivityStoreCreateGoodsBinding>(),
    View.OnClickListener, TextWatcher, OnItemClickListener,
    ChoosePhotoDialog.PhotoCompleteListener {
    lateinit var goodsAttrAdapter: GoodsAttrAdapter
    lateinit var goodsSpecAdapter: GoodsSpecAdapter
    private lateinit var photoDialog: ChoosePhotoDialog
    /**
     * goodsTypeName and goodsTypeId are only filled on the "edit" path, from the intent.
     */
    var goodsTypeName: String? = ""
    var goodsTypeId: Long? = 0L
    /**
     * Holds the "way" extra. Only "typeCreate" and "edit" change the initial state; any other
     * value leaves the category empty.
     */
    var source: String? = ""
    override fun getLayoutId(): Int { //返回使用的 布局文件
        return R.layout.activity_store_create_goods
    }

    override fun initView() {
        super.initView()
        /**
         * 赋值ViewModel给binding中variable
         */
        mBinding.viewmodel = viewModel
        titleView.apply { rightText.text = "保存"; setRightTextVisible(true) }
        photoDialog =
            ChoosePhotoDialog(this@StoreCreateGoodsActivity, this@StoreCreateGoodsActivity)

        goodsSpecAdapter = GoodsSpecAdapter(null)
        spec_recycler.layoutManager = LinearLayoutManager(this)
        spec_recycler.adapter = goodsSpecAdapter

        goodsAttrAdapter = GoodsAttrAdapter(null)
        attr_recycler.layoutManager = LinearLayoutManager(this)
        attr_recycler.adapter = goodsAttrAdapter
        // Both shared singleton lists are emptied before any data arrives, because the
        // goodsAddBean observer appends to them with addAll; without this, entries left from an
        // earlier screen would be appended again and duplicated.
        GoodsAttrManager.instance.specBean?.value?.clear()
        //防止上次数据没被清空
        GoodsSpecManager.instance.specBean?.value?.clear()

        source = intent.getStringExtra("way")
        if (source == "typeCreate") {
            // The unchecked cast needs the "data" extra to be present and of this type; otherwise
            // the cast throws.
            val bean = intent.getSerializableExtra("data") as StoreGoodsTypeBean
            goods_add_type.text = bean.name
            bean.id?.let { goodsTypeId ->
                viewModel.goodsAddBean.value?.goodsTypeId = goodsTypeId
            }
        } else if (source == "edit") {
            titleView.midText.text = "编辑商品"
            viewModel.goodsId = intent.getStringExtra("id")
            goodsTypeName = intent.getStringExtra("goodsTypeName")
            // A missing extra yields 0, and the save handler treats a goodsTypeId of 0 as "no
            // category chosen".
            goodsTypeId = intent.getLongExtra("goodsTypeId", 0)
            viewModel.goodsAddBean.value?.goodsTypeId = goodsTypeId ?: throw NullPointerException()
            goods_add_type.text = goodsTypeName
        }
    }


    /**
     * ViewModel层数据回调,创建数据观察者
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.goodsTypeBean.observe(this@StoreCreateGoodsActivity, object :
            Observer<List<StoreGoodsTypeBean>> {
            override fun onChanged(typeList: List<StoreGoodsTypeBean>?) {
                // The `!!` makes a null list throw. Only the first category with id -1 is removed,
                // and the loop breaks right away so that iteration does not continue over a list
                // whose indices have just shifted. For example, ids [-1, 5, 7] become [5, 7]. The
                // removal edits the current value in place and does not post a new one.
                for ((index, type) in typeList?.withIndex()!!) {
                    //移除 id 为 -1 的分类
                    if (type.id != null && type.id == -1L) {
                        viewModel.goodsTypeBean.value!!.removeAt(index)
                        break
                    }
                }
            }
        })
        viewModel.goodsAddBean.observe(this@StoreCreateGoodsActivity, object : Observer<StoreAddGoodsBean> {
            override fun onChanged(data: StoreAddGoodsBean) {
                // "-1" is the sentinel for unlimited stock. Any other value shows the limited
                // label and the stock input.
                if (data.stock == "-1") {
                    goods_add_stock.text = "库存无限"
                    goods_add_stock_ed.visibility = View.INVISIBLE
                } else {
                    goods_add_stock.text = "限制库存"
                    goods_add_stock_ed.visibility = View.VISIBLE
                }

                // restrictNumber uses the same "-1" sentinel. The limit input always mirrors the
                // bean's value, so "-1" is also written into the hidden field.
                if (data.restrictNumber == "-1") {
                    goods_add_limit.text = "不限购"
                    goods_add_limit_ed.setText("-1")
                    goods_add_limit_ll.visibility = View.INVISIBLE
                } else {
                    goods_add_limit.text = "限购"
                    goods_add_limit_ll.visibility = View.VISIBLE
                    goods_add_limit_ed.setText(data.restrictNumber)
                }

                // The purchase-limit block is shown only when discountType equals 3 and is removed
                // from the layout otherwise.
                if (data.discountType == 3) {
                    goods_limit_ll.visibility = View.VISIBLE
                } else {
                    goods_limit_ll.visibility = View.GONE
                }
                goodsSpecAdapter.setList(data.goodsSpecificationsVOList)

                goodsAttrAdapter.setList(data.goodsAttributesVOList)

                // Copies the loaded spec and attribute lists into the shared singletons, so the
                // lists that onActivityResult later reads back start from the bean's contents.
                data.goodsSpecificationsVOList?.let {
                    GoodsSpecManager.instance.specBean?.value?.addAll(it)
                }
                data.goodsAttributesVOList?.let {
                    GoodsAttrManager.instance.specBean?.value?.addAll(it)
                }


            }

        })
        viewModel.storeImgBean.observe(this@StoreCreateGoodsActivity, object : Observer<ImageBean?> {
            override fun onChanged(it: ImageBean?) {
                // The uploaded image URL must be written into the bean before createGoods runs, so
                // the create request carries it.
                viewModel.goodsAddBean.value?.imgUrl = it?.imgUrl.toString()
                viewModel.createGoods()
            }

        })
        viewModel.createCode.observe(this@StoreCreateGoodsActivity, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // Any emission of createCode, whatever its value, shows the success toast and
                // closes the screen.
                ToastUtil.showShortToastCenter(this@StoreCreateGoodsActivity, "添加成功")
                finish()
            }

        })
    }


    /**
     * 设置点击、输入等监听
     */

    override fun initListener() {
        super.initListener()
        back(titleView)
        goods_add_img.setOnClickListener(this@StoreCreateGoodsActivity)
        goods_add_type.setOnClickListener(this@StoreCreateGoodsActivity)
        goods_add_attr.setOnClickListener(this@StoreCreateGoodsActivity)
        goods_add_spec_ll.setOnClickListener(this@StoreCreateGoodsActivity)
        goods_add_limit.setOnClickListener(this@StoreCreateGoodsActivity)
        goods_add_stock.setOnClickListener(this@StoreCreateGoodsActivity)
        // Both price inputs pass every change to EditTextUtils.priceEditTextUtils together with
        // the same field.
        goods_money.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EditTextUtils.priceEditTextUtils(s, goods_money)
            }
        })
        packmoney_ed.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                EditTextUtils.priceEditTextUtils(s, packmoney_ed)
            }
        })
        // The comment field uses the activity's own TextWatcher, whose afterTextChanged updates
        // the character counter.
        goods_comment.addTextChangedListener(this@StoreCreateGoodsActivity)
        goodsAttrAdapter.setOnItemClickListener(this@StoreCreateGoodsActivity)
        goodsSpecAdapter.setOnItemClickListener(this@StoreCreateGoodsActivity)
        titleView.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // The checks run in order: name, category id, price, then category label. The
                // first one that fails shows the same toast and stops the save. For example, a
                // name of "Tea" with goodsTypeId 0 stops at the second check. Only when all four
                // pass does subImg start the upload-then-create chain.
                if (viewModel.goodsAddBean.value?.name.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@StoreCreateGoodsActivity, "请填写完整信息")
                    return
                }
                viewModel.goodsAddBean.value?.let {
                    if (viewModel.goodsAddBean.value?.goodsTypeId == 0L) {
                        ToastUtil.showShortToastCenter(this@StoreCreateGoodsActivity, "请填写完整信息")
                        return
                    }
                }
                if (viewModel.goodsAddBean.value?.money.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@StoreCreateGoodsActivity, "请填写完整信息")
                    return
                }
                if (goods_add_type.text.isNullOrEmpty()) {
                    ToastUtil.showShortToastCenter(this@StoreCreateGoodsActivity, "请填写完整信息")
                    return
                }

                viewModel.subImg()
            }

        })
    }


    /**
     *  @param v 被点击的 view
     *
     *  点击事件
     *
     */
    override fun onClick(v: View?) {
        //关闭软键盘
        SoftKeyboardUtil.hideSoftKeyboard(this@StoreCreateGoodsActivity)
        when (v?.id) {
            // These request codes must match the camera and gallery branches in
            // onActivityResult.
            R.id.goods_add_img, -> {
                // The dialog is given the two request codes that onActivityResult expects for
                // gallery and camera before it is shown.
                photoDialog.CHOOSE = Constants.REQUEST_CHOOSE_PHOTO
                photoDialog.TAKE = Constants.REQUEST_TAKE_PHOTO
                photoDialog.show()
            }
            R.id.goods_add_type, -> {

                // The category picker opens only once goodsTypeBean holds a list; before that, the
                // click does nothing.
                viewModel.goodsTypeBean.value?.let {
                    BottomChooseDialog(
                        this@StoreCreateGoodsActivity, it,
                        object : BottomChooseDialog.BottomSureListener {
                            override fun yes(storeGoodsTypeBean: StoreGoodsTypeBean) {
                                // 显示选择的分类名字, 并记录分类 id
                                goods_add_type.text = storeGoodsTypeBean.name
                                storeGoodsTypeBean.id?.let { goodsTypeId ->
                                    viewModel.goodsAddBean.value?.goodsTypeId = goodsTypeId
                                }

                            }

                        }, "菜单分类"
                    ).show()
                }


            }
            R.id.goods_add_attr, -> {

                Intent(this@StoreCreateGoodsActivity, StoreGoodsAttrActivity::class.java).also {
                    startActivityForResult(it, viewModel.REQUEST_ATTR)
                }

            }
            R.id.goods_add_spec_ll -> {
                Intent(this@StoreCreateGoodsActivity, StoreGoodsSpecActivity::class.java).also {
                    startActivityForResult(it, viewModel.REQUEST_SPEC)
                }
            }
            R.id.goods_add_stock, -> {
                // Marks the stock option whose name equals the current label as checked, so the
                // dialog opens with the current choice selected.
                viewModel.stockBean.forEach {
                    it.isChecked = it.name == goods_add_stock.text
                }
                BottomChooseDialog(
                    this@StoreCreateGoodsActivity, viewModel.stockBean,
                    object : BottomChooseDialog.BottomSureListener {
                        override fun yes(storeGoodsTypeBean: StoreGoodsTypeBean) {
                            goods_add_stock.text = storeGoodsTypeBean.name
                            // Choosing limited stock shows an empty input for the amount. Any
                            // other choice writes the "-1" sentinel and hides the input.
                            if (goods_add_stock.text == "限制库存") {
                                goods_add_stock_ed.visibility = View.VISIBLE
                                goods_add_stock_ed.setText("")
                            } else {
                                goods_add_stock_ed.setText("-1")
                                goods_add_stock_ed.visibility = View.INVISIBLE
                            }
                        }

                    }, "选择库存"
                ).show()
            }
            R.id.goods_add_limit, -> {
                BottomChooseDialog(
                    this@StoreCreateGoodsActivity,
                    viewModel.limitBean,
                    object : BottomChooseDialog.BottomSureListener {
                        override fun yes(storeGoodsTypeBean: StoreGoodsTypeBean) {
                            goods_add_limit.text = storeGoodsTypeBean.name
                            // "No limit" writes the "-1" sentinel and hides the input. Choosing a
                            // limit shows the input with a default of "1".
                            if (goods_add_limit.text == "不限购") {
                                goods_add_limit_ed.setText("-1")
                                goods_add_limit_ll.visibility = View.INVISIBLE
                            } else {
                                goods_add_limit_ll.visibility = View.VISIBLE
                                goods_add_limit_ed.setText("1")
                            }
                        }

                    }, "限购"
                ).show()
            }
        }


    }


    /**
     * 规格、属性页面及拍照、相册、裁剪图片的返回回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, such as a cancelled sub-screen or crop, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == viewModel.REQUEST_SPEC) {//规格
                // The edited spec list is read from the shared singleton rather than from the
                // result intent. It is then stored in the bean so that the save sends it.
                goodsSpecAdapter.setList(GoodsSpecManager.instance.specBean?.value)
                viewModel.goodsAddBean.value?.goodsSpecificationsVOList =
                    GoodsSpecManager
                        .instance.specBean?.value
            } else if (requestCode == viewModel.REQUEST_ATTR) {//属性
                // The attribute result is read back from its singleton in the same way and stored
                // in the bean.
                goodsAttrAdapter.setList(GoodsAttrManager.instance.specBean?.value)
                viewModel.goodsAddBean.value?.goodsAttributesVOList =
                    GoodsAttrManager.instance.specBean?.value
            } else if (requestCode == UCrop.REQUEST_CROP) {//裁剪返回
                // The crop result is handed back to the photo dialog only when the result intent
                // is present.
                if (data != null) {
                    photoDialog.getCropComplete(
                        data
                    )
                }
            } else if (requestCode == Constants.REQUEST_TAKE_PHOTO) {//拍照返回
                // The camera result is cropped from the dialog's own mfile, not from the result
                // intent.
                photoDialog.setSquareCrop(photoDialog.mfile)
            } else if (requestCode == Constants.REQUEST_CHOOSE_PHOTO) {//相册返回
                // The gallery URI is resolved to a file path for cropping, and the crop is named
                // with the current time followed by "createGoods".
                photoDialog.setSquareCrop(
                    File(UrlToFilePath.getPath(this@StoreCreateGoodsActivity, data?.data)),
                    DateConvertUtils.getCurrentTime_Today().toString() + "createGoods"
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the current length against 200. For example, 15 typed characters give "15/200".
        comment_num.text = "${s?.length}/200"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is matched by instance. Tapping any row, whatever its position, opens the
        // same attribute or spec screen as the add buttons, with the matching request code.
        when (adapter) {

            goodsAttrAdapter -> {
                Intent(this@StoreCreateGoodsActivity, StoreGoodsAttrActivity::class.java).also {
                    startActivityForResult(it, viewModel.REQUEST_ATTR)
                }
            }
            goodsSpecAdapter -> {
                Intent(this@StoreCreateGoodsActivity, StoreGoodsSpecActivity::class.java).also {
                    startActivityForResult(it, viewModel.REQUEST_SPEC)
                }
            }
        }
    }

    /**
     * Stores the cropped file on the view model for the later save, and previews it in
     * create_goods_img.
     */
    override fun yes(file: File?, choose: Int?, take: Int?) {
        viewModel.storeFile = file
        ImageLoaderManager.getInstance().displayImageForView(create_goods_img, viewModel.storeFile?.path)
    }


}
