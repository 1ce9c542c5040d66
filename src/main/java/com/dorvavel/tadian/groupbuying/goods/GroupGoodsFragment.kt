/*
 * Shows one tab of group-buying goods as a paged, pull-to-refresh list and opens a share dialog
 * for a tapped item. The position argument becomes the view model's type, which the adapter also
 * receives. Each value of groupGoodsListBean goes to loadListData, while refresh and load-more
 * only ask the view model for data. A share tap records detailId and requests share data, and the
 * groupShareBean observer then builds the dialog.
 */
package com.dorvavel.tadian.groupbuying.goods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.GroupGoodsListBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.dialog.GoodsShareDialog
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupGoodsTabViewModel
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupGoodsViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_group_goods.*

class GroupGoodsFragment : CommonFragment<GroupGoodsViewModel>(), OnItemChildClickListener,
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var activityViewModel: GroupGoodsTabViewModel
    companion object {
        //定义newInstance用于获取当前类的实例
        fun newInstance(position: Int): Fragment {
            val fragment = GroupGoodsFragment()
            var bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var groupGoodsAdapter: GroupGoodsAdapter
    var detailId : Long = 0
    override fun initView() {
        super.initView()
        activityViewModel = ViewModelProvider(requireActivity()).get(GroupGoodsTabViewModel::class.java)
        val smartRefreshs: SmartRefreshLayout = view!!.findViewById(R.id.smartRefreshs)
        register(smartRefreshs)
        // Without a position argument, the type defaults to 1.
        viewModel.type = arguments?.getInt("position",1)
        // The adapter is built with whatever list the view model already holds, which may be none;
        // later pages arrive through the observer in createObserver.
        groupGoodsAdapter = GroupGoodsAdapter(viewModel.groupGoodsListBean.value?.data,viewModel.type)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = groupGoodsAdapter

    }

    override fun layoutId(): Int = R.layout.fragment_group_goods

    override fun createObserver() {
        super.createObserver()
        viewModel.groupGoodsListBean.observe(this, Observer {
            loadListData(it, groupGoodsAdapter, recycler, smartRefreshs, viewModel.pageBean, loadService)
        })
        viewModel.groupShareBean.observe(this, Observer {
            activity?.let {
                // Uses the detailId set in onItemChildClick, so the dialog shows the item whose
                // share button was last tapped.
                GoodsShareDialog(it,detailId,viewModel.groupPoster.value,viewModel).show()
            }

        })

    }

    override fun initData() {
        super.initData()
        viewModel.getNewData()

    }



    override fun initListener() {

        groupGoodsAdapter.setOnItemChildClickListener(this)
        smartRefreshs.setOnRefreshListener(this)
        //设置上拉加载
        groupGoodsAdapter.loadMoreModule.setOnLoadMoreListener(this)

    }



    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter registers only the share view for child clicks, so every child click that
        // reaches this method is a share request.
        var data = adapter.data[position] as GroupGoodsListBean
        detailId = data.detailsId
        viewModel.getShare(data.detailsId, data.comboId )

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
        RefreshManager.instance.setIsRefresh("1")
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }
}
