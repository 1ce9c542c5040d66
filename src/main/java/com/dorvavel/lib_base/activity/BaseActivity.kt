package com.dorvavel.lib_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Root of every screen. onCreate only sets the content view; the subclasses run initView,
 * initData and initListener once their own onCreate work (the view model) is done.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    /**
     * Inflates getLayoutId(); the data-binding screens inflate it through their binding instead.
     */
    open fun initContentView() {
        setContentView(getLayoutId())
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}
}
