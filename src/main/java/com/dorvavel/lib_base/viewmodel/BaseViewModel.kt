/*
 * Runs coroutine work in viewModelScope, signals loading, toast and picture-done events through
 * the lazily created SingleLiveEvent fields of defUI, and sends caught exceptions to errorUi or
 * errorSub. Responses pass through dataConvert or codeConvert, which publish the code and treat
 * any code other than "000000" as a failure: they show msg, close the dialog and throw, and the
 * enclosing launch helper catches the throw. loadMore and refresh change the paging state and then
 * call getNewData, which subclasses override.
 */
package com.dorvavel.lib_base.viewmodel

import android.Manifest
import android.util.ArrayMap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvavel.lib_base.event.SingleLiveEvent
import com.dorvavel.lib_network.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Each event object is built on first access, and the launch helpers and converters fill them
     * with the strings "show", "close" or "yes".
     */
    inner class UIChange {
        val showLoadingDialog by lazy {
            SingleLiveEvent<String>()
        }
        val dismissLoadingDialog by lazy {
            SingleLiveEvent<String>()
        }
        val showLoadingService by lazy {
            SingleLiveEvent<String>()
        }
        val dismissLoadingService by lazy {
            SingleLiveEvent<String>()
        }
        //单独的消息
        val showToastMsg by lazy {
            SingleLiveEvent<String>()
        }
        val pictureEnd by lazy {
            SingleLiveEvent<String>()
        }
        val pictureListEnd by lazy {
            SingleLiveEvent<String>()
        }
    }

    data class PageIndexBean(
        var pageIndex: Int = 0,
        var pageSize: Int = 10
    )

    data class PageBean(
        var page: Int = 0,
        var pageSize: Int = 10
    )

    val permissionsGroups: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    //界面数据加载变化 这个变量 是否加载中
    val defUI by lazy {
        UIChange()
    }

    //报错回调，后台接口传回的错误问题
    val errorUi by lazy {
        MutableLiveData<Exception>()
    }

    val errorSub by lazy {
        MutableLiveData<Exception>()
    }

    /**
     * Posts showLoadingService but never posts a dismiss itself; dismissLoadingService is posted
     * only by dataConvert on a success code, so a failed or non-converting block leaves it shown.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            defUI.showLoadingService.postValue("show")
            try {
                block()
            } catch (e: Exception) {
                // Uses setValue, which LiveData permits only on the main thread; viewModelScope
                // launches on the main dispatcher.
                errorUi.value = e
            } finally {
                // Cancels this job's own scope once the body is done, so the returned Job finishes
                // as cancelled.
                cancel()
            }
        }
    }

    /**
     * Unlike launchUI, it always posts the dialog close in finally, whether or not the block
     * throws.
     */
    fun launchSub(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            defUI.showLoadingDialog.postValue("show")
            try {
                block()
            } catch (e: Exception) {
                errorSub.value = e
            } finally {
                defUI.dismissLoadingDialog.value = "close"
                cancel()
            }
        }
    }

    /**
     * Differs from launchSub in posting errors with postValue and in always setting pictureEnd to
     * "yes", even after a failure.
     */
    fun launchImg(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            defUI.showLoadingDialog.postValue("show")
            try {
                block()
            } catch (e: Exception) {
                errorSub.postValue(e)
            } finally {
                defUI.dismissLoadingDialog.value = "close"
                defUI.pictureEnd.value = "yes"
                cancel()
            }
        }
    }

    /**
     * The list version of launchImg, signalling pictureListEnd instead of pictureEnd.
     */
    fun launchImgList(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch {
            defUI.showLoadingDialog.postValue("show")
            try {
                block()
            } catch (e: Exception) {
                errorSub.postValue(e)
            } finally {
                defUI.dismissLoadingDialog.value = "close"
                defUI.pictureListEnd.value = "yes"
                cancel()
            }
        }
    }

    /**
     * 统一判断是否成功的方法
     * */
    var requestCode: MutableLiveData<String>? = MutableLiveData()
    /**
     * requestCode is set before the check. Code "000000" posts dismissLoadingService and returns
     * data; any other code, such as "100001", shows msg, closes the dialog and throws
     * Exception(msg).
     */
    fun <T> BaseResponse<T>.dataConvert(): T {
        requestCode?.value = code
        if (code != "000000") {
            this@BaseViewModel.defUI.showToastMsg.value = msg
            this@BaseViewModel.defUI.dismissLoadingDialog.value = "close"
            throw Exception(msg)
        } else {
            defUI.dismissLoadingService.postValue("close")
        }
        return data
    }

    /**
     * Makes the same check as dataConvert but does not post dismissLoadingService, and on success
     * it returns the literal code.
     */
    fun <T> BaseResponse<T>.codeConvert(): String {
        requestCode?.value = code
        if (code != "000000") {
            this@BaseViewModel.defUI.showToastMsg.value = msg
            this@BaseViewModel.defUI.dismissLoadingDialog.value = "close"
            throw Exception(msg)
        }
        return "000000"
    }

    /**
     * Both the extension and this wrapper compile to a method that takes one BaseResponse, so a
     * distinct JVM name avoids a signature clash.
     */
    @JvmName("dataConvertOf")
    fun <T> dataConvert(r: BaseResponse<T>): T = r.dataConvert()

    @JvmName("codeConvertOf")
    fun <T> codeConvert(r: BaseResponse<T>): String = r.codeConvert()

    //重写加载更多，为了实现下拉加载方便
    open val pageIndexBean: PageIndexBean =
        PageIndexBean().apply {
            pageIndex = 1
            pageSize = 10
        }

    //重写加载更多，为了实现下拉加载方便
    open val pageBean: PageBean =
        PageBean().apply {
            page = 1
            pageSize = 10
        }

    /**
     * Advances both counters together, so after refresh (page 1), two calls give page 3; pageSize
     * is reset to 10 each time.
     */
    open fun loadMore() {
        pageIndexBean.pageIndex += 1
        pageIndexBean.pageSize = 10
        pageBean.page += 1
        pageBean.pageSize = 10
        getNewData()
    }

    open fun refresh() {
        pageIndexBean.pageIndex = 1
        pageIndexBean.pageSize = 10
        pageBean.page = 1
        pageBean.pageSize = 10
        getNewData()
    }

    /**
     * Empty by default; both loadMore and refresh call it after updating paging.
     */
    open fun getNewData() {

    }

    //接口里面的一些基础参数
    var baseMap: Map<String, Any?> = ArrayMap()

}
