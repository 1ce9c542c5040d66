package com.dorvavel.lib_jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the push notifications JPush hands to the app (action
 * cn.jpush.android.intent.NOTIFICATION_RECEIVED_PROXY). New orders themselves reach the app over
 * MQTT, so a notification is only logged with what it carries.
 */
class PushMessageReceiver : BroadcastReceiver() {
    private val TAG = "PushMessageReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        val fields = extras?.keySet()?.joinToString { "$it=${extras.get(it)}" }
        Log.i(TAG, "${intent.action}: $fields")
    }
}
