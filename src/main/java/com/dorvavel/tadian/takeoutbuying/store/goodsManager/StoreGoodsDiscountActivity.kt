/*
 * Collects discount settings for goods and passes them on to StoreGoodsDiscountChooseActivity. Two
 * radio groups feed one onCheckedChanged: one chooses the discount type and its unit label, the
 * other chooses a purchase limit and shows or hides the count field. Submitting requires the
 * agreement checkbox and a non-empty rate. It then builds a DiscountPostBean, stores it in the
 * GoodsDiscountManager singleton instead of putting it in the Intent, and starts the next screen
 * and closes this one.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_webview.PrivacyWebView
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountManager

class StoreGoodsDiscountActivity :
    CommonActivity<BaseViewModel>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * 1 when discount_sale is checked, shown with the unit 折; 2 when discount_money is checked,
     * shown with 元.
     */
    var discountType: Int = 1
    var discountRate: String = ""
    var discountMoney: String = ""
    /**
     * Set to "-1" by limit_sale and to "" by limit_money; at submit, "-1" is kept and any other
     * value is replaced by the limit_num text.
     */
    var restrictNumber: String = ""

    override fun initListener() {
        super.initListener()
        back(findViewById(R.id.titleView))
        // These buttons are checked before the listeners are attached, so onCheckedChanged does
        // not run for them and the fields keep their declared starting values.
        findViewById<RadioButton>(R.id.discount_sale).isChecked = true
        findViewById<RadioButton>(R.id.limit_sale).isChecked = true
        findViewById<RadioGroup>(R.id.discount_rg).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.limit_rg).setOnCheckedChangeListener(this)
        findViewById<TextView>(R.id.discount_sub).setOnClickListener {

            if (!findViewById<CheckBox>(R.id.discount_cb).isChecked) {
                ToastUtil.showShortToastCenter(this, "请同意协议")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.rate).text.isNullOrEmpty()) {
                ToastUtil.showShortToastCenter(this, "请输入折扣")
                return@setOnClickListener
            }
            discountRate = findViewById<EditText>(R.id.rate).text.toString()
            discountMoney = findViewById<EditText>(R.id.rate).text.toString()
            // Example: after limit_sale the value stays "-1"; after limit_money it becomes
            // whatever is typed, "1" unless edited, or empty if cleared.
            restrictNumber = if (restrictNumber == "-1") "-1" else findViewById<EditText>(R.id.limit_num).text.toString()

            // The arguments are positional; the fifth one is passed as null.
            val discountPostBean = GoodsDiscountManager.DiscountPostBean(
                discountMoney,
                discountRate,
                discountType,
                restrictNumber,
                null,
                ShareSetting.storeId
            )
            GoodsDiscountManager.instance.setDiscountPostBean(discountPostBean)
            var intent = Intent(this, StoreGoodsDiscountChooseActivity::class.java)
            startActivity(intent)
            finish()
        }

        //点击跳转协议
        findViewById<TextView>(R.id.goto_web).setOnClickListener {
            val intent = Intent(this, PrivacyWebView::class.java)
            intent.putExtra("url","https://h5.example/h5/#/pageSub/businessAgreeMement/businessAgreeMement")
            intent.putExtra("title", "商家自营销协议")
            startActivity(intent)
        }
    }


    /**
     * Both radio groups share this callback, and checkedId alone tells which button changed, so
     * the group argument is not read.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.discount_sale -> {
                discountType = 1

                findViewById<TextView>(R.id.rate_unit).text = "折"
            }
            R.id.discount_money -> {
                discountType = 2
                findViewById<TextView>(R.id.rate_unit).text = "元"
            }
            R.id.limit_money -> {
                // Prefills a count of 1 and clears restrictNumber so that submit reads the typed
                // count.
                findViewById<EditText>(R.id.limit_num).setText("1")
                restrictNumber = ""
                findViewById<LinearLayout>(R.id.limit_num_ll).visibility = View.VISIBLE
            }

            R.id.limit_sale -> {
                findViewById<EditText>(R.id.limit_num).setText("-1")
                restrictNumber = "-1"
                // INVISIBLE hides the row but keeps its space in the layout.
                findViewById<LinearLayout>(R.id.limit_num_ll).visibility = View.INVISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_discount
    }
}
