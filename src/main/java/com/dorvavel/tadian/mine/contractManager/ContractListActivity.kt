/*
 * Shows the user's contracts in a paged list and checks real-name authentication before opening a
 * tapped contract. A tap stores the row in data and asks the view model for the auth status. The
 * auth observer then reads data to choose between viewing a signed contract and starting the
 * signing screen, so data must be set before getAuth is called. The list observer hands each page
 * to loadListData with the refresh layout and page state. onResume reloads, so returning from
 * signing shows updated states.
 */
package com.dorvavel.tadian.mine.contractManager

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvavel.lib_base.activity.BaseListActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.ContractListBean
import com.dorvavel.lib_webview.ContractWebView
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.contractManager.viewmodel.ContractViewModel

class ContractListActivity : BaseListActivity<ContractViewModel>(),
    OnItemClickListener {

    //列表ListView
    private lateinit var contractListAdapter: ContractListAdapter

    /**
     * Row last tapped; it is read by the auth observer once the status arrives, not at tap time.
     */
    var data : ContractListBean? = null

    override fun initView() {
        super.initView()
        listTitle?.midText?.text = "我的合同"
        //列表ListView
        viewModel.isList = true
        val value = viewModel.contractListBean.value
        // The adapter starts from whatever list the view model already holds, possibly none;
        // contractListAdapter is lateinit, so initView must run before initListener touches it.
        contractListAdapter = ContractListAdapter(value?.data)
        setAdapter(list, contractListAdapter)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.contractListBean.observe(this,{
            //上拉加载，下拉刷新
            recyclerView?.let { it1 ->
                loadListData(
                    it,
                    contractListAdapter,
                    it1,
                    smartRefresh,
                    viewModel.pageBean,
                    loadService
                )
            }
        })
        viewModel.mineAccountAuthBean.observe(this, {
            // Status 0 means not verified, 1 verified, 2 under review and 3 failed; any other
            // value does nothing.
            when (it.authStatus) {
                0 -> {
                    ToastUtil.showShortToastCenter(this, "未进行实名认证")
                }
                1 -> {
                    //去签署合同
                    if(data?.state == 3){
                        val intent = Intent(this, ContractWebView::class.java)
                        intent.putExtra("contractPicUrl", data?.contractPicUrl)
                        intent.putExtra("pdfUrl", data?.contractUrl)
                        startActivity(intent)
                    }else{
                        val intent = Intent(this, ContractSignActivity::class.java)
                        intent.putExtra("contractPreviewUrl", data?.contractPreviewPicUrl)
                        intent.putExtra("id", data?.id)
                        startActivity(intent)
                    }
                }
                2 -> {
                    ToastUtil.showShortToastCenter(this, "实名认证审核中")
                }
                3 -> {
                    //跳转实名认证失败界面
                    val main = Intent(this, AccountCertificationFailActivity::class.java)
                    startActivity(main)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        //获取新的页面数据
        viewModel.getNewData()
    }

    override fun initListener() {
        super.initListener()
        //点击事件
        contractListAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                             view: View,
                             position: Int) {
        // The cast relies on the adapter holding only ContractListBean rows.
        data = adapter.data[position] as ContractListBean

        viewModel.getAuth()

    }
}
