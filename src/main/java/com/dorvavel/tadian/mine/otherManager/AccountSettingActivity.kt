/*
 * Shows the account settings menu: it wires the title bar's back button and offers two public
 * handlers that open the phone-change and password-change screens.
 */
package com.dorvavel.tadian.mine.otherManager

import android.content.Intent
import android.view.View

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.tadian.R

class AccountSettingActivity :
    CommonActivity<BaseViewModel>() {
    override fun initListener() {
        super.initListener()
        val title = findViewById<TitleView>(R.id.titleView)
        back(title)
    }

    /**
     * Each handler takes a View and starts its screen with no extras; the View is not read.
     */
    fun gotoChangePhone(v:View){
        startActivity(Intent(this,AccountNewPhoneActivity::class.java))
    }

    fun gotoPassword(v:View){
        startActivity(Intent(this,AccountPasswordActivity::class.java))
    }

    override fun getLayoutId(): Int =R.layout.activity_account_setting
}
