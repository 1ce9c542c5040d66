/*
 * Base activity that creates its ViewModel from the first generic type argument of the concrete
 * subclass. It then binds the ViewModel's LiveData to a LoadSir page state, a loading dialog and
 * toasts. In onCreate, createViewModel must run before the observer registrations, since they all
 * read viewModel. Subclasses call register with a content view to turn on the LoadSir states, and
 * both initData and onReload fetch again through getNewData.
 */
package com.dorvavel.lib_base.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorvavel.lib_base.TitleView
import com.dorvavel.lib_base.emptyui.showError
import com.dorvavel.lib_base.emptyui.showLoading
import com.dorvavel.lib_base.viewmodel.BaseViewModel
import com.dorvavel.lib_base.viewmodel.ViewModelFactory
import com.dorvavel.lib_common.dialog.LoadingDialog
import com.dorvavel.lib_common.utils.ToastUtil
import com.dorvavel.lib_network.ShareSetting
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @Description :ViewModel基类
 */
abstract class BaseViewModelActivity<VM : BaseViewModel> : BaseActivity(), Callback.OnReloadListener {


    lateinit var viewModel: VM
    lateinit var loadingDialog: LoadingDialog
    /**
     * Null until register is called, so the page-state observers do nothing in an activity that
     * does not register a view.
     */
    var loadService: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the calls that follow read the lateinit viewModel.
        createViewModel()
        lifecycle.addObserver(viewModel)
        loadingDialog = LoadingDialog(this)
        registerDefUIChange()
        createObserver()
    }

    open fun createObserver() {
        viewModel.errorUi.observe(this, Observer {
            loadService?.showError(it.message)
        })
        viewModel.errorSub.observe(this, Observer {
            ToastUtil.showShortToastCenter(this, it.message)
        })
        // requestCode may be null, and in that case no redirect observer is attached.
        viewModel.requestCode?.observe(this, Observer {
            when (it){
                "501012"->{
                    // When the code equals 501012, the saved token is cleared, the login screen is
                    // opened by its action string and this activity closes.
                    ShareSetting(this).token = ""
                    val i = Intent()
                    i.action = "com.dorvavel.tadian.login.LoginActivity"
                    startActivity(i)
                    finish()
                }
            }

        })

    }


    override fun initData() {
        viewModel.getNewData()
    }

    open fun back(titleView: TitleView) {
        titleView.setLeftImageOnClickListener { finish() }

    }

    fun register(view: View) {
        loadService = LoadSir.getDefault().register(view, this)
        // A newly registered view starts in the loading state and stays there until
        // dismissLoadingService triggers showSuccess.
        loadService?.showLoading()
        registerDefUIChange()
    }

    private fun createViewModel() {
        var type: Type? = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            var tp = type.actualTypeArguments[0]
            // If the type argument is not a plain Class, such as a nested generic type,
            // BaseViewModel is used instead.
            var tClass = tp as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            viewModel = ViewModelProvider(viewModelStore, ViewModelFactory()).get(tClass!!)
        }
    }


    private fun registerDefUIChange() {
        // showLoadingService is observed with an empty body, so it changes nothing on screen here.
        viewModel.defUI.showLoadingService.observe(this, Observer { })
        viewModel.defUI.dismissLoadingService.observe(this,{
            loadService?.showSuccess()
        })
        viewModel.defUI.showLoadingDialog.observe(this,{
            loadingDialog.show()
        })
        viewModel.defUI.dismissLoadingDialog.observe(this,{
            loadingDialog.dismiss()
        })
        viewModel.defUI.showToastMsg.observe(this,{
            ToastUtil.showShortToastCenter(this,it)
        })
    }

    /**
     * LoadSir calls this when its callback page is tapped; it shows loading again and refetches.
     */
    override fun onReload(v: View?) {
        loadService?.showLoading()
        viewModel.getNewData()
    }



}
