/*
 * Holds account, store and alarm settings as properties backed by SharedPreferencesExp. Each
 * property passes AppContext, its own key and a default value. Every delegate is built with
 * AppContext when ShareSetting is first touched, so this object must not be used before the
 * Application's onCreate has set INSTANCE.
 */
package com.dorvavel.tadian.cacheSetting

import com.dorvavel.lib_common.expand.SharedPreferencesExp
import com.dorvavel.tadian.TaDianApplication

object ShareSetting {
    /**
     * Keys match the property names, so renaming a key orphans any value already stored under the
     * old one.
     */
    var privateCheck: Boolean by SharedPreferencesExp(TaDianApplication.AppContext,"privateCheck", false)
    var account: String by SharedPreferencesExp(TaDianApplication.AppContext,"account", "")
    var token: String by SharedPreferencesExp(TaDianApplication.AppContext,"token", "")
    var businessType: Int by SharedPreferencesExp(TaDianApplication.AppContext,"businessType", 0)
    var auditStatus: Int by SharedPreferencesExp(TaDianApplication.AppContext,"auditStatus", 0)
    var hasPassword: Int by SharedPreferencesExp(TaDianApplication.AppContext,"hasPassword", 0)
    var takeType: Int by SharedPreferencesExp(TaDianApplication.AppContext,"takeType", 0)
    /**
     * The 0L default keeps this delegate typed as Long, matching the declared property.
     */
    var id: Long by SharedPreferencesExp(TaDianApplication.AppContext,"id", 0L)
    var openState: Int by SharedPreferencesExp(TaDianApplication.AppContext,"openState", 0)
    var storeId: Long by SharedPreferencesExp(TaDianApplication.AppContext,"storeId", 0L)
    var orderAlarmCount: Int by SharedPreferencesExp(TaDianApplication.AppContext,"orderAlarmCount", 0)
    var orderAlarmSwitch: Int by SharedPreferencesExp(TaDianApplication.AppContext,"orderAlarmSwitch", 0)
    var riderAlarmSwitch: Int by SharedPreferencesExp(TaDianApplication.AppContext,"riderAlarmSwitch", 0)
}
