/*
 * Builds the Retrofit ApiUrl service used for HTTP calls. getRetrofit creates an OkHttpClient with
 * a header interceptor, 60-second timeouts and a body-level logger. It then wraps the client in a
 * Retrofit pointed at Constants.BASE_URL, with Gson conversion and a coroutine call adapter. The
 * only shared state is the Context given to initContext on the INSTANCE singleton. The header
 * interceptor reads that Context on each request to look up the saved token, so initContext should
 * run before requests go out.
 */
package com.dorvavel.lib_network

import android.content.Context
import com.google.gson.GsonBuilder
import com.dorvavel.lib_network.Constants.BASE_URL
import com.dorvavel.lib_network.Constants.DEFAULT_TIME
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkManager {
    /**
     * Stays null until initContext runs. Until then the token lookup is skipped and Access-Token
     * is given a null value.
     */
    private var context: Context? = null

    fun initContext(context: Context){
        this.context = context
    }

    /**
     * 外人直接调该方法获取retrofit接口
     *
     * @return api
     */
    fun getRetrofit(): ApiUrl {
        // Each call builds a new OkHttpClient and Retrofit, so nothing is reused between calls.
        return initRetrofit(initOkHttp()).create(ApiUrl::class.java
        )
    }

    /**
     * 设置retrofit通用参数内容
     *
     * @return retrofit
     */
    private fun initRetrofit(client:OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
    }

    /**
     * 设置Okhttpclient
     *
     * @return OKhttpclient
     */
    private fun initOkHttp(): OkHttpClient {
        // The header interceptor is added before the logger, so logged requests already carry
        // these headers.
        return  OkHttpClient().newBuilder()
            .addInterceptor(getHeaderInterceptor())
            .readTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .connectTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_TIME, TimeUnit.MILLISECONDS)
            .addInterceptor(getInterceptor())
            .retryOnConnectionFailure(true)
            .build()
    }

    private fun getHeaderInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any existing value, while addHeader() appends one. The token
                // is read from preferences on every request, so a newly saved token applies to the
                // next call.
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Connection", "keep-alive")
                    .header("Accept", "application/json;charset=UTF-8")
                    .header("Content-Type", "application/json")
                    .header("App-Version", "1.0.0")
                    .header("App-Type", "1")
                    .header("Access-Token", context?.let { ShareSetting(it).token })
                    .build()

                return chain.proceed(request)
            }
        }
    }

    /**
     * Okhttp日志LOG
     *
     * @return Okhttp日志LOG
     */
    private fun getInterceptor(): Interceptor { //日志显示级别
        val level = HttpLoggingInterceptor.Level.BODY //新建log拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = level
        // 日志中不输出令牌
        loggingInterceptor.redactHeader("Access-Token")
        return loggingInterceptor
    }

    companion object {
        val INSTANCE: NetWorkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkManager() }
    }
}
