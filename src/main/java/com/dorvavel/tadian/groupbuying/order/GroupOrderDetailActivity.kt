/*
 * Shows the detail of one group-buying order. initView copies the orderId, verificationCode and
 * type extras into the view model before binding it to the layout. Both copy buttons pass the
 * orderId of the currently loaded detail bean to Utils.copyMothod.
 */
package com.dorvavel.tadian.groupbuying.order

import android.view.View
import android.widget.TextView

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.utils.Utils
import com.dorvavel.tadian.R
import com.dorvavel.tadian.databinding.ActivityGroupOrderDetailBinding
import com.dorvavel.tadian.groupbuying.order.viewmodel.GroupOrderDetailViewModel

class GroupOrderDetailActivity : BaseBindingActivity<GroupOrderDetailViewModel, ActivityGroupOrderDetailBinding>(),
    View.OnClickListener {
    override fun initView() {
        super.initView()
        // GroupOrderFragment.onItemClick supplies these extras. A missing string extra leaves the
        // field null, and a missing type defaults to 0.
        viewModel.verificationCode = intent.getStringExtra("verificationCode")
        viewModel.orderId = intent.getStringExtra("orderId")
        viewModel.type = intent.getIntExtra("type",0)
        // The binding is set only after the fields above are filled, so the layout sees their
        // values.
        mBinding.viewmodel = viewModel
    }
    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<TextView>(R.id.copy_ver_order).setOnClickListener(this)
        findViewById<TextView>(R.id.copy_order).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.copy_ver_order -> {
                // The value is null until groupOrderDetailBean has loaded. In that case null is
                // passed on as is.
                Utils.copyMothod(this,viewModel.groupOrderDetailBean.value?.orderId)
            }
            R.id.copy_order -> {
                Utils.copyMothod(this,viewModel.groupOrderDetailBean.value?.orderId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_order_detail
    }
}
