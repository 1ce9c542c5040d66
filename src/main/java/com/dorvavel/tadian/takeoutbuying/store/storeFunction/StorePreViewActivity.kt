/*
 * Shows a store preview with categories in one RecyclerView and all goods flattened into a second
 * one. Each storeBean emission rebuilds viewModel.storeGoods from the categories in order, and
 * records in listPosition the flattened index where each category begins. Tapping a category
 * checks it alone and scrolls the goods list to that offset. Both adapters are lateinit, so
 * initView must create them before the observer or listeners touch them.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_network.bean.StorePreViewBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStorePreviewBinding
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter.GoodsPreViewTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.adapter.GoodsPreviewDetailAdapter
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StorePreviewViewModel

class StorePreViewActivity :
    BaseBindingActivity<StorePreviewViewModel, ActivityStorePreviewBinding>() {
    lateinit var goodsPreViewTypeAdapter: GoodsPreViewTypeAdapter
    lateinit var goodsPreviewDetailAdapter: GoodsPreviewDetailAdapter
    /**
     * These are prefix sums: entry i is the index in storeGoods of category i's first goods, and
     * there is one extra trailing entry. For example, categories holding 3, 0 and 2 goods give [0,
     * 3, 3, 5].
     */
    var listPosition : MutableList<Int> = mutableListOf()
    override fun getLayoutId(): Int {
        return R.layout.activity_store_preview
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.transparencyBar(this)
        mBinding.viewmodel = viewModel
        // The adapter is built from whatever bean is present, possibly none, and the observer
        // later replaces its list.
        goodsPreViewTypeAdapter =
            GoodsPreViewTypeAdapter(viewModel.storeBean.value?.businessGoodsTypeAndGoodsVOList?.toMutableList())
        mBinding.storeType.layoutManager = LinearLayoutManager(this)
        mBinding.storeType.adapter = goodsPreViewTypeAdapter
        // The detail adapter shares the storeGoods list instance, so in-place changes made in the
        // observer show up once it is notified.
        goodsPreviewDetailAdapter = GoodsPreviewDetailAdapter(viewModel.storeGoods)
        mBinding.storeGoods.layoutManager = LinearLayoutManager(this)
        mBinding.storeGoods.adapter = goodsPreviewDetailAdapter
        listPosition.add(0)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeBean.observe(this, object : Observer<StorePreViewBean> {
            override fun onChanged(t: StorePreViewBean?) {
                // This emission is the source of truth for the category list and is also read by
                // the click listener later.
                goodsPreViewTypeAdapter.setList(t!!.businessGoodsTypeAndGoodsVOList)
                // Both storeGoods and listPosition are rebuilt from scratch here on each
                // emission.
                viewModel.storeGoods.clear()
                listPosition.clear()
                listPosition.add(0)
                t.businessGoodsTypeAndGoodsVOList.forEach { it ->
                    it.businessGoodsInfoVO?.let {
                        viewModel.storeGoods.addAll(it)
                    }
                    // A null goods list adds 0, so the offsets of later categories stay aligned.
                    listPosition.add((it.businessGoodsInfoVO?.size ?: 0)+listPosition.last())

                }

                // The first category starts checked, but only when at least one category exists.
                if (t.businessGoodsTypeAndGoodsVOList.size != 0){
                    t.businessGoodsTypeAndGoodsVOList[0].isChecked = true
                }
                // A full refresh is required because storeGoods was mutated in place rather than
                // replaced.
                goodsPreviewDetailAdapter.notifyDataSetChanged()
                goodsPreViewTypeAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.imageView2).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        goodsPreViewTypeAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Every category is visited so that exactly one stays checked. With offsets [0, 3,
                // 3, 5], tapping index 2 scrolls the goods list to position 3.
                viewModel.storeBean.value?.businessGoodsTypeAndGoodsVOList!!.forEachIndexed { index, it ->
                    when (index == position){
                        true ->{
                            it.isChecked = true
                            mBinding.storeGoods.scrollToPosition(listPosition[index])
                        }
                        false -> {
                            it.isChecked = false
                        }
                    }
                }
                // Redraws the category list so that the new checked state becomes visible.
                goodsPreViewTypeAdapter.notifyDataSetChanged()
            }

        })
    }


}
