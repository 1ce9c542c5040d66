/*
 * Hosts the store management dashboard that is shown while the store counts as open. The
 * data-bound layout gets this fragment's StoreViewModel and the Convert helper. Each tappable
 * entry opens its own store screen through a single onClick that dispatches on the view id. The
 * fragment also listens to the shared StoreStateManager state, so every time StoreStateFragment
 * republishes the open state, this fragment reloads its own store data.
 */
package com.dorvavel.tadian.takeoutbuying.store

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dorvavel.lib_base.fragment.BaseBindingFragment
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.FragmentStoreBinding
import com.dorvavel.tadian.takeoutbuying.MainViewModel
import com.dorvavel.tadian.takeoutbuying.store.acceptFunction.StoreAcceptActivity
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.StoreDeliverSetting
import com.dorvavel.tadian.takeoutbuying.store.financeFunction.FinanceBillActivity
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.StoreGoodsManagerActivity
import com.dorvavel.tadian.takeoutbuying.store.printFunction.StorePrintActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreBuildActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StorePreViewActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreSettingActivity

class StoreFragment : BaseBindingFragment<StoreViewModel, FragmentStoreBinding>(), View.OnClickListener {
    companion object {
        fun newInstance() =
            StoreFragment()
    }

    override fun initView() {
        // Fetches MainViewModel scoped to the host activity, so this fragment shares the instance
        // with anything else that asks the same activity for it.
        activityViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Both binding variables must be set before the layout's binding expressions can resolve
        // against real objects.
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with this fragment as the lifecycle owner, so reloads happen only while it is
        // active. The LiveData starts empty, so nothing fires until a value is first published.
        StoreStateManager.instance.state?.observe(this, Observer {
            viewModel.getNewData()
        })
    }

    override fun initData() {

    }


    override fun layoutId(): Int = R.layout.fragment_store

    override fun onResume() {
        super.onResume()

    }

    /**
     * Uses view!!, so this must run only after the fragment view exists. Every id registered here
     * needs a matching branch in onClick, or tapping it does nothing.
     */
    override fun initListener() {
        view!!.findViewById<LinearLayout>(R.id.store_finance).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_accept).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_goods).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_build).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_print).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_setting).setOnClickListener(this)
        // The preview entry is a TextView, unlike the other entries, which are LinearLayouts.
        view!!.findViewById<TextView>(R.id.store_preview).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.store_deliver).setOnClickListener(this)
    }


    /**
     * Assigned in initView and stays null until then.
     */
    var activityViewModel: MainViewModel? = null

    /**
     * A null view, or an id without a branch, falls through the when without doing anything. Each
     * branch builds an explicit Intent from the fragment context and starts that screen without
     * extras.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.store_finance -> {
                //财务对账
                val intent = Intent(context, FinanceBillActivity::class.java)
                startActivity(intent)
            }
            R.id.store_accept -> {
                //接单设置
                val intent = Intent(context, StoreAcceptActivity::class.java)
                startActivity(intent)
            }
            R.id.store_goods -> {
                //商品管理
                val intent = Intent(context, StoreGoodsManagerActivity::class.java)
                startActivity(intent)
            }
            R.id.store_build -> {
                //店铺构建
                val intent = Intent(context, StoreBuildActivity::class.java)
                startActivity(intent)
            }
            R.id.store_print -> {
                //打印设置
                val intent = Intent(context, StorePrintActivity::class.java)
                startActivity(intent)
            }
            R.id.store_setting -> {
                //店铺设置
                val intent = Intent(context, StoreSettingActivity::class.java)
                startActivity(intent)
            }
            R.id.store_preview -> {
                //跳转店铺预览
                val intent = Intent(context, StorePreViewActivity::class.java)
                startActivity(intent)
            }

            R.id.store_deliver -> {
                //外卖配送设置
                val intent= Intent(context, StoreDeliverSetting::class.java)
                startActivity(intent)
            }
        }
    }
}
