/*
 * Shows how far the review of the merchant's service application has got and offers the next step.
 * Updates to the view model's accountStateBean dismiss the loading dialog and let setState choose
 * the icon, the texts and the visible buttons from serviceCheckStatus. The refresh button attaches
 * that observer again, shows the dialog and asks the view model to fetch. The other buttons open
 * the main screen, the subject-change screen or login, and each one finishes this screen.
 */
package com.dorvavel.tadian.main

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_network.bean.GroupStoreStateBean
import com.dorvavel.tadian.R
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.groupbuying.MainGroupActivity
import com.dorvavel.tadian.login.LoginActivity
import com.dorvavel.tadian.takeoutbuying.MainActivity

//商家服务审核状态
class ExamineStateActivity : CommonActivity<StateViewModel>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_examine_state
    }

    override fun initView() {
        super.initView()
        getNewServiceCheckStatus()
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.refresh).setOnClickListener(this)
        findViewById<TextView>(R.id.gotoApp).setOnClickListener(this)
        findViewById<TextView>(R.id.change).setOnClickListener(this)
        findViewById<TextView>(R.id.logout).setOnClickListener(this)

    }

    /**
     * Reads the latest accountStateBean value, so it only shows something after an update has been
     * posted. A null bean, or a status other than 1, 2 or 3, leaves the views as they were. Each
     * branch sets all four buttons, so nothing from an earlier state stays visible.
     */
    fun setState(){

        val t = viewModel.accountStateBean.value
        when(t?.serviceCheckStatus){
            1->{
                //正在审核
                findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.img_message)
                findViewById<TextView>(R.id.refresh).visibility = View.VISIBLE
                findViewById<TextView>(R.id.gotoApp).visibility = View.GONE
                findViewById<TextView>(R.id.change).visibility = View.GONE
                findViewById<TextView>(R.id.logout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.state_tv).text = "正在审核中..."
                findViewById<TextView>(R.id.state_reason).text = "平台会在三个工作日内审核完成，请耐心等待"
            }
            2->{
                //审核成功
                findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.img_bank_success)
                findViewById<TextView>(R.id.refresh).visibility = View.GONE
                findViewById<TextView>(R.id.gotoApp).visibility = View.VISIBLE
                findViewById<TextView>(R.id.change).visibility = View.GONE
                // INVISIBLE rather than GONE keeps the logout button's space in the layout.
                findViewById<TextView>(R.id.logout).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.state_tv).text = "审核成功"
                findViewById<TextView>(R.id.state_reason).text = ""
            }
            3->{
                //审核失败
                findViewById<ImageView>(R.id.img_state).setImageResource(R.mipmap.img_bank_fail)
                findViewById<TextView>(R.id.refresh).visibility = View.GONE
                findViewById<TextView>(R.id.gotoApp).visibility = View.GONE
                findViewById<TextView>(R.id.change).visibility = View.VISIBLE
                findViewById<TextView>(R.id.logout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.state_tv).text = "审核失败"
                // Only status 3 shows the server's failure message, prefixed with the label.
                findViewById<TextView>(R.id.state_reason).text = "失败原因：" + viewModel.accountStateBean.value?.serviceCheckFailMsg
            }else->{
                
            }
        }

    }

    /**
     * Each call adds another observer tied to this activity's lifecycle.
     */
    private fun getNewServiceCheckStatus(){
        viewModel.accountStateBean.observe(this, Observer {
            // businessType is stored here so that the gotoApp branch can later choose its screen
            // from ShareSetting.
            ShareSetting.businessType = it.businessType
            // auditStatus is only written when storeCheckStatus is 2; other values leave it
            // unchanged.
            if (it.storeCheckStatus == 2){//店铺基础信息审核
                ShareSetting.auditStatus = 4
            }
            loadingDialog.dismiss()
            setState()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.refresh ->{
                // The observer is attached before the dialog shows and the fetch starts, so the
                // arriving result can dismiss the dialog.
                getNewServiceCheckStatus()
                loadingDialog.show()
                viewModel.getNewData()
            }
            R.id.gotoApp ->{
                // businessType 1 opens MainActivity; any other value, for example 2, opens
                // MainGroupActivity.
                if (ShareSetting.businessType == 1){
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    startActivity(Intent(this, MainGroupActivity::class.java))
                }
                finish()
            }
            R.id.change -> {//更换主体
                startActivity(Intent(this,ChooseWorkActivity::class.java))
                finish()
            }
            R.id.logout ->{
                // The stored token is emptied before the login screen opens. Finishing removes
                // this screen, so Back cannot return to it.
                ShareSetting.token = ""
                startActivity(Intent(this,LoginActivity::class.java))
                finish()
            }
        }

    }
}
