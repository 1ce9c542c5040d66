/*
 * Shows whether a store is ready to open and opens it. The view model's storeOpenBean sets the
 * audit icon and decides whether the submit button is active. Tapping that button asks the view
 * model to save the opening, and the storeOpenCode emission that follows ends the flow by saving
 * open state 2, starting MainActivity and finishing with RESULT_OK.
 */
package com.dorvavel.tadian.store.storeFunction

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.BaseBindingActivity
import com.dorvavel.lib_common.expand.Otherwise
import com.dorvavel.lib_common.expand.WithData
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.convert.Convert
import com.dorvavel.tadian.databinding.ActivityStoreNewOpenBinding
import com.dorvavel.tadian.main.MainActivity
import com.dorvavel.tadian.store.storeFunction.viewmodel.StoreNewOpenViewModel

class StoreNewOpenActivity :
    BaseBindingActivity<StoreNewOpenViewModel, ActivityStoreNewOpenBinding>() {
    override fun initView() {
        super.initView()
        // The layout's expressions read these two variables, so the layout gets its data from the
        // view model and Convert directly.
        mBinding.viewmodel = viewModel
        mBinding.convert = Convert
    }

    override fun createObserver() {
        super.createObserver()
        // Any emission counts as success, and the value itself is not read. The result is set
        // before finish so that the caller receives RESULT_OK.
        viewModel.storeOpenCode.observe(this,Observer{
            ToastUtil.showShortToastCenter(this,"开店成功")
            ShareSetting.setOpenState(2)
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            setResult(RESULT_OK)
            finish()
        })
        viewModel.storeOpenBean.observe(this,Observer{
            // Status 3 shows the off icon and 4 shows the on icon. Any other status leaves the
            // icon as it is.
            if (it.auditStatus==3) {
                findViewById<ImageView>(R.id.store_setting_img).setImageResource(R.drawable.ic_audit_off)
            }
            if (it.auditStatus==4) {
                findViewById<ImageView>(R.id.store_setting_img).setImageResource(R.drawable.ic_audit_on)
            }
            // The submit button is enabled only once the audit passed and every setting is done
            if (it.auditStatus == 4 && isSetting(it.businessDayStatus)&&
                isSetting(it.businessLicenseStatus)&&
                isSetting(it.contractMsgStatus)&&
                isSetting(it.distributionScopeStatus)&&
                isSetting(it.distributionStartMoneyStatus)&&
                isSetting(it.distributionTypeStatus)&&
                isSetting(it.goodsTypeStatus)&&
                isSetting(it.legalStatus)&&
                isSetting(it.moneyDefaultStatus)&&
                isSetting(it.printerPageStatus)&&
                isSetting(it.printerStatus)&&
                isSetting(it.storeGoodsStatus)&&
                isSetting(it.storeStatus)&&
                isSetting(it.takeTypeStatus)
            )
            // In the enabled case the if yields WithData holding the sub button, already turned
            // red and clickable by the apply as the wrapper is built. The when below then only
            // reads its data. Otherwise goes to the branch that greys the button and makes it
            // unclickable.
            WithData(
                findViewById<TextView>(R.id.sub).apply {
                    background = getDrawable(R.drawable.bg_25_red)
                    isClickable=true
                }
            ) else {
                Otherwise
            }.let {isValid->
                when(isValid){
                    is WithData -> isValid.data
                    is Otherwise ->
                        findViewById<TextView>(R.id.sub).apply {
                            background = getDrawable(R.drawable.bg_25_99)
                            isClickable=false
                        }
                    else -> throw IllegalAccessException()
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleView>(R.id.titleView).apply {
            back(this)
        }
        findViewById<TextView>(R.id.sub).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The result of the save comes back through storeOpenCode, which is observed
                // above.
                viewModel.storeSaveOpenBusiness()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_new_open
    }

    /**
     * Any non-zero status counts as done, including a negative one. Only 0 means not set.
     */
    fun isSetting(int: Int):Boolean{
        return int!=0
    }
}
