/*
 * Confirms a batch goods discount before it is submitted. initView reads the shared
 * GoodsDiscountManager singleton, copies the chosen spec's discountRate onto each checked item and
 * appends those items to viewModel.storeListShow, which backs the recycler adapter. initData shows
 * the pricing mode and value from the same spec. Tapping the confirm button asks the view model to
 * submit, and any emission of changeCode closes the page.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.annotation.SuppressLint
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDiscountDetailShowAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel

/**
 * 商品折扣详情确认页
 */
class StoreGoodsDiscountDetailActivity : CommonActivity<GoodsDiscountViewModel>() {

    private lateinit var goodsDiscountDetailShowAdapter: GoodsDiscountDetailShowAdapter


    override fun initView() {
        super.initView()
        // Walks every group in the shared discount list. Nothing is shown when discountBean or its
        // value is null.
        GoodsDiscountManager.instance.discountBean?.value?.forEach {
            it.goodsList?.forEach { item ->
                if (item.isChecked) {
                    // With discountType 1 the spec's rate is stored in the item's discountRate.
                    // For any other type the same number goes to packMoney, so a rate of 8 on type
                    // 2 sets packMoney to 8. With no spec, neither field changes.
                    if (GoodsDiscountManager.instance.specBean?.value != null
                        && GoodsDiscountManager.instance.specBean?.value?.discountType == 1
                    ) {
                        GoodsDiscountManager.instance.specBean?.value?.discountRate?.let { item.discountRate = it }
                    } else {
                        GoodsDiscountManager.instance.specBean?.value?.discountRate?.let { item.packMoney = it }
                    }
                    // Checked items are appended in group order to the list that the adapter below
                    // is built on.
                    with(viewModel.storeListShow.add(item)) {} // 选中的商品项，放入展示列表
                }
            }
        }
        goodsDiscountDetailShowAdapter = GoodsDiscountDetailShowAdapter(viewModel.storeListShow)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = goodsDiscountDetailShowAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // A missing spec takes the else branch, so both labels use the after-discount-price
        // wording.
        findViewById<TextView>(R.id.type).text =
            if (GoodsDiscountManager.instance.specBean?.value != null
                && GoodsDiscountManager.instance.specBean?.value?.discountType == 1
            ) {
                "价格计算：按折扣"
            } else {
                "价格计算：按折后价"
            }
        findViewById<TextView>(R.id.sale).text =
            if (GoodsDiscountManager.instance.specBean?.value != null
                && GoodsDiscountManager.instance.specBean?.value?.discountType == 1
            ) {
                "折扣：" + GoodsDiscountManager.instance.specBean?.value?.discountRate + "折"
            } else {
                "折后价：" + GoodsDiscountManager.instance.specBean?.value?.discountRate + "元"
            }

    }

    override fun createObserver() {
        super.createObserver()
        // The emitted value is ignored; any change closes the screen.
        viewModel.changeCode.observe(this, Observer {
            finish()
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_store_goods_discount_detail

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.sure).setOnClickListener {
            // This screen does not finish here; it waits for changeCode to emit.
            viewModel.storeSetGoodsDisBatch()
        }
    }
}
