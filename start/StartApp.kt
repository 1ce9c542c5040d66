package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.dorvavel.tadian.TestBackend
import com.dorvavel.tadian.launchApp
import com.dorvavel.tadian.serviceSetting.MyMqttService
import com.dorvavel.tadian.startBroker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start: launches the app from its manifest's launcher intent under Robolectric, with the backend
 * stand-in (stubs/server) and an MQTT broker on this machine, and plays a steps file (-Dsteps=FILE), one step a line:
 * `tap <view id>`, `type <view id> <text>` ({sms} = the last SMS code the stand-in sent), `back`,
 * `shot <name>` (PNG of the window under target/).
 * After each step it prints the resumed screen, the texts it shows, and any new toast or dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    private val server = TestBackend.server
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var toasts = 0
    private var sent = 0

    @Test
    fun start() {
        val (broker, port) = startBroker()
        MyMqttService.serverUri = "tcp://127.0.0.1:$port"
        java.util.logging.Logger.getLogger(okhttp3.OkHttpClient::class.java.name).level = java.util.logging.Level.WARNING
        println("> start")
        stack += launchApp()
        settle()
        report()
        val steps = File(System.getProperty("steps") ?: error("-Dsteps=FILE names the steps file")).readLines()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            when (word) {
                "tap" -> find(rest).performClick()
                "type" -> (find(rest.substringBefore(' ')) as EditText)
                    .setText(rest.substringAfter(' ', "").replace("{sms}", server.lastSms?.code.orEmpty()))
                "back" -> top().onBackPressed()
                "shot" -> shot(rest)
                else -> println("?? unknown step: $line")
            }
            settle()
            report()
        }
        broker.stopServer()
    }

    private fun top(): Activity = stack.last().get()

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Runs the main looper with the clock moving on, opens started activities and closes finished
     * ones, until nothing has changed for four seconds of the app's time (a person's pause).
     */
    private fun settle() {
        var quiet = 0
        val until = System.currentTimeMillis() + 30000
        while (quiet < 40 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            var changed = false
            val context = RuntimeEnvironment.getApplication()
            val app = shadowOf(context)
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (next.component == null) next.component = context.packageManager
                    .resolveActivity(next, 0)?.activityInfo?.let { android.content.ComponentName(it.packageName, it.name) }
                open(next)
                changed = true
            }
            while (true) {
                val service = app.nextStartedService ?: break
                val cls = Class.forName(service.component!!.className).asSubclass(android.app.Service::class.java)
                Robolectric.buildService(cls, service).create().startCommand(0, 1)
            }
            for (c in stack.toList().reversed()) {
                if (c.get().isFinishing) {
                    val i = stack.indexOf(c)
                    c.pause().stop().destroy()
                    stack.removeAt(i)
                    if (i == stack.size && stack.isNotEmpty()) {
                        val below = stack.last()
                        val shadow = shadowOf(c.get())
                        val request = shadowOf(below.get()).peekNextStartedActivityForResult()
                        if (request != null) shadowOf(below.get()).receiveResult(request.intent, shadow.resultCode, shadow.resultIntent)
                        below.resume()
                    }
                    changed = true
                }
            }
            quiet = if (changed) 0 else quiet + 1
        }
    }

    private fun find(name: String): View {
        val res = top().resources
        val id = res.getIdentifier(name, "id", top().packageName)
        require(id != 0) { "no view id $name" }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        return dialog?.findViewById(id) ?: top().findViewById(id) ?: error("$name is not on ${top().javaClass.simpleName}")
    }

    private fun report() {
        if (server.sms.size != sent) {
            sent = server.sms.size
            println("  sms to ${server.lastSms?.phone}: ${server.lastSms?.code}")
        }
        if (stack.isEmpty()) { println("  (the app has closed)"); return }
        println("  screen: ${top().javaClass.name}")
        println("  shows: " + texts(top().window.decorView).joinToString(" | "))
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount()
            println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing && dialog.window != null) {
            println("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is EditText -> listOf("[${v.text.ifEmpty { v.hint ?: "" }}]")
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shot(name: String) {
        val decor = top().window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            val c = Canvas(bitmap); c.translate(((decor.width - it.width) / 2).toFloat(), ((decor.height - it.height) / 2).toFloat()); it.draw(c)
        }
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  shot: ${file.absolutePath}")
    }
}
