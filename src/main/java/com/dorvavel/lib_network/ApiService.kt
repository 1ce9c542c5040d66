package com.dorvavel.lib_network

/**
 * The API of the platform. Built once on first use, as NetWorkManager asks, so Constants.BASE_URL
 * must be final by then; the token header is still read on every request.
 */
val apiService: ApiUrl by lazy { NetWorkManager.INSTANCE.getRetrofit() }

/**
 * The same instance as apiService, for callers that use the function form.
 */
@JvmName("apiServiceInstance")
fun getApiService(): ApiUrl = apiService
