package com.dorvavel.lib_network

import android.content.Context
import com.dorvavel.lib_common.expand.SharedPreferencesExp

/**
 * Delegates token and storeId to SharedPreferencesExp under the keys "token" and "storeId".
 */
class ShareSetting(context: Context)  {
    var token by SharedPreferencesExp(context,"token","")
    var storeId by SharedPreferencesExp(context,"storeId","")
}
