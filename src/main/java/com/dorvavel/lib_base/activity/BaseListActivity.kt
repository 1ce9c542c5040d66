package com.dorvavel.lib_base.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvavel.lib_base.R
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * A titled, paged list: pull to refresh reloads page 1 (viewModel.refresh()), reaching the end of
 * an adapter with LoadMoreModule asks for the next page (viewModel.loadMore()). Subclasses set the
 * title texts and call setAdapter in initView after super.initView().
 */
abstract class BaseListActivity<VM : BaseViewModel> : CommonActivity<VM>() {

    var listTitle: TitleView? = null
    var recyclerView: RecyclerView? = null
    var smartRefresh: SmartRefreshLayout? = null

    /**
     * The list view that setAdapter fills by default.
     */
    val list: RecyclerView?
        get() = recyclerView

    override fun getLayoutId(): Int {
        return R.layout.base_activity_list
    }

    override fun initView() {
        super.initView()
        listTitle = findViewById(R.id.base_list_title)
        recyclerView = findViewById(R.id.base_list_recycler)
        smartRefresh = findViewById(R.id.base_list_refresh)
        smartRefresh?.let { register(it) }
    }

    override fun initListener() {
        super.initListener()
        listTitle?.let { back(it) }
        smartRefresh?.setOnRefreshListener { viewModel.refresh() }
    }

    fun setAdapter(list: RecyclerView? = recyclerView, adapter: BaseQuickAdapter<*, *>) {
        list?.layoutManager = LinearLayoutManager(this)
        list?.adapter = adapter
        if (adapter is LoadMoreModule) {
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        }
    }
}
