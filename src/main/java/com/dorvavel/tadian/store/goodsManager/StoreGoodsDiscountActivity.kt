/*
 * Collects a discount type and value for the merchant's goods and requires the agreement checkbox
 * before moving on. The radio group sets discountType to 1 for a rate (unit 折) or 2 for a money
 * amount (unit 元). Submitting stores a DiscountPostBean in the GoodsDiscountManager singleton
 * instead of passing it in the Intent. It then opens StoreGoodsDiscountChooseActivity and finishes
 * this screen.
 */
package com.dorvavel.tadian.store.goodsManager

import android.content.Intent
import android.widget.RadioGroup
import android.widget.TextView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.store.goodsManager.viewmodel.GoodsDiscountManager
import kotlinx.android.synthetic.main.activity_store_discount.*

class StoreGoodsDiscountActivity : CommonActivity<BaseViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_store_discount
    }

    // Starts at 1 to match discount_sale, which is checked by default.
    var discountType = 1
    var discountRate = ""
    var discountMoney = ""

    override fun initListener() {
        super.initListener()
        back(titleView)
        //默认选中折扣销售
        discount_sale.isChecked = true
        discount_rg.setOnCheckedChangeListener(this)

        discount_sub.setOnClickListener {
            //商家折扣销售协议是否已经同意
            if (discount_cb.isChecked){
                if (rate.text.isNullOrEmpty()){
                    ToastUtil.showShortToastCenter(this,"请输入折扣")
                    return@setOnClickListener
                }
                // Both fields receive the same input text, and discountType tells which meaning
                // applies.
                discountRate = rate.text.toString()
                discountMoney = rate.text.toString()

                // Arguments are, in order, money, rate, type, null and the store id from
                // ShareSetting.
                GoodsDiscountManager.getInstance().discountPostBean = GoodsDiscountManager.DiscountPostBean(
                    discountMoney, discountRate, discountType, null, ShareSetting.storeId
                )
                Intent(this,StoreGoodsDiscountChooseActivity::class.java).apply {
                    startActivity(this)
                    // Finishing here means backing out of the choose screen skips this one.
                    finish()
                }
            }else{
                ToastUtil.showShortToastCenter(this,"请同意协议")
            }
        }

        findViewById<TextView>(R.id.goto_web).setOnClickListener {
            // Shows the agreement page in PrivacyWebView, passing the page address and title as
            // extras.
            Intent(this,PrivacyWebView::class.java).apply {
                putExtra("url","https://h5.example/h5/#/pageSub/businessAgreeMement/businessAgreeMement")
                putExtra("title","商家自营销协议")
                startActivity(this)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.discount_money -> {
                discountType = 2
                rate_unit.text = "元"
            }
            R.id.discount_sale -> {
                discountType = 1
                rate_unit.text = "折"
            }
        }
    }
}
