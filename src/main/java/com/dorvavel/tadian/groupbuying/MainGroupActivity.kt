/*
 * Hosts the group-buying home screen: a four-page ViewPager2 of order, goods, bill and mine
 * fragments, switched only by a bottom RadioGroup, plus a scan button. initView asks for
 * permissions, styles the status bar and builds the pager, and registers this activity as the
 * radio listener last. initListener wires the scan button.
 */
package com.dorvavel.tadian.groupbuying

import android.content.Intent
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.CheckPermissionUtils
import com.dorvavel.lib_common.utils.StatusBarUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.groupbuying.goods.GroupGoodsTabFragment
import com.dorvavel.tadian.groupbuying.order.GroupOrderFragment
import com.dorvavel.tadian.groupbuying.verification.GroupVerificationResultActivity
import com.dorvavel.tadian.mine.MineFragment
import kotlinx.android.synthetic.main.activity_group_main.*

class MainGroupActivity : CommonActivity<BaseViewModel>(),RadioGroup.OnCheckedChangeListener {


    override fun initView() {
        super.initView()
        CheckPermissionUtils.getPermission(this, viewModel.permissionsGroups )

        CheckPermissionUtils.setOnCheckResultListener(object : CheckPermissionUtils.OnCheckResultListener{
            override fun onCheckResult(result: Boolean) {

            }
        })
        StatusBarUtil.transparencyBar(this)

        // Swiping is turned off so the page can only change through onCheckedChanged, which keeps
        // the pager and the checked radio button in step.
        group_viewpager.isUserInputEnabled = false
        // This is checked before the radio listener is attached at the end of initView, so no page
        // change fires here; the pager already starts on page 0.
        group_order.isChecked = true
        // FragmentStateAdapter creates each page on demand, and positions 0 to 3 follow the same
        // order as the radio buttons in onCheckedChanged.
        group_viewpager.adapter = object : FragmentStateAdapter(this){
            override fun createFragment(position: Int): Fragment {
                return when(position){
                    0-> GroupOrderFragment.newInstance()
                    1-> GroupGoodsTabFragment.newInstance()
                    2-> BillFragment.newInstance()
                    3-> MineFragment.newInstance()
                    else-> GroupOrderFragment.newInstance()
                }
            }

            override fun getItemCount(): Int {
                return 4
            }

        }

        group_rg.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each radio id maps to the index createFragment uses for that page; for example,
        // group_bill selects index 2, the BillFragment.
        when(checkedId){
            R.id.group_order ->{
                group_viewpager.currentItem = 0
            }
            R.id.group_goods ->{
                group_viewpager.currentItem = 1
            }
            R.id.group_bill ->{
                group_viewpager.currentItem = 2
            }
            R.id.group_mine ->{
                group_viewpager.currentItem = 3
            }
        }
    }

    override fun initListener() {
        super.initListener()
        goto_scan.setOnClickListener {
            var intent = Intent(this,GroupVerificationResultActivity::class.java).apply {
                putExtra("source","main")
            }
            startActivityForResult(intent,256)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_main
    }
}
