package start

import com.dorvavel.tadian.AppDriver
import com.dorvavel.tadian.StepError
import com.dorvavel.tadian.serviceSetting.MyMqttService
import com.dorvavel.tadian.startBroker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The start: launches the app from its manifest's launcher intent under Robolectric, with the backend
 * stand-in (stubs/server) and an MQTT broker on this machine, and plays a steps file (-Dsteps=FILE), one
 * step a line (the steps are [AppDriver.step]'s). After each step it prints the resumed screen, the texts
 * it shows, and any new toast or dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    @Test
    fun start() {
        val (broker, port) = startBroker()
        MyMqttService.serverUri = "tcp://127.0.0.1:$port"
        com.dorvavel.tadian.TestBackend.server.orders.broker = MyMqttService.serverUri
        java.util.logging.Logger.getLogger(okhttp3.OkHttpClient::class.java.name).level = java.util.logging.Level.WARNING
        println("> start")
        val driver = AppDriver().launch()
        for (line in File(System.getProperty("steps") ?: error("-Dsteps=FILE names the steps file")).readLines()) {
            if (line.isNotBlank() && !line.trim().startsWith("#")) try {
                driver.step(line.trim())
            } catch (e: StepError) {
                println("  ?? ${e.message}")
            }
        }
        broker.stopServer()
    }
}
