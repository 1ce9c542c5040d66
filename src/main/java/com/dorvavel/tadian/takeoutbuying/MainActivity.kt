/*
 * Builds the main screen around a ViewPager2 with swiping turned off, so pages change only through
 * the bottom navigation. initView sets the push alias, registers the push receiver, starts the
 * MQTT service and asks for permissions; push is initialised in the permission callback.
 * initListener installs the four-page adapter and links navigation titles to page indexes. It then
 * picks the opening tab from fragmentId and ShareSetting.openState. The navigation listener is set
 * before selectedItemId is changed, because selecting an item that way runs the listener, which
 * moves the pager.
 */
package com.dorvavel.tadian.takeoutbuying

import android.content.Intent
import android.content.IntentFilter
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.CheckPermissionUtils
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.lib_jpush.PushMessageReceiver
import com.dorvavel.lib_jpush.TagAliasOperatorHelper
import com.dorvavel.lib_palyer.SoundPoolManager
import com.dorvavel.tadian.R
import com.dorvavel.tadian.TaDianApplication
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.mine.MineFragment
import com.dorvavel.tadian.serviceSetting.MyMqttService
import com.dorvavel.tadian.takeoutbuying.message.MessageFragment
import com.dorvavel.tadian.takeoutbuying.order.OrderTabFragment
import com.dorvavel.tadian.takeoutbuying.store.StoreStateFragment

/**
 * Hosts four tab pages in a ViewPager2 driven by the bottom navigation. It also registers the push
 * receiver, sets the push alias and starts the MQTT service; onDestroy stops both again.
 */
class MainActivity : CommonActivity<MainViewModel>() {
    /**
     * Chooses the opening tab in initListener: 0 to 3 select the matching navigation item, and any
     * other value leaves the selection as it is.
     */
    var fragmentId = 0
    /**
     * Holds the last item passed to the navigation listener; being lateinit, reading it before any
     * selection throws.
     */
    private lateinit var menuItem: MenuItem
    /**
     * The same instance must reach both registerReceiver here and unregisterReceiver in onDestroy.
     */
    val locatiopnBroadcast = PushMessageReceiver()
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {}
    override fun initView() {
        val intentFilter = IntentFilter()
        // The receiver is given only broadcasts carrying this one action.
        intentFilter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY")
        registerReceiver(locatiopnBroadcast, intentFilter)
        // Entry 4 is removed before a new alias is set and removed again in onDestroy.
        TagAliasOperatorHelper.getInstance().remove(4)
        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
        // Example: ShareSetting.id 25 gives the alias "tadian_25".
        tagAliasBean.setAlias("tadian_" + ShareSetting.id)
        tagAliasBean.setAction(2)
        tagAliasBean.setAliasAction(true)
        TagAliasOperatorHelper.getInstance().handleAction(this, 1, tagAliasBean)
        StatusBarUtil.transparencyBar(this)
        val navigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // A null tint list shows each icon in its own colours instead of a shared tint.
        navigationView.itemIconTintList = null
        val viewPager = findViewById<ViewPager2>(R.id.mainViewpager)
        // With four pages and a limit of 3, every page stays alive once it has been created.
        viewPager.offscreenPageLimit = 3
        val mainViewpager = findViewById<ViewPager2>(R.id.mainViewpager)
        mainViewpager.isUserInputEnabled = false
        MyMqttService.startService(this)
        CheckPermissionUtils.getPermission(this, viewModel.permissionsGroups)
        // Push is initialised once the permission check has finished, whatever its result
        CheckPermissionUtils.setOnCheckResultListener { accessAllPermiss ->
            JPushInterface.setDebugMode(true)
            JPushInterface.init(TaDianApplication.AppContext)
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun initListener() {
        val viewPager = findViewById<ViewPager2>(R.id.mainViewpager)
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            // Positions 0 to 3 map to the four tabs; the else branch falls back to the order tab,
            // though getItemCount never asks for more than four.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> OrderTabFragment.newInstance()
                    1 -> MessageFragment.newInstance()
                    2 -> StoreStateFragment.newInstance()
                    3 -> MineFragment.newInstance()
                    else -> OrderTabFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return 4
            }
        }
        viewPager.adapter = adapter
        val navigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Items are matched by their title text, not by id; if a menu title changes without a
        // matching change here, that tab returns false and the pager does not move.
        navigationView.setOnNavigationItemSelectedListener { menuItem: MenuItem ->
            this.menuItem = menuItem
            when (menuItem.title) {
                "订单" -> {
                    findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
                    return@setOnNavigationItemSelectedListener true
                }
                "消息" -> {
                    findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                    return@setOnNavigationItemSelectedListener true
                }
                "店铺" -> {
                    findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
                    return@setOnNavigationItemSelectedListener true
                }
                "我的" -> {
                    findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> {}
            }
            // Returning false for an unknown title leaves that item unselected.
            false
        }
        // Example: fragmentId 2 selects storeFragment, the listener sees the title "店铺" and the
        // pager moves to page 2.
        when (fragmentId) {
            0 -> {
                val navigationView1 = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                navigationView1.selectedItemId = R.id.orderTabFragment
            }
            1 -> {
                val navigationView2 = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                navigationView2.selectedItemId = R.id.msgFragment
            }
            2 -> {
                val navigationView3 = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                navigationView3.selectedItemId = R.id.storeFragment
            }
            3 -> {
                val navigationView4 = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                navigationView4.selectedItemId = R.id.mineFragment
            }
        }
        // When openState is 1, the store tab is selected whatever fragmentId chose. Otherwise only
        // the pager is set to page 0, and the navigation selection stays as set above.
        if (ShareSetting.openState == 1) {
            findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
            val navigationView5 = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            navigationView5.selectedItemId = R.id.storeFragment
        } else {
            findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        /**
         *  清理声音
         */
        SoundPoolManager.instance.clearSound()
        // Stops the service and releases the receiver started in initView.
        stopService(Intent(this, MyMqttService::class.java))
        // The receiver must have been registered in initView; this undoes that registration.
        unregisterReceiver(locatiopnBroadcast)
        TagAliasOperatorHelper.getInstance().remove(4)
    }
}
