/*
 * Lists group-buying orders in one RecyclerView with two tabs. Type 1 (waiting) uses
 * GroupOrderAdapter and type 2 (history) uses GroupOrderHistoryAdapter. Switching tabs sets
 * viewModel.type, copies that tab's filter map from GroupOrderScreenManager into the view model,
 * swaps the adapter and auto-refreshes. Refresh and load-more go to the view model, and the
 * orderListBean observer feeds the result to whichever adapter matches the current type. Filter
 * updates from GroupOrderScreenActivity refresh the list only when their tab is showing; item taps
 * open GroupOrderDetailActivity.
 */
package com.dorvavel.tadian.groupbuying.order

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.GroupBuyingBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.loadListData
import com.dorvavel.tadian.groupbuying.order.adapter.GroupOrderAdapter
import com.dorvavel.tadian.groupbuying.order.adapter.GroupOrderHistoryAdapter
import com.dorvavel.tadian.groupbuying.order.viewmodel.GroupOrderViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GroupOrderFragment : CommonFragment<GroupOrderViewModel>() , OnRefreshListener, OnLoadMoreListener,
    RadioGroup.OnCheckedChangeListener, OnItemClickListener{
    /**
     * Both adapters are lateinit and created in initView. initListener and the orderListBean
     * observer throw if they run before that.
     */
    lateinit var groupOrderAdapter: GroupOrderAdapter
    lateinit var groupOrderHistoryAdapter: GroupOrderHistoryAdapter
    companion object{
        fun newInstance() = GroupOrderFragment()
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshs).register()
        // This preselects the waiting tab. onCheckedChanged only fires for it if the listener set
        // in initListener is already attached.
        requireView().findViewById<RadioButton>(R.id.waiting).isChecked = true
        // The list data may still be null here, before the first load. viewModel.type is passed by
        // value, so this adapter keeps the type it had at construction.
        groupOrderAdapter = GroupOrderAdapter(viewModel.orderListBean.value?.data,viewModel.type)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = groupOrderAdapter
        groupOrderHistoryAdapter = GroupOrderHistoryAdapter(viewModel.orderListBean.value?.data)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context)

    }

    override fun initData() {
        super.initData()
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // Each response goes to the adapter of the current type: 1 uses groupOrderAdapter and
        // anything else uses the history adapter. loadListData also receives the shared pageBean
        // and loadService.
        viewModel.orderListBean.observe(this){
            if (viewModel.type == 1) loadListData(it,groupOrderAdapter,requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefreshs),viewModel.pageBean,loadService)
            else loadListData(it,groupOrderHistoryAdapter,requireView().findViewById(R.id.recycler),
                requireView().findViewById(R.id.smartRefreshs),viewModel.pageBean,loadService)
        }
    // Waiting-tab filters refresh the list only while type is 1. Otherwise they stay in screenWait
    // and are copied in by onCheckedChanged when the user switches back to that tab.
    GroupOrderScreenManager.instance.screenWait.observe(this){
            if (viewModel.type == 1){
                viewModel.comboName = it["comboName"]
                viewModel.orderId = it["orderId"]
                viewModel.startPayTime = it["startPayTime"]
                viewModel.endPayTime = it["endPayTime"]
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshs).autoRefresh()
            }
        }
        // History filters add a use-time range to the four waiting keys. They apply immediately
        // only while type is 2.
        GroupOrderScreenManager.instance.screenVerify.observe(this){
            if (viewModel.type == 2){
                viewModel.comboName = it["comboName"]
                viewModel.orderId = it["orderId"]
                viewModel.startPayTime = it["startPayTime"]
                viewModel.endPayTime = it["endPayTime"]
                viewModel.startUseTime = it["startUseTime"]
                viewModel.endUseTime = it["endUseTime"]
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshs).autoRefresh()
            }
        }
    }

    override fun initListener() {
        // The screen activity gets the type plus the active tab's stored filters so it opens
        // prefilled. Every key is null if that map has no value yet, and any type other than 1
        // reads screenVerify.
        requireView().findViewById<TextView>(R.id.screen).setOnClickListener {
            val intent = Intent(context,GroupOrderScreenActivity::class.java)
            intent.putExtra("type",viewModel.type)
            when(viewModel.type){
                1 -> {
                    intent.putExtra("comboName",GroupOrderScreenManager.instance.screenWait.value?.get("comboName"))
                    intent.putExtra("orderId",GroupOrderScreenManager.instance.screenWait.value?.get("orderId"))
                    intent.putExtra("startPayTime",GroupOrderScreenManager.instance.screenWait.value?.get("startPayTime"))
                    intent.putExtra("endPayTime",GroupOrderScreenManager.instance.screenWait.value?.get("endPayTime"))
                }
                else -> {
                    intent.putExtra("comboName",GroupOrderScreenManager.instance.screenVerify.value?.get("comboName"))
                    intent.putExtra("orderId",GroupOrderScreenManager.instance.screenVerify.value?.get("orderId"))
                    intent.putExtra("startPayTime",GroupOrderScreenManager.instance.screenVerify.value?.get("startPayTime"))
                    intent.putExtra("endPayTime",GroupOrderScreenManager.instance.screenVerify.value?.get("endPayTime"))
                    intent.putExtra("startUseTime",GroupOrderScreenManager.instance.screenVerify.value?.get("startUseTime"))
                    intent.putExtra("endUseTime",GroupOrderScreenManager.instance.screenVerify.value?.get("endUseTime"))
                }
            }
            startActivity(intent)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshs).setOnRefreshListener(this)
        // Both adapters use this fragment as their load-more listener, so loading more always
        // calls viewModel.loadMore, whichever tab is shown.
        groupOrderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        groupOrderHistoryAdapter.loadMoreModule.setOnLoadMoreListener(this)
        requireView().findViewById<RadioGroup>(R.id.order_show).setOnCheckedChangeListener(this)
        // Both adapters share one item-click handler. It reads the type from the view model at
        // click time.
        groupOrderAdapter.setOnItemClickListener(this)
        groupOrderHistoryAdapter.setOnItemClickListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_group_order
    }

    /**
     * Also reached through autoRefresh calls elsewhere in this class, since SmartRefreshLayout
     * invokes this listener when it auto-refreshes.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    override fun onLoadMore() {
        viewModel.loadMore()
    }

    /**
     * Worked example: choosing history sets type 2, copies the six screenVerify keys, shows
     * groupOrderHistoryAdapter, then autoRefresh leads to onRefresh and viewModel.refresh().
     * Choosing waiting copies only four keys, so startUseTime and endUseTime keep their last
     * values.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.waiting -> {
                viewModel.type = 1
                viewModel.comboName = GroupOrderScreenManager.instance.screenWait.value?.get("comboName")
                viewModel.orderId = GroupOrderScreenManager.instance.screenWait.value?.get("orderId")
                viewModel.startPayTime = GroupOrderScreenManager.instance.screenWait.value?.get("startPayTime")
                viewModel.endPayTime = GroupOrderScreenManager.instance.screenWait.value?.get("endPayTime")
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = groupOrderAdapter
            }
            R.id.history -> {
                viewModel.type = 2
                viewModel.comboName = GroupOrderScreenManager.instance.screenVerify.value?.get("comboName")
                viewModel.orderId = GroupOrderScreenManager.instance.screenVerify.value?.get("orderId")
                viewModel.startPayTime = GroupOrderScreenManager.instance.screenVerify.value?.get("startPayTime")
                viewModel.endPayTime = GroupOrderScreenManager.instance.screenVerify.value?.get("endPayTime")
                viewModel.startUseTime = GroupOrderScreenManager.instance.screenVerify.value?.get("startUseTime")
                viewModel.endUseTime = GroupOrderScreenManager.instance.screenVerify.value?.get("endUseTime")
                requireView().findViewById<RecyclerView>(R.id.recycler).adapter = groupOrderHistoryAdapter
            }
        }
        // The refresh runs for every checked change, after the type and filters above are set, so
        // the request uses the new tab's values.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshs).autoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes both adapters hold GroupBuyingBean items. Any other item type throws
        // ClassCastException.
        val groupBuyingBean = adapter.data[position] as GroupBuyingBean
        val intent = Intent(context,GroupOrderDetailActivity::class.java)
        intent.putExtra("orderId",groupBuyingBean.orderId)
        intent.putExtra("verificationCode",groupBuyingBean.verificationCode)
        // The current tab's type goes to the detail screen, which reads it with a default of 0.
        intent.putExtra("type",viewModel.type)
        startActivity(intent)
    }
}
