package com.dorvavel.tadian.serviceSetting

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.dorvavel.lib_network.Constants
import com.dorvavel.tadian.cacheSetting.ShareSetting
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Keeps the store's MQTT connection while the takeout main screen is open. It subscribes to
 * "tadian/store/<storeId>" and hands every message, on the main thread, to MqttManager, whose
 * specBean makes OrderFragment reload its orders. A lost connection is restored by the client
 * itself; a first connect that fails is tried again every 5 seconds until the service stops.
 */
class MyMqttService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var client: MqttAsyncClient
    private var stopped = false
    private val retry = Runnable { if (!stopped) connect() }

    companion object {
        // The broker address; runs point it at a local broker.
        var serverUri = Constants.MQTTURL

        fun startService(context: Context) {
            context.startService(Intent(context, MyMqttService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()
        val topic = "tadian/store/" + ShareSetting.storeId
        client = MqttAsyncClient(serverUri, MqttAsyncClient.generateClientId(), MemoryPersistence())
        client.setCallback(object : MqttCallbackExtended {
            // Called after the first connect and after every reconnect: a clean session has to
            // subscribe again each time.
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                client.subscribe(topic, 1)
            }

            override fun messageArrived(topic: String?, message: MqttMessage) {
                val msg = String(message.payload)
                handler.post { MqttManager.instance.setDiscountPostBean(msg) }
            }

            override fun connectionLost(cause: Throwable?) {}

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        connect()
    }

    private fun connect() {
        val options = MqttConnectOptions()
        options.isAutomaticReconnect = true
        options.isCleanSession = true
        client.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {}

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                handler.postDelayed(retry, 5000)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        stopped = true
        handler.removeCallbacks(retry)
        client.disconnectForcibly(0, 1000)
        client.close()
    }

    // Started only, never bound.
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
