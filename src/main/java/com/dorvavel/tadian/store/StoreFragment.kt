/*
 * Shows the store screen through data binding rather than an observer. initView hands the shared
 * StoreViewModel and the Convert object to the layout binding, whose expressions read the
 * displayed values from them. Each onResume asks the model for fresh data. Eight buttons,
 * including the finance bill entry, share one click handler that starts a matching activity; none
 * of them is started for a result.
 */
package com.dorvavel.tadian.store

import android.content.Intent
import android.view.View
import com.dorvavel.lib_base.fragment.BaseBindingFragment
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.FragmentStoreBinding
import com.dorvavel.tadian.store.acceptFunction.StoreAcceptActivity
import com.dorvavel.tadian.store.deliverSetting.StoreDeliverSetting
import com.dorvavel.tadian.store.financeFunction.FinanceBillActivity
import com.dorvavel.tadian.store.goodsManager.StoreGoodsManagerActivity
import com.dorvavel.tadian.store.printFunction.StorePrintActivity
import com.dorvavel.tadian.store.storeFunction.StoreBuildActivity
import com.dorvavel.tadian.store.storeFunction.StorePreViewActivity
import com.dorvavel.tadian.store.storeFunction.StoreSettingActivity
import kotlinx.android.synthetic.main.fragment_store.*

class StoreFragment : BaseBindingFragment<StoreViewModel, FragmentStoreBinding>(), View.OnClickListener {

    override fun initView() {
        // The layout's expressions can read the model's storeBean only once this is set; Convert
        // is passed too so those expressions can call its functions.
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every return to this fragment, including after closing any activity
        // opened from onClick.
        viewModel.getNewData()
    }
    override fun initListener() {
        // Every listed view shares this fragment as its listener.
        store_finance.setOnClickListener(this)
        store_accept.setOnClickListener(this)
        store_goods.setOnClickListener(this)
        store_build.setOnClickListener(this)
        store_print.setOnClickListener(this)
        store_setting.setOnClickListener(this)
        store_preview.setOnClickListener(this)
        store_deliver.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are told apart by id; a null view matches no branch and nothing happens.
        when (v?.id) {
            R.id.store_finance -> {
                startActivity(Intent(context, FinanceBillActivity::class.java))
            }
            R.id.store_accept -> {
                startActivity(Intent(context, StoreAcceptActivity::class.java))
            }
            R.id.store_goods -> {
                startActivity(Intent(context, StoreGoodsManagerActivity::class.java))
            }
            R.id.store_build -> {
                startActivity(Intent(context, StoreBuildActivity::class.java))
            }
            R.id.store_print -> {
                startActivity(Intent(context, StorePrintActivity::class.java))
            }
            R.id.store_setting -> {
                startActivity(Intent(context, StoreSettingActivity::class.java))
            }
            R.id.store_preview -> {
                startActivity(Intent(context, StorePreViewActivity::class.java))
            }
            R.id.store_deliver -> {
                startActivity(Intent(context, StoreDeliverSetting::class.java))
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_store
    }

    companion object {
        fun newInstance(): StoreFragment {
            return StoreFragment()
        }
    }

}
