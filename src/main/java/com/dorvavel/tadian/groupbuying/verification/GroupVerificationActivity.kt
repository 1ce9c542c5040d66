/*
 * Takes a verification code by hand entry or hands off to a scan flow. It asks
 * VerificationViewModel to look the code up and, on success, passes the returned VerificationBean
 * to the detail screen. Clicks go through onClick, which sets the view model's code before
 * starting the lookup. The outcome comes back through the result LiveData observed in
 * createObserver, which either moves on or shows the server's message.
 */
package com.dorvavel.tadian.groupbuying.verification

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.activity.CommonActivity
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.BaseResponse
import com.dorvavel.lib_network.bean.VerificationBean
import com.dorvavel.tadian.R

class GroupVerificationActivity : CommonActivity<VerificationViewModel>(),
  View.OnClickListener {
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.by_scan -> {
        // Opens the result screen with source "main" and request code 256, then finishes this
        // screen right away.
        startActivityForResult(
          Intent(this, GroupVerificationResultActivity::class.java).putExtra("source", "main"),
          256
        )
        finish()
      }
      R.id.verification_sure -> {
        // Empty input shows a centered toast asking for the code and returns before the view model
        // is called.
        if (findViewById<EditText>(R.id.code).text.toString().isEmpty()) {
          ToastUtil.showShortToastCenter(this, "请输入核销码")
          return
        }
        viewModel.code = findViewById<EditText>(R.id.code).text.toString()
        viewModel.getVerificationData()
      }
      com.dorvavel.lib_map.R.id.clear_text -> {
        findViewById<EditText>(R.id.code).setText("")
      }
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_group_verification

  override fun initView() {
    super.initView()
  }

  override fun initListener() {
    super.initListener()
    // 初始化titleView
    back(findViewById<TitleView>(R.id.titleView))
    findViewById<TextView>(R.id.by_scan).setOnClickListener(this)
    findViewById<TextView>(R.id.verification_sure).setOnClickListener(this)
    findViewById<TextView>(R.id.clear_text).setOnClickListener(this)
  }

  override fun createObserver() {
    super.createObserver()
    viewModel.result.observe(this, object : Observer<BaseResponse<VerificationBean>> {
      override fun onChanged(t: BaseResponse<VerificationBean>?) {
        // Code "000000" means success: the bean goes to the detail screen as the "data" extra and
        // this screen closes. Any other code shows the server message. In both cases the loading
        // state is then switched to success.
        if (t!!.code=="000000"){
          val intent =Intent(this@GroupVerificationActivity,GroupVerificationDetailActivity::class.java)
          intent.putExtra("data",t.data)
          startActivity(intent)
          finish()
        }else{
          ToastUtil.showShortToastCenter(this@GroupVerificationActivity,t.msg)
        }
        loadService?.showSuccess()
      }
    })
  }
}
