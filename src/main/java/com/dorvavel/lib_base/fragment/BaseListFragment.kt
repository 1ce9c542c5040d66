/*
 * Base list screen that uses the shared list layout, fills a list with fixed category labels and
 * passes pull-to-refresh gestures to the view model's refresh.
 */
package com.dorvavel.lib_base.fragment

import com.dorvavel.lib_base.R
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

abstract class BaseListFragment<VM : BaseViewModel> : BaseViewModelFragment<VM>(),
    OnRefreshListener {

    var list: MutableList<String> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initView() {

    }

    override fun initData() {
        // Each call appends the five labels again, so the list grows by five on every initData
        // call.
        list.add("折扣")
        list.add("美味木桶饭")
        list.add("特色小炒")
        list.add("干锅铁板")
        list.add("营养汤品")
    }

    override fun initListener() {
        // Registers this fragment as the refresh listener on the layout's refresh view, so a pull
        // gesture reaches onRefresh; view must already exist here.
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

}
