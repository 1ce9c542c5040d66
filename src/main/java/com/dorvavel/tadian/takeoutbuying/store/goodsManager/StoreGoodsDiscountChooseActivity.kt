/*
 * Lets the user choose goods for a discount, grouped by category. Categories come from the view
 * model and are copied into viewModel.discountList, the first one is selected, and its goods are
 * fetched into the detail list. Each discountList entry caches its fetched goods and its checked
 * count, so reselecting a category reuses the cache instead of fetching again. goodsPost's
 * goodsTypeId marks the current category: it must be set before getGoodsList runs, and it decides
 * which entry a fetched list or a recount belongs to. Submit gathers the ids of checked goods from
 * every category, hands them to GoodsDiscountManager and opens the detail screen.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDiscountDetailAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDiscountTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountManager
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel
import kotlinx.android.synthetic.main.activity_store_discount_choose.*

class StoreGoodsDiscountChooseActivity : CommonActivity<GoodsDiscountViewModel>() {
    private lateinit var goodsDiscountTypeAdapter: GoodsDiscountTypeAdapter
    private lateinit var goodsDiscountDetailAdapter: GoodsDiscountDetailAdapter

    override fun initView() {
        super.initView()
        // The type adapter is given viewModel.discountList itself, so later edits to that list
        // appear after a notify.
        goodsDiscountTypeAdapter = GoodsDiscountTypeAdapter(viewModel.discountList)
        type_list.layoutManager = LinearLayoutManager(this)
        type_list.adapter = goodsDiscountTypeAdapter
        // Starts empty and is filled once the selected category's goods arrive.
        goodsDiscountDetailAdapter = GoodsDiscountDetailAdapter(null)
        type_list_child.layoutManager = LinearLayoutManager(this)
        type_list_child.adapter = goodsDiscountDetailAdapter
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.typeBean.observe(this, object :
            Observer<MutableList<StoreGoodsTypeBean>> {
            override fun onChanged(list: MutableList<StoreGoodsTypeBean>?) {
                //去除id为-1的分类
                val each = list!!.iterator()
                while (each.hasNext()) {
                    val i = each.next()
                    if (i.id == -1L) {
                        each.remove()
                    }
                }
                for (i in list) {
                    // Each category starts with a count of 0, unchecked, and null goods, where
                    // null means its goods have not been fetched yet.
                    val bean = GoodsDiscountViewModel.GoodsBean(i.id, i.name, 0, false, null)
                    viewModel.discountList.add(bean)
                }
                if (list.size != 0) {
                    // Setting the id before the fetch lets the goods response be matched to the
                    // first category. If goodsPost holds no value, the safe call skips the
                    // assignment.
                    viewModel.goodsPost.value?.goodsTypeId = list[0].id
                    viewModel.getGoodsList()
                }
                //默认选中第一个分类
                if (viewModel.discountList.size > 0) {
                    viewModel.discountList[0].isChecked = true
                }
                goodsDiscountTypeAdapter.setList(viewModel.discountList)
            }

        })
        viewModel.storeListBean.observe(this, object : Observer<List<StoreGoodsListBean>> {
            override fun onChanged(list: List<StoreGoodsListBean>?) {

                viewModel.discountList.apply {
                    forEach {
                        // The response carries no category, so it is stored under whichever entry
                        // goodsTypeId names at the moment it arrives.
                        if (it.id == viewModel.goodsPost.value?.goodsTypeId) {
                            it.goodsList = list?.toMutableList()
                            goodsDiscountDetailAdapter.setList(it.goodsList)
                        }

                    }
                }


            }

        })
    }

    override fun initData() {
        super.initData()
        viewModel.getType()
    }


    override fun initListener() {
        super.initListener()
        titleView.back()
        goodsDiscountTypeAdapter.setOnItemClickListener { a, v, p ->
            viewModel.discountList.apply {
                forEachIndexed { index, element ->
                    if (index == p) {
                        element.isChecked = true
                        viewModel.goodsPost.value?.goodsTypeId = element.id
                        // Null means this category was never fetched, so it is requested;
                        // otherwise the cached goods are shown without a network call.
                        if (viewModel.discountList[index].goodsList == null ) {
                            viewModel.getGoodsList()
                        } else {
                            goodsDiscountDetailAdapter.setList(viewModel.discountList[index].goodsList)
                        }
                    } else {
                        element.isChecked = false
                    }
                }
            }

            a.notifyDataSetChanged()
        }
        goodsDiscountDetailAdapter.setOnItemClickListener { a, v, p ->
            viewModel.discountCount = 0
            val bean = a.data[p] as StoreGoodsListBean
            bean.isChecked = !bean.isChecked
            a.notifyDataSetChanged()
            viewModel.discountList.forEach {
                if (it.id == viewModel.goodsPost.value?.goodsTypeId) {
                    it.num = 0
                    it.goodsList?.forEach { data ->
                        if (data.isChecked) {
                            it.num++
                        }
                    }
                }
                viewModel.discountCount += it.num
                // This runs inside the loop, so the label ends on the sum after the last category.
                discount_num.text = viewModel.discountCount.toString()

            }
            goodsDiscountTypeAdapter.notifyDataSetChanged()

        }
        submit.setOnClickListener {
            // The whole category list is stored, including unchecked goods and categories that
            // were never fetched.
            GoodsDiscountManager.instance.setDiscountBean(viewModel.discountList)

            val goodsList = mutableListOf<Long>()


            for (discount in viewModel.discountList) {
                discount.goodsList?.forEach {
                    if (it.isChecked) {
                        goodsList.add(it.id)
                    }
                }
            }
            // With nothing checked, a toast is shown and the screen stays open.
            if (goodsList.size == 0) {
                ToastUtil.showShortToastCenter(this, "请选择商品")
                return@setOnClickListener
            }
            GoodsDiscountManager.instance.setGoodsList(goodsList)
            startActivity(Intent(this, StoreGoodsDiscountDetailActivity::class.java))
            // The screen is closed, so going back from the detail screen does not return here.
            finish()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_store_discount_choose

}
