/*
 * Shows two tabbed pages of goods lists in a ViewPager2 and labels the tabs with counts from the
 * view model. initView builds the pager and a first TabLayoutMediator with plain labels. Each
 * goodsListTotalBean emission swaps in a new mediator whose labels carry the counts. The shared
 * RefreshManager flag links this fragment to other screens: a "1" reloads the counts, and each
 * count update writes "0" back.
 */
package com.dorvavel.tadian.groupbuying.goods

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.GoodsListTotalBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.groupbuying.goods.viewmodel.GroupGoodsTabViewModel

class GroupGoodsTabFragment: CommonFragment<GroupGoodsTabViewModel>() {

    companion object{
        fun newInstance(): GroupGoodsTabFragment {
            return GroupGoodsTabFragment()
        }
    }

    /**
     * Keeps the mediator now attached so the count observer can detach it before attaching a
     * replacement.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun initView() {
        super.initView()

        requireView().findViewById<ViewPager2>(R.id.goods_viewpager).apply {
            adapter = object : FragmentStateAdapter(this@GroupGoodsTabFragment){
                override fun getItemCount(): Int {
                    // The page count is fixed at 2 and must match the two positions labelled in
                    // both tab configuration strategies.
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return when(position){
                        // Position 0 passes 1 and position 1 passes 2 to the page factory; the
                        // else branch is never reached while the count is 2.
                        0 -> GroupGoodsFragment.newInstance(1)
                        1 -> GroupGoodsFragment.newInstance(2)
                        else -> GroupGoodsFragment.newInstance(1)
                    }
                }

            }
        }
        // These labels have no counts and show only until the first goodsListTotalBean value
        // arrives.
        tabMediator = TabLayoutMediator(requireView().findViewById(R.id.goods_tab), requireView().findViewById(R.id.goods_viewpager), object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when(position){
                    0 -> tab.text = "售卖中"
                    1 -> tab.text = "已下架"
                }
            }

        }).apply { attach() }

    }

    override fun initData() {
        super.initData()
        // The count observer registered in createObserver relabels the tabs from
        // goodsListTotalBean.
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.goodsListTotalBean.observe(this, object : Observer<GoodsListTotalBean>{
            override fun onChanged(bean: GoodsListTotalBean) {
                // Detaching first stops the old and new mediators from both driving the same
                // TabLayout and ViewPager2; attach then rebuilds the tabs from the adapter.
                tabMediator?.detach()
                tabMediator = TabLayoutMediator(requireView().findViewById(R.id.goods_tab), requireView().findViewById(R.id.goods_viewpager), object : TabLayoutMediator.TabConfigurationStrategy{
                    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                        when(position){
                            // For example, onSale = 5 gives the first tab's label followed by
                            // "(5)".
                            0 -> tab.text = "售卖中(${bean.onSale})"
                            1 -> tab.text = "已下架(${bean.removed})"
                        }
                    }
                }).apply { attach() }
                // LiveData hands its latest value to every newly registered observer, so resetting
                // to "0" stops a leftover "1" from starting another reload later.
                RefreshManager.instance.setIsRefresh("0")
            }
        })
        // Only "1" reloads. The reload ends in the count observer writing "0", which this observer
        // ignores, so the two do not loop.
        RefreshManager.instance.refresh?.observe(this, object : Observer<String>{
            override fun onChanged(string: String) {
                if (string == "1"){
                    viewModel.getNewData()
                }
            }
        })
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_group_goods_tab
    }

}
