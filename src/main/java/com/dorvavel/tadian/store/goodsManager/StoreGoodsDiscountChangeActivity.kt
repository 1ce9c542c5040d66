/*
 * Shows one goods item with its discounted price and its struck-through original price, and lets
 * the user change that item's discount. The item comes from the "goodsData" Intent extra and is
 * kept on the view model. Submitting builds viewModel.baseMap and calls subDiscountChange. When
 * changeCode emits, the screen returns RESULT_OK and finishes. The radio buttons use the same type
 * codes as the creation screen: 1 for rate and 2 for money.
 */
package com.dorvavel.tadian.store.goodsManager

import android.graphics.Paint
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.store.goodsManager.viewmodel.GoodsDiscountViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager
import kotlinx.android.synthetic.main.activity_store_discount_change.*

class StoreGoodsDiscountChangeActivity : CommonActivity<GoodsDiscountViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_store_discount_change
    }

    override fun initView() {
        super.initView()
        // A missing extra, or one of another type, makes this cast throw.
        viewModel.goodsData =
            intent.getSerializableExtra("goodsData") as StoreGoodsListBean
    }

    override fun initData() {
        super.initData()
        ImageLoaderManager.getInstance().displayImageForView(
            store_img,
            viewModel.goodsData?.imgUrl
        )
        store_name.text = viewModel.goodsData?.name
        store_price.text = "￥${viewModel.goodsData?.discountMoney}"
        store_old_price.text = "￥${viewModel.goodsData?.money}"
        // OR-ing keeps the existing paint flags and adds strike-through to the original price.
        store_old_price.paint.flags = store_old_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // Any emitted value ends the screen, because the observer ignores the value's content.
            changeCode.observe(this@StoreGoodsDiscountChangeActivity, Observer {
                setResult(RESULT_OK)
                finish()
            })
        }
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        dis_rb.setOnCheckedChangeListener(this)
        sub.setOnClickListener {
            // discountMoney and discountRate both carry the raw input, and discountType selects
            // which one applies. If no radio button was changed, the type is whatever the view
            // model already holds.
            viewModel.baseMap = mapOf(
                "discountMoney" to dis_input.text.toString(),
                "discountRate" to dis_input.text.toString(),
                "discountType" to viewModel.discountType,
                "id" to viewModel.goodsData?.id,
                "storeId" to ShareSetting.storeId
            )
            // The request and its result go through the view model, and the result comes back via
            // the changeCode observer.
            viewModel.subDiscountChange()
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.dis_money -> {
                dis_name.text = "折后价"
                dis_unit.text = "元"
                // The label and unit switch to a final price in 元 with type 2, and the other
                // branch switches to a rate in 折 with type 1.
                viewModel.discountType = 2
            }
            R.id.dis_rate -> {
                dis_name.text = "折扣"
                dis_unit.text = "折"
                viewModel.discountType = 1
            }
        }
    }
}
