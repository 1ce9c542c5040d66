/*
 * Base fragment that builds its view model from the subclass's generic type argument and links the
 * model's UI events to a loading dialog, toasts and a load-state service. onCreate creates the
 * model, adds it as a lifecycle observer, builds the dialog and then registers the default
 * observers and createObserver. Subclasses call register with a view to wrap it in a load-state
 * service, which starts in the loading state and switches to success when the model signals
 * dismissal.
 */
package com.dorvavel.lib_base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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

abstract class BaseViewModelFragment<VM : BaseViewModel> : BaseFragment(), Callback.OnReloadListener {

    lateinit var viewModel: VM
    private lateinit var loadingDialog: LoadingDialog
    var loadService: LoadService<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
        // Must come after createViewModel, since viewModel is lateinit and is only assigned there.
        lifecycle.addObserver(viewModel)

        activity?.let { loadingDialog = LoadingDialog(it) }

        registerDefUIChange()
        createObserver()
    }


    private fun createViewModel() {
        // Reads the first type argument of the direct superclass: for a subclass declared as Foo :
        // BaseViewModelFragment<MyVM>() this yields MyVM, and it falls back to BaseViewModel if
        // the argument is not a plain class.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = tp as? Class<VM> ?: BaseViewModel::class.java
            // Gets the model from this fragment's own store through the custom factory, so the
            // same instance is returned for this fragment across configuration changes.
            viewModel = ViewModelProvider(this.viewModelStore, ViewModelFactory()).get(tClass) as VM
        }
    }

    open fun createObserver() {
        viewModel.errorUi.observe(this, Observer {
            // Shows the error page only if register has set up a load service; the toast appears
            // in every case.
            loadService?.let { s -> showError(s, it.message) }
            ToastUtil.showShortToastCenter(activity, it.message)
        })

        viewModel.errorSub.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, it.message)
        })

        // Only this one request code is handled: it overwrites the stored token, starts the
        // activity matching the action string and finishes the host activity.
        viewModel.requestCode?.observe(this, Observer {
            when (it) {
                "501012" -> {
                    activity?.let { it1 ->
                        ShareSetting(it1).token = ""
                        var intent = Intent()
                        intent.action = "com.dorvavel.tadian.login.LoginActivity"
                        startActivity(intent)
                        it1.finish()
                    }
                    return@Observer
                }
            }

        })
    }

    /**
     * 加载状态
     */
    fun register(view: View) {
        // Wraps the view in the default LoadSir setup with this fragment as reload listener, then
        // shows the loading state at once.
        loadService = LoadSir.getDefault().register(view, this)
        loadService?.let { showLoading(it) }
        registerDefUIChange()
    }

    override fun onReload(v: View?) {

    }

    /**
     * 注册请求通用 事件监听
     */
    private fun registerDefUIChange() {
        viewModel.defUI.showLoadingService.observe(this, Observer { })

        // Switches the load service to its success page; if register was never called, loadService
        // is null and nothing happens.
        viewModel.defUI.dismissLoadingService.observe(this, Observer { loadService?.showSuccess() })

        viewModel.defUI.showLoadingDialog.observe(this, Observer { loadingDialog.show() })

        viewModel.defUI.dismissLoadingDialog.observe(this, Observer { loadingDialog.dismiss() })
        //弹出toast提示
        viewModel.defUI.showToastMsg.observe(this, Observer {
            ToastUtil.showShortToastCenter(activity, it)
        })
    }

    override fun initData() {

    }


}
