/*
 * Shows the store's goods categories in a draggable list and saves the order the user gives them.
 * On resume the activity asks the view model for data, unless a drag has already happened. The
 * goodsTypeBean observer refills viewModel.typeSortList, which the adapter was built on. It drops
 * entries whose id is -1, numbers the rest from 0 and redraws. Tapping the right title text
 * renumbers the adapter's items in their on-screen order and hands them to setSort. When
 * sortTypeCode emits, the activity shows a toast, returns RESULT_OK and finishes.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.StoreGoodsTypeBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.adapter.TypeSortAdapter
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodsTypeSortViewModel

class StoreTypeSortActivity : BaseListActivity<GoodsTypeSortViewModel>(), OnItemDragListener {

    /**
     * Created in initView. initListener and both observers use it, so initView must assign it
     * first.
     */
    private lateinit var typeSortAdapter: TypeSortAdapter

    /**
     * Set to true when a drag ends and never reset in this class. After that, later resumes skip
     * reloading, so an unsaved drag order survives leaving and returning to the screen.
     */
    private var orderChanged = false

    override fun initView() {
        super.initView()
        listTitle?.midText?.text = "分类排序"
        listTitle?.rightText?.text = "保存"
        listTitle?.setRightTextVisible(true)
        // The adapter is given the same list the observer refills, which is why the observer only
        // needs notifyDataSetChanged.
        typeSortAdapter = TypeSortAdapter(viewModel.typeSortList)
        setAdapter(adapter = typeSortAdapter)
        typeSortAdapter.setEmptyView(R.layout.layout_empty)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.goodsTypeBean.observe(this, object : Observer<List<StoreGoodsTypeBean>>{
            override fun onChanged(t: List<StoreGoodsTypeBean>) {
                // The contents are replaced and the list reference is kept, because the adapter
                // holds that reference.
                viewModel.typeSortList.clear()
                viewModel.typeSortList.addAll(t)
                // Entries with id -1 are left out of the sortable list
                val it: MutableIterator<StoreGoodsTypeBean> = viewModel.typeSortList.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    if (item.id == -1L){
                        it.remove()
                    }
                }
                // Renumbering after filtering keeps sort values contiguous. Three remaining items
                // get 0, 1 and 2, even if a removed -1 entry sat between them.
                var sort = 0
                for (item in viewModel.typeSortList) {
                    item.sort = sort
                    sort++
                }
                typeSortAdapter.notifyDataSetChanged()
                smartRefresh?.finishRefresh()
                // All categories arrive in one load, so loading is marked as ended and no further
                // page is requested.
                typeSortAdapter.loadMoreModule.loadMoreEnd(true)
            }
        })

        // Any emission counts as success, and the emitted value is not read.
        viewModel.sortTypeCode.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@StoreTypeSortActivity, "操作成功")
                setResult(RESULT_OK)
                finish()
            }

        })
    }

    /**
     * Runs on every resume, not only the first, unless the order was changed by dragging.
     */
    override fun onResume() {
        super.onResume()
        if (!orderChanged) {
            viewModel.getNewData()
        }
    }

    override fun initListener() {
        super.initListener()
        // Dragging moves items inside the adapter's data. This activity is registered as the
        // listener so that onItemDragEnd can set orderChanged.
        typeSortAdapter.draggableModule.isDragEnabled = true
        typeSortAdapter.draggableModule.setOnItemDragListener(this)
        listTitle?.setRightTextOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The list is rebuilt from adapter.data in its current order, and sort is
                // renumbered 0..n-1. If the third item was dragged to the top, it is sent with
                // sort 0.
                val typeSortList: MutableList<StoreGoodsTypeBean> = mutableListOf()
                var sort = 0
                typeSortAdapter.data.map {
                    it.sort = sort
                    typeSortList.add(it)
                    sort ++
                }
                viewModel.setSort(typeSortList)
            }

        })
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {

    }

    /**
     * Only the end of a drag matters here. The start and moving callbacks do nothing.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        orderChanged = true
    }
}
