/*
 * Android service with no behaviour of its own; onBind returns null, so clients cannot bind to it.
 */
package com.dorvavel.lib_jpush

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Description: 推送的Service类
 */
class JpushService:Service(){
    private val TAG = "PushService"
    fun PushService(){}


    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

}
