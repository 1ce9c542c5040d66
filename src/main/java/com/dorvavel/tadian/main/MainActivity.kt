/*
 * Hosts the app's four main pages in a ViewPager2 with swiping turned off, so the bottom
 * navigation bar is the only way to change pages. initView sets up the pager and starts
 * MyMqttService, and onDestroy stops it, so the service runs for the life of this activity.
 * initListener installs the page adapter, then the tab listener, and only then picks the starting
 * tab. The tab listener must be in place first because changing selectedItemId goes through it to
 * move the pager. The store page and the starting page both depend on ShareSetting.getOpenState().
 */
package com.dorvavel.tadian.main

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.CheckPermissionUtils
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.message.MessageFragment
import com.dorvavel.tadian.mine.MineFragment
import com.dorvavel.tadian.order.OrderTabFragment
import com.dorvavel.tadian.serviceSetting.MyMqttService
import com.dorvavel.tadian.store.StoreCloseFragment
import com.dorvavel.tadian.store.StoreFragment

class MainActivity : CommonActivity<BaseViewModel>() {
    private lateinit var menuItem: MenuItem
    /**
     * Tab index 0 to 3 to select at startup, read only in initListener; any other value leaves the
     * selection unchanged there, and an open state of 1 overrides it.
     */
    var fragmentId = 0

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initView() {
        StatusBarUtil.transparencyBar(this)
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setItemIconTintList(null)
        // With four pages, a limit of 3 keeps every page's fragment alive once it has been
        // created, so switching tabs does not recreate them.
        findViewById<ViewPager2>(R.id.mainViewpager).offscreenPageLimit = 3
        // Pages are switched only through the bottom navigation
        findViewById<ViewPager2>(R.id.mainViewpager).isUserInputEnabled = false
        MyMqttService.startService(this)
        // Requests the view model's permissionsGroups as soon as the view is set up.
        CheckPermissionUtils.getPermission(this, viewModel.permissionsGroups)
        CheckPermissionUtils.setOnCheckResultListener(object :
            CheckPermissionUtils.OnCheckResultListener {
            override fun onCheckResult(result: Boolean) {}
        })
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<(ViewPager2)>(R.id.mainViewpager).adapter =
            object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int {
                    return 4
                }

                // Page 2 reads the open state only when its fragment is created, so a value of 1
                // at that moment gives StoreCloseFragment and anything else gives StoreFragment.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> OrderTabFragment.newInstance()
                        1 -> MessageFragment.newInstance()
                        2 -> {
                            if (ShareSetting.getOpenState() == 1) {
                                StoreCloseFragment.newInstance()
                            } else {
                                StoreFragment.newInstance()
                            }
                        }
                        3 -> MineFragment.newInstance()
                        else -> OrderTabFragment.newInstance()
                    }
                }
            }
        findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            // Tabs are matched by their title text rather than by menu id, so each string here
            // must equal a menu item's title; an unmatched title returns false and the tab is not
            // shown as selected.
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                menuItem = item
                when (menuItem.title) {
                    "订单" -> {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
                        return true
                    }
                    "消息" -> {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                        return true
                    }
                    "店铺" -> {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
                        return true
                    }
                    "我的" -> {
                        findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false)
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        })
        // Setting selectedItemId runs the listener registered above, which then moves the pager to
        // the matching page.
        when (fragmentId) {
            0 -> {
                findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).selectedItemId =
                    R.id.orderTabFragment
            }
            1 -> {
                findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).selectedItemId =
                    R.id.msgFragment
            }
            2 -> {
                findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).selectedItemId =
                    R.id.storeFragment
            }
            3 -> {
                findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).selectedItemId =
                    R.id.mineFragment
            }
        }
        // Runs last, so an open state of 1 overrides fragmentId and shows the store page and tab;
        // otherwise the pager is set to page 0.
        if (ShareSetting.getOpenState() == 1) {
            findViewById<(ViewPager2)>(R.id.mainViewpager).setCurrentItem(2, false)
            findViewById<(BottomNavigationView)>(R.id.bottomNavigationView).selectedItemId =
                R.id.storeFragment
        } else {
            findViewById<(ViewPager2)>(R.id.mainViewpager).setCurrentItem(0, false)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, MyMqttService::class.java))
    }

    override fun getLayoutId() = R.layout.activity_main
}
