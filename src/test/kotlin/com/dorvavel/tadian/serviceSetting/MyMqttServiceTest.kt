/*
 * Checks that a message a customer publishes on the store's MQTT topic ends up in MqttManager. A
 * local broker with an intercept handler releases a latch once the topic for store 7 is
 * subscribed. The service is started from the intent Robolectric recorded, and the test waits for
 * the subscription before publishing. A separate Paho client then publishes, and the test keeps
 * idling the main looper until MqttManager's specBean holds the payload or ten seconds pass. The
 * broker is stopped in finally, even when an assertion fails.
 */
package com.dorvavel.tadian.serviceSetting

import android.os.Looper
import com.dorvavel.tadian.cacheSetting.ShareSetting
import com.dorvavel.tadian.startBroker
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyMqttServiceTest {

    @Test
    fun storeMessageReachesMqttManager() {
        val (broker, port) = startBroker()
        val subscribed = CountDownLatch(1)
        broker.addInterceptHandler(object : AbstractInterceptHandler() {
            override fun getID() = "test"
            override fun onSessionLoopError(error: Throwable) {}
            override fun onSubscribe(msg: InterceptSubscribeMessage) {
                // The topic is built from ShareSetting.storeId, set to 7 below.
                if (msg.topicFilter == "tadian/store/7") subscribed.countDown()
            }
        })
        try {
            com.dorvavel.tadian.followThisTestsApp()
            ShareSetting.storeId = 7L
            MyMqttService.serverUri = "tcp://127.0.0.1:$port"
            val app = RuntimeEnvironment.getApplication()
            MyMqttService.startService(app)
            // Robolectric only records the started service's intent. The test builds and runs the
            // service itself from that intent.
            val intent = shadowOf(app).nextStartedService
            assertEquals(MyMqttService::class.java.name, intent.component?.className)
            val service = Robolectric.buildService(MyMqttService::class.java, intent).create().startCommand(0, 1)
            // The message is published without retain, so sending it before the subscription
            // exists would lose it.
            assertTrue("the service subscribes to its store", subscribed.await(10, TimeUnit.SECONDS))

            val customer = MqttClient("tcp://127.0.0.1:$port", "customer", MemoryPersistence())
            customer.connect()
            // QoS 1, not retained.
            customer.publish("tadian/store/7", "order 1001".toByteArray(), 1, false)
            customer.disconnect()
            customer.close()

            val deadline = System.currentTimeMillis() + 10_000
            // Each pass runs whatever has been posted to the main looper, giving the service time
            // to hand the message to MqttManager.
            while (MqttManager.instance.specBean?.value != "order 1001" && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("order 1001", MqttManager.instance.specBean?.value)
            service.destroy()
        } finally {
            broker.stopServer()
        }
    }
}
