/*
 * Switches the content of R.id.frameLayout between a closed-store screen and StoreFragment,
 * depending on the store's open state. Each onResume reloads store data. The new storeBean is
 * written into ShareSetting.openState and republished through StoreStateManager. The state
 * observer then shows the matching child.
 */
package com.dorvavel.tadian.takeoutbuying.store

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.fragment.CommonFragment
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting

/**
 * 为了分开店铺打烊与非打烊状态重新定制一层fragment
 *
 */
class StoreStateFragment :
    CommonFragment<StoreViewModel>() {
    companion object {
        fun newInstance() = StoreStateFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_store_state

    override fun onResume() {
        super.onResume()
        // Starts the reload chain that ends in the open/closed switch, so coming back to this
        // screen reflects the latest state.
        viewModel.getNewData()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.storeBean.observe(this, Observer {
            // Cached in ShareSetting first, because the state observer below reads
            // ShareSetting.openState rather than the emitted value.
            ShareSetting.openState = it.openState
            StoreStateManager.instance.state?.value=ShareSetting.openState
        })
    }

    override fun initView() {
        super.initView()
        val fragmentManager =
            activity?.supportFragmentManager?.beginTransaction()!!

        // Both children are added once to the activity's fragment manager, then hidden until the
        // first state arrives.
        fragmentManager.add(R.id.frameLayout, close)
        fragmentManager.add(R.id.frameLayout, open)
        fragmentManager.commit()

        hideAllFragment()
        StoreStateManager.instance.state?.observe(this, Observer {
            // Only openState 1 shows the closed screen; any other value shows StoreFragment.
            if (ShareSetting.openState!=1){
                showOpenFragment()
            }else{
                showCloseFragment()
            }
        })
    }

    /**
     * Created together with this fragment, so every show and hide transaction reuses the same two
     * children.
     */
    val close = StoreCloseFragment.newInstance()
    val open = StoreFragment.newInstance()

    private fun showCloseFragment() {
        val fragmentManager =
            activity?.supportFragmentManager?.beginTransaction()!!
        hideAllFragment()
        fragmentManager.show(close)
        fragmentManager.commit()
    }

    private fun showOpenFragment() {
        val fragmentManager =
            activity?.supportFragmentManager?.beginTransaction()!!
        hideAllFragment()
        fragmentManager.show(open)
        fragmentManager.commit()
    }

    /**
     * Commits its own transaction. Commits run in queue order, so the hide runs before the show
     * that the caller commits next.
     */
    private fun hideAllFragment() {
        val fragmentManager =
            activity?.supportFragmentManager?.beginTransaction()!!
        fragmentManager.hide(close)
        fragmentManager.hide(open)
        fragmentManager.commit()
    }

    override fun initListener() {

    }
}
