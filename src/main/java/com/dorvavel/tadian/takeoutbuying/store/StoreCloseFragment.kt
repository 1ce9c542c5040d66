/*
 * Renders a store-management screen from two view-model LiveData streams and sends taps on its
 * rows to other activities. initData subscribes to the shared StoreStateManager state and asks the
 * view model for fresh data on every emission. createObserver then restyles icons and badges from
 * the fields of storeOpenBean and storeBean: in most places a zero value gets R.color.line and a
 * set value gets mainColor80. initListener makes this fragment the click handler for ten views,
 * and onClick maps each view id to an activity. Only store_new is started for a result, which
 * onActivityResult handles. Every update looks views up through requireView, so it needs the
 * fragment's view to exist when it runs.
 */
package com.dorvavel.tadian.takeoutbuying.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorvavel.lib_base.fragment.BaseBindingFragment
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.FragmentStoreCloseBinding
import com.dorvavel.tadian.mine.accountManager.AccountCertificationActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.contractManager.ContractListActivity
import com.dorvavel.tadian.takeoutbuying.store.acceptFunction.StoreAcceptActivity
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.StoreDeliverSetting
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.StoreGoodsManagerActivity
import com.dorvavel.tadian.takeoutbuying.store.printFunction.StorePrintActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreBuildActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreNewOpenActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StorePreViewActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreSettingActivity
import com.dorvavel.lib_network.Constants

/**
 *
 * 内容是关闭时显示的
 *
 * 店铺管理 (关闭状态)
 *
 */
