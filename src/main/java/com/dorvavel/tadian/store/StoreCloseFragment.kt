/*
 * Drives a store screen whose content comes from StoreViewModel. Every onResume asks the model for
 * fresh data. The storeBean observer then writes the store name and a state text built by Convert
 * from openState and operatingStatus, and picks which of three audit views is shown. Eight buttons
 * share one click handler that opens a matching activity. Only store_new is opened for a result,
 * and a RESULT_OK coming back finishes the hosting activity.
 */
package com.dorvavel.tadian.store

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.lib_network.bean.StoreBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.store.acceptFunction.StoreAcceptActivity
import com.dorvavel.tadian.store.deliverSetting.StoreDeliverSetting
import com.dorvavel.tadian.store.goodsManager.StoreGoodsManagerActivity
import com.dorvavel.tadian.store.printFunction.StorePrintActivity
import com.dorvavel.tadian.store.storeFunction.StoreBuildActivity
import com.dorvavel.tadian.store.storeFunction.StoreNewOpenActivity
import com.dorvavel.tadian.store.storeFunction.StorePreViewActivity
import com.dorvavel.tadian.store.storeFunction.StoreSettingActivity
import kotlinx.android.synthetic.main.fragment_store_close.*

class StoreCloseFragment : CommonFragment<StoreViewModel>(), View.OnClickListener {

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again each time the user returns from one of the activities
        // launched in onClick, so any change made there is fetched again and reaches the observer.
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to the fragment's lifecycle, so it gets no updates once the
        // fragment is destroyed; each emitted StoreBean rewrites every view set below.
        viewModel.storeBean.observe(this, Observer<StoreBean> {
            store_name.text = it.storeName
            store_state.text = Convert.storeState(it.openState,it.operatingStatus)
            // Status 1 hides all three views, 2 shows operating_ing, 3 shows operating_no and 4
            // shows operating_yes. Any other value has no branch, so the three views keep whatever
            // visibility they had, for example from an earlier emission.
            when (it.auditStatus) {
                1 -> {
                    operating_ing.visibility = View.GONE
                    operating_no.visibility = View.GONE
                    operating_yes.visibility = View.GONE

                }
                2 -> {
                    operating_ing.visibility = View.VISIBLE
                    operating_no.visibility = View.GONE
                    operating_yes.visibility = View.GONE
                }
                3 -> {
                    operating_ing.visibility = View.GONE
                    operating_no.visibility = View.VISIBLE
                    operating_yes.visibility = View.GONE
                }
                4 -> {
                    operating_ing.visibility = View.GONE
                    operating_no.visibility = View.GONE
                    operating_yes.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initListener() {
        // All eight views route to onClick below, which tells them apart by view id.
        store_accept.setOnClickListener(this)
        store_goods.setOnClickListener(this)
        store_build.setOnClickListener(this)
        store_print.setOnClickListener(this)
        store_setting.setOnClickListener(this)
        store_preview.setOnClickListener(this)
        store_deliver.setOnClickListener(this)
        store_new.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view makes the id null, so no branch matches and nothing is started.
        when (v?.id) {
            R.id.store_setting -> {
                startActivity(Intent(context, StoreSettingActivity::class.java))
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
            R.id.store_preview -> {
                startActivity(Intent(context, StorePreViewActivity::class.java))
            }
            R.id.store_deliver -> {
                startActivity(Intent(context, StoreDeliverSetting::class.java))
            }
            R.id.store_new -> {
                // This is the only launch that expects a reply; its outcome is handled in
                // onActivityResult.
                startActivityForResult(Intent(context, StoreNewOpenActivity::class.java),256)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is tested, not the request code, so a RESULT_OK from any activity
        // this fragment started for a result closes the host activity.
        if (resultCode == Activity.RESULT_OK){
            activity?.finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_store_close
    }

    companion object {
        fun newInstance(): StoreCloseFragment {
            return StoreCloseFragment()
        }
    }
}
