/*
 * Previews a store's goods as two linked lists: goods types in one, and every type's goods
 * flattened into one list in the other. When storeBean arrives, the observer fills the type
 * adapter, appends each type's goods to the view model's storeGoods and records in listPosition
 * where each type starts. Tapping a type marks it as the only checked one and scrolls the goods
 * list to that recorded start.
 */
package com.dorvavel.tadian.store.storeFunction

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityStorePreviewBinding
import com.dorvavel.tadian.store.storeFunction.adapter.GoodsPreViewTypeAdapter
import com.dorvavel.tadian.store.storeFunction.adapter.GoodsPreviewDetailAdapter
import com.dorvavel.tadian.store.storeFunction.viewmodel.StorePreviewViewModel

class StorePreViewActivity :
    BaseBindingActivity<StorePreviewViewModel, ActivityStorePreviewBinding>() {
    lateinit var goodsPreViewTypeAdapter: GoodsPreViewTypeAdapter
    lateinit var goodsPreviewDetailAdapter: GoodsPreviewDetailAdapter
    // Start position of each goods type within the goods list
    var listPosition = mutableListOf<Int>()
    override fun initView() {
        super.initView()
        StatusBarUtil.transparencyBar(this)
        mBinding.viewmodel = viewModel
        // storeBean may still have no value here, so this adapter can start empty. The observer
        // fills it later through setList.
        goodsPreViewTypeAdapter =
            GoodsPreViewTypeAdapter(viewModel.storeBean.value?.businessGoodsTypeAndGoodsVOList)
        mBinding.storeType.run {
            layoutManager = LinearLayoutManager(this@StorePreViewActivity)
            adapter = goodsPreViewTypeAdapter
        }
        // The observer adds items to storeGoods and then calls notifyDataSetChanged on this
        // adapter instead of giving it a new list.
        goodsPreviewDetailAdapter = GoodsPreviewDetailAdapter(viewModel.storeGoods)
        mBinding.storeGoods.run {
            layoutManager = LinearLayoutManager(this@StorePreViewActivity)
            adapter = goodsPreviewDetailAdapter
        }
        // Seeds the first type's start so that listPosition.last() has a value when the observer
        // computes the following starts.
        listPosition.add(0)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeBean.observe(this, Observer {
            goodsPreViewTypeAdapter.setList(it.businessGoodsTypeAndGoodsVOList)
            // Goods are appended, not replaced, so storeGoods and listPosition grow with each
            // emission.
            it.businessGoodsTypeAndGoodsVOList.forEach {
                it.businessGoodsInfoVO?.let { list ->
                    viewModel.storeGoods.addAll(
                        list
                    )
                    // Start of the next type is this type's size plus the previous start, e.g.
                    // types with 3 and 5 goods give [0, 3, 8]. A type with null goods repeats the
                    // previous start.
                    listPosition.add(list.size + listPosition.last())
                } ?: listPosition.add(listPosition.last())
            }
            // Pre-selects the first type unless the list is empty, because get(0) would throw on
            // an empty list.
            if (it.businessGoodsTypeAndGoodsVOList.size != 0) {
                it.businessGoodsTypeAndGoodsVOList.get(0).checked = true
            }
            goodsPreviewDetailAdapter.notifyDataSetChanged()
            goodsPreViewTypeAdapter.notifyDataSetChanged()
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.imageView2).setOnClickListener {
            finish()
        }
        goodsPreViewTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val storeGoodsTypeBean = adapter.data.get(position) as StoreGoodsTypeBean
                // Only the tapped index ends up checked. With starts [0, 3, 8], tapping type 1
                // scrolls the goods list to position 3, which is that type's first item.
                viewModel.storeBean.value?.businessGoodsTypeAndGoodsVOList!!
                    .forEachIndexed { index, it ->
                        if (index == position) {
                            it.checked = true
                            mBinding.storeGoods.scrollToPosition(listPosition.get(position))
                        } else it.checked = false
                    }
                // Redraws the type list so that the checked marks update.
                goodsPreViewTypeAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_preview
    }
}
