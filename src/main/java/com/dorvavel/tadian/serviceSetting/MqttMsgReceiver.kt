package com.dorvavel.tadian.serviceSetting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MqttMsgReceiver : BroadcastReceiver() {

    // Broadcasts are received but not handled.
    override fun onReceive(context: Context, intent: Intent) {
    }
}
