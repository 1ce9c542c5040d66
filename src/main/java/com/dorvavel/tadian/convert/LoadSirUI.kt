/*
 * Takes one page of a paged list response and applies it to a quick adapter, its load-more footer,
 * an optional refresh layout, an optional loading cover and an optional empty-state stub. The
 * extension form only forwards its receiver, so both entry points run one body. Each call first
 * resets the load-more flags and closes the refresh and loading states. It then branches on the
 * response code and on pageBean.page, which is read as the page this response answers.
 */
package com.dorvavel.tadian.convert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseListResponse
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.tadian.R
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The same, called on the response.
 */
@JvmName("loadListDataOf")
fun <T> BaseResponse<BaseListResponse<T>>?.loadListData(baseQuickAdapter: BaseQuickAdapter<T, *>?, recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout?, pageBean: BaseViewModel.PageBean, loadService: LoadService<Any>? = null, viewstub: ViewStub? = null) =
    loadListData(this, baseQuickAdapter, recyclerView, smartRefreshLayout, pageBean, loadService, viewstub)

/**
 * description 处理列表请求结果
 */
fun <T> loadListData(data: BaseResponse<BaseListResponse<T>>?, baseQuickAdapter: BaseQuickAdapter<T, *>?, recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout?, pageBean: BaseViewModel.PageBean, loadService: LoadService<Any>? = null, viewstub: ViewStub? = null) {

    // Load-more is switched back on for every call, but not when the first page fails to fill the
    // screen, so a short page never starts a load by itself.
    baseQuickAdapter?.loadMoreModule?.isAutoLoadMore = true
    baseQuickAdapter?.loadMoreModule?.isEnableLoadMore = true
    baseQuickAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
    // The refresh header and loading cover are closed before the branch, so both success and
    // failure leave them finished.
    smartRefreshLayout?.finishRefresh()
    loadService?.showSuccess()

    // A null response or any other code takes the failure branch.
    if (data?.code == "000000") {
        viewstub?.let {
            // The stub is shown only for an empty first page; a null list does not count as empty
            // here, because its size is null, not 0.
            if (pageBean.page == 1) {
                if (data.data?.list?.size == 0) {
                    it.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                } else {
                    it.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            } else {
                it.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }

        // The first page replaces the adapter data, and later pages append to it.
        if (pageBean.page == 1) { //第一页
            baseQuickAdapter?.data?.clear()
            baseQuickAdapter?.setList(data.data?.list)
            if (data.data?.list?.size == 0) {
                baseQuickAdapter?.setEmptyView(R.layout.layout_empty)
            } else {
                baseQuickAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // With totalPages 0 or 1 there is no next page, so load-more is closed right after the
            // first page.
            if (data.data?.totalPages == 0 || data.data?.totalPages == 1) {
                baseQuickAdapter?.loadMoreModule?.loadMoreEnd()
            }

        } else {
            data.data?.let {
                it.list?.let { list ->
                    baseQuickAdapter?.addData(list)
                }
            }
            // Example: page 3 of 3 ends load-more, while page 2 of 3 marks it complete so the next
            // scroll asks for page 3; a null totalPages counts as 0 and ends it.
            if (pageBean.page >= (data.data?.totalPages ?: 0) || data.data?.totalPages == 0) {
                baseQuickAdapter?.loadMoreModule?.loadMoreEnd()
            } else {
                baseQuickAdapter?.loadMoreModule?.loadMoreComplete()
            }

        }
        baseQuickAdapter?.notifyDataSetChanged()
    } else {
        viewstub?.let {
            it.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        // With nothing on screen the list is cleared so the empty view can show; with rows already
        // shown they stay and the message is toasted instead.
        if (baseQuickAdapter?.data.isNullOrEmpty()) {
            baseQuickAdapter?.setList(null)
        } else {
            ToastUtil.showShortToastCenter(recyclerView.context, data?.msg)
        }
        // A fresh empty layout is inflated on each failure so its text can carry this response's
        // message.
        val view = LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.layout_empty, recyclerView, false)
        // On the first page the message becomes the empty view; on later pages only the load-more
        // footer switches to its failed state.
        if (pageBean.page == 1) {
            view.findViewById<TextView>(com.dorvavel.lib_map.R.id.error_text).text = data?.msg
            baseQuickAdapter?.setEmptyView(view)
        } else {
            baseQuickAdapter?.loadMoreModule?.loadMoreFail()
        }
    }
}
