/*
 * Lets a store choose its business type and its main and assisting categories, then submits a
 * service application. Each category row opens StoreTypeChooseActivity for a result, and
 * onActivityResult keeps the returned ids and names and shows them as "main-sub". The radio group
 * sets businessType and alertText. Apply opens GroupAgreenmentDialog, and its yes() calls submit,
 * which sends the map and posts the response to results. The observer set up in createObserver
 * then opens ExamineStateActivity on success or shows the server message.
 */
package com.dorvavel.tadian.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.apiService
import com.dorvavel.lib_network.utils.MapToJsonUtils
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.dialog.GroupAgreenmentDialog
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.takeoutbuying.store.storeFunction.StoreTypeChooseActivity
import kotlinx.android.synthetic.main.activity_choose_work.*

class ChooseWorkActivity:CommonActivity<BaseViewModel>(),View.OnClickListener,
    RadioGroup.OnCheckedChangeListener
{
    // The four ids start as null and go into the request as null if no category was chosen.
    var mainCategoryMainId:Long? = null
    var mainCategorySubId:Long? = null
    var assisCategoryMainId:Long? = null
    var assisCategorySubId:Long? = null
    // The request codes tell onActivityResult which row opened the shared chooser, and so which
    // set of fields to fill.
    val REQEUST_MAIN_TYPE_CODE = 3
    val REQEUST_ASS_TYPE_CODE = 4
    // The names are kept next to the ids, but only the ids go into the submitted map.
    var mainCategoryMainName = ""
    var mainCategorySubName = ""
    var assisCategoryMainName = ""
    var assisCategorySubName = ""
    // Stays 0 until a radio button is checked; the apply dialog's confirm sets it to 2 if still 0.
    var businessType:Int? = 0
    // Holds the confirmation wording for the business chosen in onCheckedChanged.
    var alertText:String = ""


    // submit writes this value inside launchSub, and the observer registered in createObserver
    // reacts to each response.
    var results: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    override fun initView() {
        super.initView()

    }

    override fun initListener() {
        super.initListener()

        back(titleView)
        store_main_type.setOnClickListener(this)
        store_ass_type.setOnClickListener(this)
        apply.setOnClickListener(this)
        logout.setOnClickListener(this)

        service_type_rg.setOnCheckedChangeListener(this)
    }

    override fun createObserver() {
        super.createObserver()
        //审核接口
        results.observe(this, Observer {
            // A code of "000000" counts as success. Any other code leaves the user here with a
            // toast.
            if (it.code.equals("000000")){
                startActivity(Intent(this, ExamineStateActivity::class.java).apply {
                    putExtra("serviceCheckStatus", 1)
                })
                finish()
            }
            else{
                ToastUtil.showShortToastCenter(this,it.msg)
            }
        })

    }

    //提交
    fun submit(){
        // The map is rebuilt on every submit from the current field values. storeId is read from
        // ShareSetting and converted to Long.
        viewModel.baseMap =  mapOf("mainCategoryMainId" to mainCategoryMainId,
            "mainCategorySubId" to mainCategorySubId,
            "assisCategoryMainId" to assisCategoryMainId,
            "assisCategorySubId" to assisCategorySubId,
            "businessType" to businessType,
            "storeId" to ShareSetting.storeId.toLong())
        viewModel.launchSub({
            results.value = apiService.serviceApply(MapToJsonUtils.toObjJson(viewModel.baseMap))
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            //主营类目
            R.id.store_main_type ->{
                startActivityForResult(
                    Intent(this, StoreTypeChooseActivity::class.java),
                    REQEUST_MAIN_TYPE_CODE
                )
            }
            //辅助类目
            R.id.store_ass_type ->{
                startActivityForResult(
                    Intent(this, StoreTypeChooseActivity::class.java),
                    REQEUST_ASS_TYPE_CODE)
            }

            //提交
            R.id.apply ->{
                //提交
                GroupAgreenmentDialog(this,
                    object :GroupAgreenmentDialog.DialogListener{
                        override fun yes(){
                            // Sets businessType to 2 before submitting only when no radio option
                            // was selected.
                            if (businessType == 0) businessType = 2
                            submit()
                        }
                    }).show()

            }

            //重新登陆
            R.id.logout ->{
                // The token is cleared before opening LoginActivity. This activity then finishes,
                // so back does not return to it.
                ShareSetting.token = ""
                startActivity(Intent(this,LoginActivity::class.java))
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled, so a cancelled chooser leaves the earlier selection
        // unchanged.
        when(resultCode){
            Activity.RESULT_OK ->{
                if (requestCode == REQEUST_MAIN_TYPE_CODE){
                    // Both request codes read the same extras, named mainCategory…, for example
                    // names "A" and "B" show as "A-B".
                    maintype.text = "${data?.getStringExtra("mainCategoryMainName")}-${data?.getStringExtra("mainCategorySubName")}"
                    // getLongExtra returns 0 when the extra is missing, so the id becomes 0 rather
                    // than staying null.
                    data?.let { mainCategoryMainId = it.getLongExtra("mainCategoryMainId",0) }
                    data?.let { mainCategorySubId = it.getLongExtra("mainCategorySubId",0) }
                    data?.getStringExtra("mainCategoryMainName")?.let { mainCategoryMainName = it }
                    data?.getStringExtra("mainCategorySubName")?.let { mainCategorySubName = it }
                }
                else if (requestCode == REQEUST_ASS_TYPE_CODE){
                    asstype.text = "${data?.getStringExtra("mainCategoryMainName")}-${data?.getStringExtra("mainCategorySubName")}"
                    data?.let { assisCategoryMainId = it.getLongExtra("mainCategoryMainId",0) }
                    data?.let { assisCategorySubId = it.getLongExtra("mainCategorySubId",0) }
                    data?.getStringExtra("mainCategoryMainName")?.let { assisCategoryMainName = it }
                    data?.getStringExtra("mainCategorySubName")?.let { assisCategorySubName = it }
                }
            }
        }
    }

    // Takeout sets businessType to 1 and shows choose_type. Group buying sets it to 2 and hides
    // choose_type with INVISIBLE, so its space is kept.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.work_takeout ->{
                alertText = "是否确认开通外卖业务"
                choose_type.setVisibility(View.VISIBLE)
                businessType = 1
            }

            R.id.work_group ->{
                alertText = "是否确认开通团购业务"
                choose_type.setVisibility(View.INVISIBLE)
                businessType = 2
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_work
    }
}
