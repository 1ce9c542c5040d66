package com.dorvavel.tadian

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.dorvavel.lib_network.Constants
import io.moquette.broker.Server
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket
import java.time.Duration
import java.util.Properties

/** One backend stand-in for the whole run; the app's requests go to it. */
object TestBackend {
    val server: BackendServer = BackendServer().start()
}

/**
 * Robolectric makes a new app for every test, while TaDianApplication.AppContext (behind
 * cacheSetting.ShareSetting) is made once and would keep the first test's app and its preferences for
 * the whole run: it wraps this test's app from here on. Called before a test touches the settings.
 */
fun followThisTestsApp() {
    android.content.ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }
        .set(com.dorvavel.tadian.TaDianApplication.AppContext, RuntimeEnvironment.getApplication().baseContext)
}

/** Starts the app as the launcher does, with the backend stand-in behind it. */
fun launchApp(): ActivityController<out Activity> {
    followThisTestsApp()
    Constants.BASE_URL = TestBackend.server.url
    // FileProvider keeps the folders of the first test's app in a static cache; each test has new ones
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(cls, intent).setup()
}

/** A local MQTT broker (Moquette) on 127.0.0.1 with a free port; its address is tcp://127.0.0.1:<port>. */
fun startBroker(): Pair<Server, Int> {
    val port = ServerSocket(0).use { it.localPort }
    val broker = Server()
    broker.startServer(Properties().apply {
        setProperty("host", "127.0.0.1")
        setProperty("port", port.toString())
        setProperty("allow_anonymous", "true")
        setProperty("persistence_enabled", "false")
        setProperty("telemetry_enabled", "false")
    })
    return broker to port
}

/** Runs the main looper, with its clock moving on, until [done] holds (requests answer on other threads). */
fun waitFor(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10000
    while (!done()) {
        check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/**
 * A merchant on the platform whose store audit (4) and service application (2) have passed, for
 * [businessType] (1 takeout, 2 group buying), logged in on this phone: the app's stored login holds
 * what a login saves, so a launch goes straight past the login screen.
 */
fun signedInMerchant(phone: String, businessType: Int = 2): BackendServer.Account {
    followThisTestsApp()
    val server = TestBackend.server
    val account = server.merchant(phone, businessType)
    val store = synchronized(server) {
        account.token = "token-$phone"
        server.stores.getValue(account.storeId)
    }
    com.dorvavel.tadian.cacheSetting.ShareSetting.apply {
        token = account.token
        this.account = phone
        id = account.id
        storeId = store.id
        this.businessType = businessType
        auditStatus = 4
        hasPassword = 1
        openState = store.openState
        takeType = store.takeType
        privateCheck = true
    }
    return account
}