class StoreCloseFragment : BaseBindingFragment<StoreViewModel, FragmentStoreCloseBinding>(),
    View.OnClickListener {

    /**
     * Factory used in place of the constructor; it attaches no arguments, so the fragment carries
     * no state of its own until the view model delivers data.
     */
    companion object{
        fun newInstance() = StoreCloseFragment()
    }

    /**
     * Hands the view model and the Convert object to the data-binding layout, so layout
     * expressions can read both.
     */
    override fun initView() {
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
    }

    override fun initData() {
        super.initData()
        // state is nullable; when it is null, no observer is registered and this path never
        // triggers a reload. The emitted value is not read: any emission, even a repeat of the
        // same value, calls getNewData.
        StoreStateManager.instance.state?.observe(this, {
            viewModel.getNewData()
        })
    }

    /**
     * Nothing is reloaded here; only super runs, so a refresh on return to this screen depends on
     * the state observer above.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Registers both observers with the fragment itself as lifecycle owner, so they run while the
     * fragment is started and may run again for each new value posted.
     */
    override fun createObserver() {
        super.createObserver()
        //店铺实时状态
        viewModel.storeOpenBean.observe(this, {
            // Only auditStatus 1 to 4 have branches; any other value leaves the setting badge and
            // the close icon as they were. Only case 4 sets the badge text colour, so cases 1 to 3
            // keep whatever text colour the badge already has.
            when(it.auditStatus){
                1->{
                    // context?.let skips the tint when the fragment has no context, so the icon
                    // keeps its previous colour instead of failing.
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_store).setColorFilter(color)
                    }
                    requireView().findViewById<TextView>(R.id.store_setting_tv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_gray)}
                }
                // Cases 2 and 3 produce identical styling: a red setting badge and the grey line
                // tint on the close icon.
                2->{
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_store).setColorFilter(color)
                    }
                    requireView().findViewById<TextView>(R.id.store_setting_tv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_red)}
                }
                3->{
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_store).setColorFilter(color)
                    }
                    requireView().findViewById<TextView>(R.id.store_setting_tv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_red)}
                }
                // Case 4 is the only audit value that gives the close icon the main colour; the
                // same value is also one of the conditions for the open icon below.
                4->{
                    context?.getColor(R.color.green)?.let { color ->
                        requireView().findViewById<TextView>(R.id.store_setting_tv).setTextColor(color)
                    }
                    requireView().findViewById<TextView>(R.id.store_setting_tv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_green)}
                    context?.getColor(R.color.mainColor80)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_store).setColorFilter(color)
                    }
                }
            }

            // Five per-feature icons follow the same rule: zero tints with line, and any other
            // value, including a negative one, tints with mainColor80. For example,
            // storeGoodsStatus = 2 gives ic_close_goods the main colour.
            if (it.storeGoodsStatus == 0){
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_goods).setColorFilter(color)
                }
            }else{
                context?.getColor(R.color.mainColor80)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_goods).setColorFilter(color)
                }
            }
            if (it.distributionTypeStatus == 0){
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_deliver).setColorFilter(color)
                }
            }else{
                context?.getColor(R.color.mainColor80)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_deliver).setColorFilter(color)
                }
            }
            if (it.printerPageStatus == 0){
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_print).setColorFilter(color)
                }
            }else{
                context?.getColor(R.color.mainColor80)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_print).setColorFilter(color)
                }
            }
            // businessDayStatus drives the tint of ic_close_accept, not an icon named after
            // business days.
            if (it.businessDayStatus == 0){
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_accept).setColorFilter(color)
                }
            }else{
                context?.getColor(R.color.mainColor80)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_accept).setColorFilter(color)
                }
            }
            if (it.storeSignboard == 0){
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_build).setColorFilter(color)
                }
            }else{
                context?.getColor(R.color.mainColor80)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_build).setColorFilter(color)
                }
            }
            when{
                // The open icon gets the main colour only when auditStatus is 4 and all fourteen
                // listed flags are nonzero. With auditStatus 4 and every flag 1 except
                // printerStatus = 0, the else branch tints it with line.
                it.auditStatus == 4
                        && isSetting(it.businessDayStatus)
                        && isSetting(it.businessLicenseStatus)
                        && isSetting(it.contractMsgStatus)
                        && isSetting(it.distributionScopeStatus)
                        && isSetting(it.distributionStartMoneyStatus)
                        && isSetting(it.distributionTypeStatus)
                        && isSetting(it.goodsTypeStatus)
                        && isSetting(it.legalStatus)
                        && isSetting(it.moneyDefaultStatus)
                        && isSetting(it.printerPageStatus)
                        && isSetting(it.printerStatus)
                        && isSetting(it.storeGoodsStatus)
                        && isSetting(it.storeStatus)
                        && isSetting(it.takeTypeStatus) ->{
                    context?.getColor(R.color.mainColor80)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_open).setColorFilter(color)
                    }
                }
                else ->{
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_open).setColorFilter(color)
                    }
                }
            }
        })

        //店铺
        viewModel.storeBean.observe(this, androidx.lifecycle.Observer {
            // storeName is written as given; the observer does no trimming or null replacement.
            requireView().findViewById<TextView>(R.id.store_name).text = it.storeName
            // The status label comes from Convert.storeState, which takes both openState and
            // operatingStatus, so a change in either field changes the label.
            requireView().findViewById<TextView>(R.id.store_state).text = Convert.storeState(it.openState, it.operatingStatus)
            //管理者实名认证 0.待认证 1.通过 2.审核中 3.失败
            when(it.authStatus){
                // Each authStatus branch sets the badge background, the badge text colour and the
                // account icon tint together. A value outside 0 to 3 changes none of them. Only
                // status 1 gives the icon the main colour; 2 and 3 share the same red styling.
                0 ->{
                    requireView().findViewById<TextView>(R.id.authStatusTv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_gray)}
                    context?.getColor(R.color.contTextColor)?.let { color ->
                        requireView().findViewById<TextView>(R.id.authStatusTv).setTextColor(color)
                    }
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_account).setColorFilter(color)
                    }
                }
                1 ->{
                    requireView().findViewById<TextView>(R.id.authStatusTv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_green)}
                    context?.getColor(R.color.green)?.let { color ->
                        requireView().findViewById<TextView>(R.id.authStatusTv).setTextColor(color)
                    }
                    context?.getColor(R.color.mainColor80)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_account).setColorFilter(color)
                    }
                }
                2 ->{
                    requireView().findViewById<TextView>(R.id.authStatusTv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_20red)}
                    context?.getColor(R.color.mainColor)?.let { color ->
                        requireView().findViewById<TextView>(R.id.authStatusTv).setTextColor(color)
                    }
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_account).setColorFilter(color)
                    }
                }
                3 ->{
                    requireView().findViewById<TextView>(R.id.authStatusTv).background = context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_4_20red)}
                    context?.getColor(R.color.mainColor)?.let { color ->
                        requireView().findViewById<TextView>(R.id.authStatusTv).setTextColor(color)
                    }
                    context?.getColor(R.color.line)?.let { color ->
                        requireView().findViewById<ImageView>(R.id.ic_close_account).setColorFilter(color)
                    }
                }
            }

            // Zero means the unsigned label with grey styling. Any other value, including a
            // negative one, shows the signed label in green.
            if (it.contractMsgStatus == 0){
                requireView().findViewById<TextView>(R.id.contractTv).text = "未签署"
                requireView().findViewById<TextView>(R.id.contractTv).background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_4_gray)}
                context?.getColor(R.color.contTextColor)?.let { color ->
                    requireView().findViewById<TextView>(R.id.contractTv).setTextColor(color)
                }
                context?.getColor(R.color.line)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_constract).setColorFilter(color)
                }
            }else{
                requireView().findViewById<TextView>(R.id.contractTv).text = "已签署"
                requireView().findViewById<TextView>(R.id.contractTv).background = context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_4_green)}
                context?.getColor(R.color.green)?.let { color ->
                    requireView().findViewById<TextView>(R.id.contractTv).setTextColor(color)
                }
                // The signed contract icon uses mainColor20, a different resource from the
                // mainColor80 that the other icons on this screen use for a set value.
                context?.getColor(R.color.mainColor20)?.let { color ->
                    requireView().findViewById<ImageView>(R.id.ic_close_constract).setColorFilter(color)
                }
            }
        })

    }

    /**
     * The generic type in each lookup must match the real view class: every id is cast to
     * LinearLayout except store_preview, which is cast to TextView. A mismatch throws
     * ClassCastException when listeners are attached.
     */
    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.store_accept).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.goto_account).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.goto_contract).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_goods).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_build).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_print).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_setting).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.store_preview).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_deliver).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.store_new).setOnClickListener(this)
    }

    /**
     * A null view or an id not listed below falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.store_setting->{
                startActivity(Intent(context, StoreSettingActivity::class.java))
            }
            R.id.goto_account->{
                // Reads the latest storeBean value at tap time. If no value has arrived yet, or
                // the status is outside 0 to 3, the tap does nothing.
                when( viewModel.storeBean.value?.authStatus){
                    //管理者实名认证 0.待认证 1.通过 2.审核中 3.失败
                    0->{
                        // Statuses 0 and 1 open the same activity and differ only in the
                        // authStatus extra, 0 or 1, which the target screen receives.
                        startActivity(Intent(context, AccountCertificationActivity::class.java).apply {
                            putExtra("authStatus", 0)
                        })
                    }
                    2->{
                        // Status 2 opens no screen; the tap only shows a centred short toast.
                        ToastUtil.showShortToastCenter(context,"实名认证审核中")
                    }
                    1->{
                        startActivity(Intent(context, AccountCertificationActivity::class.java).apply {
                            putExtra("authStatus", 1)
                        })
                    }
                    3->{
                        // Status 3 opens a separate activity with no extras.
                        startActivity(Intent(context, AccountCertificationFailActivity::class.java))
                    }
                }

            }
            R.id.goto_contract->{
                startActivity(Intent(context, ContractListActivity::class.java))
            }
            R.id.store_accept->{
                startActivity(Intent(context, StoreAcceptActivity::class.java))
            }
            R.id.store_goods->{
                startActivity(Intent(context, StoreGoodsManagerActivity::class.java))
            }
            R.id.store_build->{
                startActivity(Intent(context, StoreBuildActivity::class.java))
            }
            R.id.store_print->{
                startActivity(Intent(context, StorePrintActivity::class.java))
            }
            R.id.store_preview->{
                startActivity(Intent(context, StorePreViewActivity::class.java))
            }
            R.id.store_deliver->{
                startActivity(Intent(context, StoreDeliverSetting::class.java))
            }
            R.id.store_new->{
                // The only launch that asks for a result. REQUEST_REFRESH is the request code
                // passed, and the reply arrives in onActivityResult below.
                startActivityForResult(Intent(context, StoreNewOpenActivity::class.java),Constants.REQUEST_REFRESH)
            }
        }
    }

    /**
     * Any RESULT_OK closes the host activity, because the request code is not checked. The only
     * request this fragment starts is REQUEST_REFRESH from store_new, so an OK result from that screen also
     * ends the activity holding this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            Activity.RESULT_OK->{
                activity?.finish()
            }
        }
    }

    /**
     * Any nonzero value counts as set, so -1 returns true and only exactly 0 returns false.
     */
    fun isSetting(status: Int): Boolean{
        return status != 0
    }

    /**
     * The returned layout must contain every id that createObserver and initListener look up. The
     * findViewById results are used without null checks, so a missing id would throw when that
     * code runs.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_store_close
    }
}
