package com.dorvavel.lib_common.expand

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's one preferences file under the key name, for String, Boolean, Int
 * and Long values. Every delegate uses the same file, so the two ShareSetting classes see each
 * other's writes, and each get reads the file again instead of keeping a copy.
 */
class SharedPreferencesExp<T>(
    private val context: Context,
    private val name: String,
    private val default: T
) : ReadWriteProperty<Any?, T> {

    private val prefs get() = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        when (default) {
            is String -> getString(name, default)
            is Boolean -> getBoolean(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            else -> throw IllegalArgumentException("unsupported type for $name")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                else -> throw IllegalArgumentException("unsupported type for $name")
            }
            apply()
        }
    }

    companion object {
        const val FILE_NAME = "share_setting"
    }
}
