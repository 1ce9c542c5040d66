/*
 * Checks that the token stored in ShareSetting travels as the Access-Token header. The base URL is
 * pointed at a MockWebServer with one queued response, a verification-code request is made, and
 * the recorded request's header is compared.
 */
package com.dorvavel.lib_network

import com.dorvavel.tadian.cacheSetting.ShareSetting as AppSetting
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The token the login saves through the app's ShareSetting is the one every request carries. */
@RunWith(RobolectricTestRunner::class)
class AccessTokenTest {
    @Test
    fun tokenSavedByLoginIsSentAsAccessToken() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":"000000","msg":"ok","data":""}"""))
        server.start()
        Constants.BASE_URL = server.url("/api/business/").toString()
        AppSetting.token = "t-2f9c"

        // runBlocking waits for the call, so the request is recorded before takeRequest.
        runBlocking { NetWorkManager.INSTANCE.getRetrofit().getVerificationCode("13800000000", 22) }

        assertEquals("t-2f9c", server.takeRequest().getHeader("Access-Token"))
        server.shutdown()
    }
}
