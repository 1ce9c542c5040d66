/*
 * Shows one store goods item with its current discount and purchase limit, lets the user edit
 * both, and submits the change. The item comes in as an intent extra and is kept in the view
 * model. initData fills the header from it and preselects the radio buttons. One checked-change
 * handler serves both radio groups: it writes the discount type into the view model and the limit
 * choice into restrictNumber. On submit, the inputs are packed into viewModel.baseMap before
 * subDiscountChange runs, and any emission of changeCode closes the screen with RESULT_OK.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.app.Activity
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel
import com.obrador.lib_imageloader.app.ImageLoaderManager

class StoreGoodsDiscountChangeActivity : CommonActivity<GoodsDiscountViewModel>(),
    RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the limit choice for submission. It is "-1" after the row-hiding option is chosen;
     * otherwise it is "", and the count is then read from limit_nums at submit time. Only
     * onCheckedChanged writes it.
     */
    var restrictNumber: String = ""

    override fun getLayoutId(): Int =R.layout.activity_store_discount_change

    override fun initView() {
        super.initView()
        // The intent must carry a StoreGoodsListBean under "goodsData", or this cast to a non-null
        // type throws.
        viewModel.goodsData = intent.getSerializableExtra("goodsData") as StoreGoodsListBean
    }

    override fun initData() {
        super.initData()
        ImageLoaderManager.getInstance().displayImageForView(findViewById<ImageView>(R.id.store_img),viewModel.goodsData?.imgUrl)
        findViewById<TextView>(R.id.store_name).text = viewModel.goodsData?.name
        findViewById<TextView>(R.id.store_price).text = "￥"+viewModel.goodsData?.discountMoney
        findViewById<TextView>(R.id.store_old_price).text = "￥"+viewModel.goodsData?.money
        val paint: TextPaint =findViewById<TextView>(R.id.store_old_price).paint
        // Strikes through the original price so it reads as crossed out beside the discounted
        // price.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // A discountType of 1 preselects the rate option and shows discountRate. Any other value
        // falls to the money option and shows discountMoney.
        if (viewModel.goodsData?.discountType == 1) {
            findViewById<RadioButton>(R.id.dis_rate).isChecked = true
            findViewById<EditText>(R.id.dis_input).setText(viewModel.goodsData?.discountRate)
        } else {
            findViewById<RadioButton>(R.id.dis_money).isChecked = true
            findViewById<EditText>(R.id.dis_input).setText(viewModel.goodsData?.discountMoney)
        }
        // A stored limit of "-1" checks limit_sales and hides the count row. Any other value shows
        // the row with that value filled in.
        if (viewModel.goodsData?.restrictNumber == "-1") {
            findViewById<RadioButton>(R.id.limit_sales).isChecked = true
            findViewById<LinearLayout>(R.id.limit_num_lls).visibility = View.INVISIBLE
        }else{
            findViewById<RadioButton>(R.id.limit_moneys).isChecked = true
            findViewById<LinearLayout>(R.id.limit_num_lls).visibility = View.VISIBLE
            findViewById<EditText>(R.id.limit_nums).setText(viewModel.goodsData?.restrictNumber)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Any value posted to changeCode counts as success; the string itself is never read.
        viewModel.changeCode.observe(this, Observer<String> {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    override fun initListener() {
        super.initListener()
        //返回
        val titleView: TitleView = findViewById<TitleView>(R.id.titleView)
        back(titleView)
        findViewById<RadioGroup>(R.id.limit_rgs).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.dis_rb).setOnCheckedChangeListener(this)

        findViewById<TextView>(R.id.sub).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // For example, with limit_moneys checked and "5" typed, restrictNumber becomes
                // "5". After limit_sales it stays "-1", whatever the field holds.
                restrictNumber  = if (restrictNumber=="-1") "-1" else this@StoreGoodsDiscountChangeActivity.findViewById<EditText>(R.id.limit_nums).text.toString()
                // Both discount keys get the same input text, so only discountType, set by the
                // radio group, marks whether that text is a rate or a price.
                viewModel.baseMap = mapOf(
                    "discountMoney" to this@StoreGoodsDiscountChangeActivity.findViewById<EditText>(R.id.dis_input).text.toString(),
                    "discountRate" to this@StoreGoodsDiscountChangeActivity.findViewById<EditText>(R.id.dis_input).text.toString(),
                    "discountType" to viewModel.discountType,
                    "id" to viewModel.goodsData?.id,
                    "storeId" to ShareSetting.storeId,
                    "restrictNumber" to restrictNumber
                )
                viewModel.subDiscountChange()
            }
        })
    }


    /**
     * Both radio groups share this handler, so each branch is keyed by button id alone. The
     * discount branches swap the label and unit and set discountType to 2 for a price or 1 for a
     * rate.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.dis_money -> {
                findViewById<TextView>(R.id.dis_name).text = "折后价"
                findViewById<TextView>(R.id.dis_unit).text = "元"
                viewModel.discountType = 2
            }
            R.id.dis_rate -> {
                findViewById<TextView>(R.id.dis_name).text = "折扣"
                findViewById<TextView>(R.id.dis_unit).text = "折"
                viewModel.discountType = 1
            }
            R.id.limit_moneys -> {
                // Choosing a limit resets the count to "1" and clears restrictNumber, so submit
                // reads the field.
                findViewById<EditText>(R.id.limit_nums).setText("1")
                restrictNumber = ""
                findViewById<LinearLayout>(R.id.limit_num_lls).visibility = View.VISIBLE
            }
            R.id.limit_sales -> {
                // Also writes "-1" into the hidden field, keeping the field and restrictNumber in
                // step.
                findViewById<EditText>(R.id.limit_nums).setText("-1")
                restrictNumber = "-1"
                findViewById<LinearLayout>(R.id.limit_num_lls).visibility = View.INVISIBLE
            }
        }
    }




}
