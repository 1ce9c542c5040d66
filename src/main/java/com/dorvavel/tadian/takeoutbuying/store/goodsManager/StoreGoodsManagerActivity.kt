/*
 * Shows a store's goods split into five status tabs over a ViewPager2, each page a
 * StoreGoodsFragment created with a status code. Each resume asks the view model for counts, and
 * when `storeTypeCountBean` emits, the observer writes the counts into the shared `titles` array.
 * It then swaps the TabLayoutMediator, so the tab labels are rebuilt from those titles.
 */
package com.dorvavel.tadian.takeoutbuying.store.goodsManager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.tadian.R
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.viewmodel.GoodManagerViewModel
import kotlinx.android.synthetic.main.activity_tablayout.*

class StoreGoodsManagerActivity : CommonActivity<GoodManagerViewModel>() {

    // Fixed at five entries, and its size also sets the pager's page count. The observer
    // overwrites entries in place with counts, e.g. an allNum of 12 turns entry 0 into "全部(12)".
    private val titles = arrayOf("全部", "售卖中", "已售罄", "折扣", "已下架")

    // Kept so the current mediator can be detached before a new one is attached to the same
    // TabLayout and ViewPager2.
    private var mediator: TabLayoutMediator? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen refreshes the tab counts.
        viewModel.getdata()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeTypeCountBean.observe(this) {
            titles[0] = "全部(" + it.allNum + ")"
            titles[1] = "售卖中(" + it.saleNum + ")"
            titles[2] = "已售罄(" + it.sellOutNum + ")"
            titles[3] = "折扣(" + it.disNum + ")"
            titles[4] = "已下架(" + it.soldOutNum + ")"
            // Detaching the old mediator first stops two mediators from driving the same tabs.
            // Attaching the new one clears the tabs and rebuilds them, calling onConfigureTab for
            // each page so the updated titles appear.
            mediator?.detach()
            mediator = TabLayoutMediator(tabLayout, viewpager,
                    object : TabLayoutMediator.TabConfigurationStrategy {
                        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                            // Every branch sets the tab to `titles[position]`. A position outside
                            // 0 to 4 would get no text.
                            when (position) {
                                0 -> {
                                    tab.text = titles[position]
                                }
                                1 -> {
                                    tab.text = titles[position]
                                }
                                2 -> {
                                    tab.text = titles[position]
                                }
                                3 -> {
                                    tab.text = titles[position]
                                }
                                4 -> {
                                    tab.text = titles[position]
                                }
                            }
                        }
                    })
            mediator?.attach()
        }
    }

    override fun getLayoutId() = R.layout.activity_tablayout

    override fun initView() {
        super.initView()
        back(titleView)
        titleView.midText.text = "商品管理"
        // These manually added tabs are temporary, since attaching the mediator below removes all
        // tabs and recreates them from the adapter.
        for ((index, title) in titles.withIndex()) {
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(index)?.text = title
        }
        // With five pages, a limit of 5 keeps every page alive once it has been created, so
        // switching tabs does not recreate fragments.
        viewpager.offscreenPageLimit = 5
        viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Tab position maps to status code as 0 to 4, 1 to 1, 2 to 3, 3 to 5 and 4 to 2, so
            // the codes do not follow tab order. Adding a tab means changing both `titles` and
            // this mapping.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> StoreGoodsFragment.newInstance(4)
                    1 -> StoreGoodsFragment.newInstance(1)
                    2 -> StoreGoodsFragment.newInstance(3)
                    3 -> StoreGoodsFragment.newInstance(5)
                    4 -> StoreGoodsFragment.newInstance(2)
                    else -> StoreGoodsFragment.newInstance(4)
                }
            }
        }
        mediator = TabLayoutMediator(tabLayout, viewpager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    when (position) {
                        0 -> {
                            tab.text = titles[position]
                        }
                        1 -> {
                            tab.text = titles[position]
                        }
                        2 -> {
                            tab.text = titles[position]
                        }
                        3 -> {
                            tab.text = titles[position]
                        }
                        4 -> {
                            tab.text = titles[position]
                        }
                    }
                }
            })
        mediator?.attach()
    }
}
