/*
 * Drives the store-opening checklist screen, where the view model's storeOpenBean decides whether
 * the submit button is enabled and storeOpenCode signals that opening succeeded. Both observers
 * are registered in createObserver. Pull-to-refresh is handed to viewModel.refresh, and every
 * storeOpenBean emission ends the refresh animation and re-evaluates the button. Checklist rows
 * open their settings screens, and the account row branches on the bean's authStatus. Submit calls
 * storeSaveOpenBusiness, and the resulting storeOpenCode emission saves openState 2, starts
 * MainActivity, returns RESULT_OK and finishes.
 */
package com.dorvavel.tadian.takeoutbuying.store.storeFunction

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityStoreNewOpenBinding
import com.dorvavel.tadian.mine.accountManager.AccountCertificationActivity
import com.dorvavel.tadian.mine.accountManager.AccountCertificationFailActivity
import com.dorvavel.tadian.mine.contractManager.ContractListActivity
import com.dorvavel.tadian.takeoutbuying.MainActivity
import com.dorvavel.tadian.takeoutbuying.store.acceptFunction.StoreAcceptActivity
import com.dorvavel.tadian.takeoutbuying.store.deliverSetting.StoreDeliverSetting
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.StoreCreateGoodsActivity
import com.dorvavel.tadian.takeoutbuying.store.goodsManager.StoreTypeManagerActivity
import com.dorvavel.tadian.takeoutbuying.store.printFunction.StorePrintActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.viewmodel.StoreNewOpenViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StoreNewOpenActivity :
    BaseBindingActivity<StoreNewOpenViewModel, ActivityStoreNewOpenBinding>(),
    View.OnClickListener,
    OnRefreshListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_store_new_open
    }

    override fun initView() {
        super.initView()
        mBinding.viewmodel = viewModel
        // The Convert object is exposed to the layout's binding expressions alongside the view
        // model.
        mBinding.convert = Convert

    }

    override fun createObserver() {
        super.createObserver()
        // Any emission counts as success, because the emitted value is never inspected.
        viewModel.storeOpenCode.observe(this) {
            ToastUtil.showShortToastCenter(this, "开店成功")

            // The persisted open state is written before navigating, so MainActivity can read the
            // new value.
            ShareSetting.openState = 2
            startActivity(Intent(this, MainActivity::class.java))
            // The result is set before finish() so that the calling screen receives RESULT_OK.
            setResult(RESULT_OK)
            finish()
        }
        viewModel.storeOpenBean.observe(this) {
            // This runs on every bean emission, so both the first load and a pull-to-refresh stop
            // the spinner here.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).finishRefresh()
            // An auditStatus of 3 shows the "off" image and 4 shows the "on" image, while any
            // other value leaves the image unchanged.
            if (it.auditStatus == 3){
                findViewById<ImageView>(R.id.store_setting_img).setImageResource(R.drawable.ic_audit_off)
            }
            if (it.auditStatus == 4){
                findViewById<ImageView>(R.id.store_setting_img).setImageResource(R.drawable.ic_audit_on)
            }
            // The button is enabled only when auditStatus is 4 and all fourteen status flags are
            // non-zero. For example, auditStatus 4 with only printerStatus at 0 yields Otherwise,
            // and the button stays grey and unclickable.
            val o  = if (it.auditStatus == 4 &&
                isSetting(it.businessDayStatus) &&   //营业
                isSetting(it.businessLicenseStatus) &&  //营业执照
                isSetting(it.contractMsgStatus) &&
                isSetting(it.distributionScopeStatus) &&
                isSetting(it.distributionStartMoneyStatus) &&
                isSetting(it.distributionTypeStatus) &&
                isSetting(it.goodsTypeStatus) &&
                isSetting(it.legalStatus) &&
                isSetting(it.moneyDefaultStatus) &&
                isSetting(it.printerPageStatus) &&
                isSetting(it.printerStatus) &&
                isSetting(it.storeGoodsStatus) &&
                isSetting(it.storeStatus) &&
                isSetting(it.takeTypeStatus)
            )
            {
                findViewById<TextView>(R.id.sub).background = getDrawable(R.drawable.bg_25_red)
                findViewById<TextView>(R.id.sub).isClickable = true
                WithData (Unit)
            }else{
                Otherwise
            }
            when (o) {
                is Otherwise -> {
                    // Because both states are re-applied on each emission, the button always
                    // follows the latest bean, including turning grey again if a flag drops back
                    // to 0.
                    findViewById<TextView>(R.id.sub).background = getDrawable(R.drawable.bg_25_99)
                    findViewById<TextView>(R.id.sub).isClickable = false
                }
                is WithData<*> -> {
                    o.data
                }
                else -> throw IllegalAccessException()
            }
        }
    }


    /**
     * Only 0 means "not set", so any other value, including a negative one, passes.
     */
    fun isSetting(status: Int): Boolean {
        return status != 0
    }

    override fun initListener() {
        super.initListener()
        back(findViewById<TitleView>(R.id.titleView))
        findViewById<LinearLayout>(R.id.goto_storeSetting).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_storeSetting1).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_storeSetting2).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_accountManager).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_contractManager).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_createGoods).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_type).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.goto_printer).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_acceptSetting).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_acceptSetting1).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_deliverSetting).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_deliverSetting1).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_deliverSetting2).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.store_deliverSetting3).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshListener(this)
        // The submit view only triggers saving while the storeOpenBean observer has left it
        // clickable.
        findViewById<TextView>(R.id.sub).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.storeSaveOpenBusiness()
            }
        })
    }

    override fun onClick(v: View?) {

        // Several row ids share a branch because the checklist repeats entry points to the same
        // settings screen.
        when (v?.id) {
            //营业设置
            R.id.goto_storeSetting, R.id.goto_storeSetting1, R.id.goto_storeSetting2 -> startActivity(
                Intent(
                    this,
                    StoreSettingActivity::class.java
                )
            )

            //创建商品
            R.id.goto_createGoods -> startActivity(
                Intent(
                    this,
                    StoreCreateGoodsActivity::class.java
                )
            )

            //类别管理
            R.id.goto_type -> startActivity(
                Intent(
                    this,
                    StoreTypeManagerActivity::class.java
                )
            )

            //打印设置
            R.id.goto_printer -> startActivity(
                Intent(
                    this,
                    StorePrintActivity::class.java
                )
            )

            //接单播报设置
            R.id.store_acceptSetting, R.id.store_acceptSetting1 -> startActivity(
                Intent(
                    this,
                    StoreAcceptActivity::class.java
                )
            )

            //配送设置
            R.id.store_deliverSetting, R.id.store_deliverSetting1, R.id.store_deliverSetting2, R.id.store_deliverSetting3 -> startActivity(
                Intent(
                    this,
                    StoreDeliverSetting::class.java
                )
            )

            //合同管理
            R.id.goto_contractManager -> startActivity(
                Intent(
                    this,
                    ContractListActivity::class.java
                )
            )

            //账户管理
            R.id.goto_accountManager -> {
                // The status comes from the currently held bean, so if nothing has loaded yet
                // (null) or the value is outside 0 to 3, tapping the row does nothing.
                when (viewModel.storeOpenBean.value?.authStatus) {
                    // Statuses 0 and 1 both open the certification screen and pass the status on
                    // as the "authStatus" extra.
                    0 -> {
                        startActivity(
                            Intent(
                                this,
                                AccountCertificationActivity::class.java
                            ).putExtra("authStatus", 0)
                        )
                    }
                    1 -> {
                        startActivity(
                            Intent(
                                this,
                                AccountCertificationActivity::class.java
                            ).putExtra("authStatus", 1)
                        )
                    }
                    // Status 2 only shows a toast and opens no screen.
                    2 -> {
                        ToastUtil.showShortToastCenter(this, "实名认证审核中")
                    }
                    3 -> {
                        startActivity(
                            Intent(
                                this, AccountCertificationFailActivity::class.java
                            )
                        )
                    }
                    else -> {}
                }
            }


        }
    }

    /**
     * No refresh state is tracked here; the spinner is stopped by the storeOpenBean observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }


}
