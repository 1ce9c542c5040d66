/*
 * Shows whether the takeout business is open and lets the user apply for it. Category choices come
 * back from StoreTypeChooseActivity and are copied onto the shared MineWorkViewModel, which
 * submit() then reads. The status list from the view model picks which panel is visible. Any value
 * posted to results ends the screen.
 */
package com.dorvavel.tadian.mine.otherManager

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.bean.ServiceStateBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.mine.otherManager.viewmodel.MineWorkViewModel
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreTypeChooseActivity

class TakeOutActivity : CommonActivity<MineWorkViewModel>(), View.OnClickListener {

    /**
     * The two request codes are the only way onActivityResult tells the main-category pick from
     * the assistant pick, because both launch the same chooser activity.
     */
    val REQEUST_MAIN_TYPE_CODE = 3
    val REQEUST_ASS_TYPE_CODE = 4
    override fun createObserver() {
        super.createObserver()
        viewModel.listData.observe(this, object : Observer<List<ServiceStateBean>>{
            override fun onChanged(t: List<ServiceStateBean>) {
                // Entries are read in order until an opened takeout entry is found; without one,
                // the unopened panel is shown. An empty list leaves the layout unchanged.
                for (i in t){
                    // Business type 1 with open status 2 counts as an opened takeout entry. Only
                    // that case fills in the category and open-time fields.
                    if(i.businessType == 1 && i.openStatus == 2){
                        findViewById<TextView>(R.id.main_type).text = i.mainCategory
                        findViewById<TextView>(R.id.sub_type).text = i.assisCategory
                        findViewById<TextView>(R.id.open_time).text = i.openTime
                        findViewById<TextView>(R.id.state_tv).text = "已开通"
                        findViewById<LinearLayout>(R.id.openState_on).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.openState_off).visibility = View.GONE
                        break
                    }else{
                        findViewById<LinearLayout>(R.id.openState_on).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.openState_off).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.submit).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.state_tv).text = "您还未开通外卖业务，选择品类后点击下方的按钮申请开通"
                    }
                }
            }
        })
        // Every emission on results, null included, shows the success toast and closes the
        // activity.
        viewModel.results.observe(this, object : Observer<String?>{
            override fun onChanged(t: String?) {
                ToastUtil.showShortToastCenter(this@TakeOutActivity,"申请提交成功")
                finish()
            }
        })
    }

    /**
     * Sets up the back action on the title bar. One click handler serves the submit button and
     * both category rows, telling them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        val view = findViewById<TitleView>(R.id.titleView)
        back(view)
        findViewById<TextView>(R.id.submit).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_main_type).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_ass_type).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.submit -> {
                // The business type is set before submit(), so the request goes out as takeout
                // (1), the same type the list observer checks for.
                viewModel.businessType = 1
                viewModel.submit()

            }
            R.id.store_main_type -> {
                startActivityForResult(Intent(this, StoreTypeChooseActivity::class.java), REQEUST_MAIN_TYPE_CODE)
            }
            R.id.store_ass_type -> {
                startActivityForResult(Intent(this, StoreTypeChooseActivity::class.java), REQEUST_ASS_TYPE_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { //处理主品类的选择结果
            if (requestCode == REQEUST_MAIN_TYPE_CODE) {
                // The label joins the chosen names with a hyphen. For example, "Food" and
                // "Noodles" show as "Food-Noodles".
                findViewById<TextView>(R.id.maintype).text = data?.getStringExtra("mainCategoryMainName") + "-" + data?.getStringExtra("mainCategorySubName")
                // getLongExtra falls back to 0 when the key is absent. The ?.let only skips the
                // assignment when data itself is null, so a missing id is stored as 0.
                data?.getLongExtra("mainCategoryMainId", 0)
                    ?.let {
                        viewModel.mainCategoryMainId = (
                        it
                    )
                    }
                data?.getLongExtra("mainCategorySubId", 0)
                    ?.let {
                        viewModel.mainCategorySubId = (
                        it
                    )
                    }
                data?.getStringExtra("mainCategoryMainName")
                    ?.let {
                        viewModel.mainCategoryMainName = (
                        it
                    )
                    }
                data?.getStringExtra("mainCategorySubName")
                    ?.let {
                        viewModel.mainCategorySubName = (
                        it
                    )
                    }
            }
            //处理副品类的选择结果
            else if (requestCode == REQEUST_ASS_TYPE_CODE) {
                // The chooser returns the same mainCategory* keys for both requests. This branch
                // maps those values onto the assisCategory* fields of the view model instead of
                // the main ones.
                findViewById<TextView>(R.id.asstype).text = data?.getStringExtra("mainCategoryMainName") + "-" + data?.getStringExtra("mainCategorySubName")
                data?.getLongExtra("mainCategoryMainId", 0)
                    ?.let {
                        viewModel.assisCategoryMainId = (
                        it
                    )
                    }
                data?.getLongExtra("mainCategorySubId", 0)
                    ?.let { viewModel.assisCategorySubId = it }
                data?.getStringExtra("mainCategoryMainName")
                    ?.let { viewModel.assisCategoryMainName = it }
                data?.getStringExtra("mainCategorySubName")
                    ?.let {
                        viewModel.assisCategorySubName = (
                        it
                    )
                    }
            }
        }
    }

    /**
     * Supplies the layout that holds every view id looked up in this activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_takeout
    }

}
