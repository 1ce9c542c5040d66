/*
 * Lets a store reorder its goods: a list of categories on one side and a draggable list of the
 * selected category's goods on the other. `goodsPost.goodsTypeId` is the shared selector. It tells
 * `getGoodsList` which category to load and tells the `storeListBean` observer which entry of
 * `editList` gets the result. Each category's goods are cached in its GoodsBean after the first
 * load, and drags rewrite that cache. Save numbers every cached list and sends it through
 * `setGoodsSort`, and any `sortCode` emission closes the screen.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDetailSortAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.adapter.GoodsDiscountTypeAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsDiscountViewModel
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsEditViewModel
import kotlinx.android.synthetic.main.activity_store_goods_sort.*

class StoreGoodsSortActivity : CommonActivity<GoodsEditViewModel>(), OnItemDragListener {

    private lateinit var goodsTypeAdapter: GoodsDiscountTypeAdapter
    private lateinit var goodsEditAdapter: GoodsDetailSortAdapter
    // Index into `editList` of the selected category, read by onItemDragEnd. It starts at 0,
    // matching the first category that is marked checked when categories load.
    private var checkedTypePosition = 0

    override fun createObserver() {
        super.createObserver()
        viewModel.sortCode.observe(this) {
            ToastUtil.showShortToastCenter(this, "排序成功")
            finish()
        }
        viewModel.typeBean.observe(this) {
            // `editList` is the same list instance handed to `goodsTypeAdapter`, so it is cleared
            // and refilled rather than replaced, then shown through notifyDataSetChanged.
            viewModel.editList.clear()
            (it as MutableList).iterator().apply {
                while (hasNext()) {
                    if (next().id == -1L) {
                        remove()
                    }
                }
            }
            it.forEach {
                // goodsList starts as null, which later means this category's goods have not been
                // loaded yet.
                val bean = GoodsDiscountViewModel.GoodsBean(it.id, it.name, 0, false, null)
                viewModel.editList.add(bean)
            }

            // When categories exist, the first one becomes the selection and its goods are
            // requested. The checkmark below matches this selection.
            if (it.size != 0) {
                viewModel.goodsPost.value?.goodsTypeId = it[0].id
                viewModel.getGoodsList()
            }
            if (viewModel.editList.size > 0) {
                viewModel.editList[0].isChecked = true
            }
            goodsTypeAdapter.notifyDataSetChanged()
        }

        // The result goes only to the category whose id equals the current goodsTypeId. It is
        // cached as a new mutable list so later edits have a list of their own.
        viewModel.storeListBean.observe(this) { list ->
            viewModel.editList.forEach {
                if (it.id == viewModel.goodsPost.value?.goodsTypeId) {
                    it.goodsList = list?.toMutableList()
                    goodsEditAdapter.setList(list)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_store_goods_sort

    override fun initView() {
        super.initView()
        titleView.apply { rightText.text = "保存"; setRightTextVisible(true) }
        goodsTypeAdapter = GoodsDiscountTypeAdapter(viewModel.editList)
        type_list.layoutManager = LinearLayoutManager(this)
        type_list.adapter = goodsTypeAdapter


        // Starts with no data, so the empty-view layout shows until goods arrive.
        goodsEditAdapter = GoodsDetailSortAdapter(null)
        type_list_child.layoutManager = LinearLayoutManager(this)
        type_list_child.adapter = goodsEditAdapter
        goodsEditAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun initListener() {
        super.initListener()
        back(titleView)
        titleView.setRightTextOnClickListener(View.OnClickListener {
            // The index is incremented before it is assigned, so sort starts at 1 and runs on
            // across categories. For example, a category with two goods gets 1 and 2, and the next
            // category's first item gets 3. Categories never opened still have a null goodsList
            // and are left out.
            var index = 0
            val beanList = mutableListOf<StoreGoodsListBean>()
            viewModel.editList.forEach {
                it.goodsList?.let {
                    it.forEach {
                        index++
                        it.sort = index
                        beanList.add(it)
                    }
                }
            }
            viewModel.setGoodsSort(beanList)
        })
        goodsEditAdapter.draggableModule.isDragEnabled = true //开启拖拽
        goodsEditAdapter.draggableModule.setOnItemDragListener(this)
        goodsTypeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Marks only the clicked category as checked and makes it the selection. It
                // fetches goods only when that category has no cached list, otherwise it reuses
                // the cache, so a reordering survives switching categories.
                viewModel.editList.forEachIndexed { index, bean ->
                    when (index) {
                        position -> {
                            bean.isChecked = true
                            viewModel.goodsPost.value?.goodsTypeId = bean.id
                            if (viewModel.editList[index].goodsList == null) {
                                viewModel.getGoodsList()
                            } else {
                                goodsEditAdapter.setList(viewModel.editList[index].goodsList)
                            }
                        }
                        else -> {
                            bean.isChecked = false
                        }
                    }
                }
                checkedTypePosition = position
                adapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 拖拽开始的时候
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
    }

    /**
     * 拖拽中调用
     */
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int
    ) {
    }

    /**
     * 拖拽结束调用
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // By this point the drag module has already reordered the adapter's data. Each item gets
        // its 0-based position as sort, and the selected category's cache is refilled in that
        // order. Saving renumbers these again from 1.
        val dragData = mutableListOf<StoreGoodsListBean>()
        viewModel.editList[checkedTypePosition].goodsList?.clear()
        goodsEditAdapter.data.forEachIndexed { index, bean ->
            bean.sort = index
            dragData.add(bean)
        }
        viewModel.editList[checkedTypePosition].goodsList?.addAll(dragData)
        goodsEditAdapter.setList(dragData)
    }
}
