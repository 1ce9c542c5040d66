/*
 * Checks BaseViewModel's response handling under Robolectric. dataConvert and codeConvert return
 * the data or code of a response with code "000000". For any other code they throw with the server
 * message and record the code in requestCode. launchUI routes such a failure to errorUi, and
 * launchSub routes it to errorSub.
 */
package com.dorvavel.lib_base.viewmodel

import android.os.Looper
import com.dorvavel.lib_network.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private val model = BaseViewModel()

    /**
     * Builds a BaseResponse with the given code, message and data.
     */
    private fun <T> response(code: String, msg: String, data: T) = BaseResponse<T>().apply {
        this.code = code; this.msg = msg; this.data = data
    }

    @Test
    fun dataConvertReturnsDataOnlyForSuccess() {
        assertEquals("shop", model.dataConvert(response("000000", "ok", "shop")))
        // requestCode is recorded on success too, not only on failure.
        assertEquals("000000", model.requestCode?.value)
        try {
            model.dataConvert(response("999999", "服务器繁忙", "x"))
            fail("a failed code must throw")
        } catch (e: Exception) {
            assertEquals("服务器繁忙", e.message)
        }
        assertEquals("999999", model.requestCode?.value)
        // The failure message is also handed to the toast LiveData.
        assertEquals("服务器繁忙", model.defUI.showToastMsg.value)
    }

    @Test
    fun codeConvertAnswersSuccessCodeOrThrows() {
        assertEquals("000000", model.codeConvert(response("000000", "ok", null)))
        try {
            model.codeConvert(response("501012", "登录已失效", null))
            fail("a failed code must throw")
        } catch (e: Exception) {
            assertEquals("登录已失效", e.message)
        }
        assertEquals("501012", model.requestCode?.value)
    }

    @Test
    fun launchUiAndLaunchSubRouteErrorsApart() {
        model.launchUI { model.dataConvert(response("100001", "加载失败", "")) }
        // Idling the main looper lets the launched block run and its error be published before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("加载失败", model.errorUi.value?.message)
        // A launchUI failure leaves errorSub untouched.
        assertNull(model.errorSub.value)

        model.launchSub { model.codeConvert(response("100002", "提交失败", "")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("提交失败", model.errorSub.value?.message)
        // A launchSub failure also asks for the loading dialog to close.
        assertEquals("close", model.defUI.dismissLoadingDialog.value)
    }
}
