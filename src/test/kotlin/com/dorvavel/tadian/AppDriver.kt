package com.dorvavel.tadian

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A person's hand on the app, for the start and the tests: launches the app from its launcher intent on
 * the backend stand-in and plays steps, one a line (see [step]). Opens the activities the app starts,
 * closes finished ones and hands their results back; intents that leave the app are printed, not opened,
 * and the camera, gallery and permission prompt among them are answered by steps.
 */
/** A step that can't be played on what the app shows (the start prints it and goes on). */
class StepError(message: String) : Exception(message)

class AppDriver(private val echo: Boolean = true) {
    val server = TestBackend.server
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The intent each screen was opened with, when its opener waits for a result. */
    private val forResult = HashMap<ActivityController<out Activity>, Intent>()
    /** Intents that left the app, with the screen that started them for a result (or null). */
    val left = ArrayList<Pair<Intent, Activity?>>()
    private var toasts = ShadowToast.shownToastCount()
    private var sent = server.sms.size
    private var clip: android.content.ClipData? = null
    val out = StringBuilder()
    private val soundsStarted = ArrayList<android.media.MediaPlayer>()

    fun launch(): AppDriver {
        // A test that left its screens open would keep their windows in the window manager for the next one.
        synchronized(AppDriver::class.java) { running?.close(); running = this }
        // The sounds the app plays (res/raw) last two seconds each; `report` says which one played.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider {
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0).apply {
                scheduleEventAtOffset(1) { player, _ -> synchronized(soundsStarted) { soundsStarted.add(player) } }
            }
        }
        // The phone's back camera, for the QR scanner (its frames are answered by `scan` steps).
        if (android.hardware.Camera.getNumberOfCameras() == 0) org.robolectric.shadows.ShadowCamera.addCameraInfo(0,
            android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        stack += launchApp()
        settle()
        report()
        return this
    }

    fun top(): Activity = stack.lastOrNull()?.get() ?: throw StepError("the app is closed (reopen opens it again)")

    /** The text of the TextView [id] on the top screen. */
    fun text(id: Int): String = top().findViewById<TextView>(id).text.toString()

    /** The last "shows:" line the steps printed (what the screen showed after a step). */
    fun shows(): String = out.lines().last { it.startsWith("  shows:") }

    /** Closes the screens still open (a test's end), so none of them reacts to what the next test does. */
    companion object {
        private var running: AppDriver? = null
    }

    fun close() {
        for (c in stack.reversed()) listOf({ c.pause() }, { c.stop() }, { c.destroy() }).forEach { runCatching(it) }
        stack.clear()
        settle()
    }

    /** Plays [lines] (blank and # lines skipped) and returns what was printed for them. */
    fun steps(lines: String): String {
        val from = out.length
        lines.lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step(it) }
        return out.substring(from)
    }

    /**
     * One step: `tap <view>`, `type <view> <text>` ({sms} = the last code the stand-in sent), `back`,
     * `shot <name>`, `wait <seconds>` (the app's clock moves on), `picture <file>` (the camera or gallery
     * the app opened hands over the picture), `grant` / `deny` (the permission prompt), `scan <code>` (the
     * QR scanner's camera reads a code), `drag <view> <view>` (a list row is moved to another row's place), `reopen`
     * (the open screens close and the app is launched again with what it stored). A view is `<id>`, `<id>#<n>` (the n-th shown with that id) or
     * `"<text>"` (the view showing that text). Any other word is the other parties' (customer, rider,
     * platform, another phone), played on the backend stand-in.
     */
    fun step(line: String) {
        say("> $line")
        val word = line.substringBefore(' ')
        // {code} / {order}: the verification code and order id of the last group combo a customer bought.
        val rest = line.substringAfter(' ', "").replace("{code}", server.group.purchases.lastOrNull()?.code.orEmpty())
            .replace("{order}", server.group.purchases.lastOrNull()?.orderId.orEmpty())
        when (word) {
            "tap" -> tap(find(rest))
            "type" -> {
                val target = if (rest.startsWith("\"")) rest.substring(0, rest.indexOf('"', 1) + 1) else rest.substringBefore(' ')
                (find(target) as EditText).setText(rest.removePrefix(target).trim()
                    .replace("{sms}", server.lastSms?.code.orEmpty()))
            }
            "back" -> top().onBackPressed()
            "shot" -> shot(rest)
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((rest.toDouble() * 1000).toLong()))
            "picture" -> picture(File(rest))
            "grant", "deny" -> permissions(word == "grant")
            "scan" -> scan(rest)
            // scroll <list>: the list is scrolled to its end (a list that pages then loads more)
            "scroll" -> (find(rest) as androidx.recyclerview.widget.RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            "drag" -> drag(rest)
            "reopen" -> { close(); stack += launchApp() }
            else -> say("  $word: " + (server.act(word, rest.split(' ').filter { it.isNotEmpty() }) ?: "??"))
        }
        settle()
        report()
    }

    private fun say(text: String) {
        out.append(text).append('\n')
        if (echo) println(text)
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val opener = stack.lastOrNull()
        opener?.pause()
        val controller = Robolectric.buildActivity(cls, intent)
        if (opener != null && waitsFor(opener.get(), intent) != null) forResult[controller] = intent
        stack += controller
        controller.setup()
    }

    /** The request [activity] made with [intent] when it waits for its result. */
    private fun waitsFor(activity: Activity, intent: Intent): ShadowActivity.IntentForResult? {
        val shadow = shadowOf(activity)
        var found: ShadowActivity.IntentForResult? = null
        while (true) {
            val next = shadow.nextStartedActivityForResult ?: break
            if (next.intent === intent || next.intent.filterEquals(intent)) found = next
        }
        return found
    }

    /**
     * Runs the main looper with the clock moving on, opens started activities and closes finished
     * ones, until nothing has changed for four seconds of the app's time (a person's pause).
     */
    fun settle() {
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
                    .resolveActivity(next, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
                if (next.component?.packageName == context.packageName) open(next) else leave(next)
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
                        forResult.remove(c)?.let { shadowOf(below.get()).receiveResult(it, shadow.resultCode, shadow.resultIntent) }
                        below.resume()
                    }
                    changed = true
                }
            }
            quiet = if (changed) 0 else quiet + 1
        }
    }

    /** An intent for another app: printed, and kept for a step that answers it. */
    private fun leave(intent: Intent) {
        val opener = stack.lastOrNull()?.get()?.takeIf { waitsFor(it, intent) != null }
            // a permission prompt asked for by a screen that has just opened another one
            ?: stack.map { it.get() }.lastOrNull { intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" && shadowOf(it).lastRequestedPermission != null }
        left += intent to opener
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            say("  permission prompt: " + intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
                .orEmpty().joinToString(", ") { it.substringAfterLast('.') })
            return
        }
        val extras = intent.extras?.let { b -> b.keySet().joinToString(", ") { "$it=${b.get(it)}" } }.orEmpty()
        say("  " + "leaves the app: ${intent.action} ${intent.data ?: ""} ${intent.type ?: ""} $extras".replace(Regex(" +"), " ").trimEnd())
    }

    private fun waiting(vararg actions: String): Pair<Intent, Activity> = left.lastOrNull { it.first.action in actions && it.second != null }
        ?.let { left.remove(it); it.first to it.second!! } ?: throw StepError("nothing asks for ${actions.joinToString(" or ")}")

    private fun picture(file: File) {
        if (!file.isFile) throw StepError("no picture file $file")
        val (intent, activity) = waiting(MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT)
        if (intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            activity.contentResolver.openOutputStream(output)!!.use { it.write(file.readBytes()) }
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        } else {
            val copy = File(activity.cacheDir, "gallery-${System.nanoTime()}-${file.name}").apply { writeBytes(file.readBytes()) }
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(copy)))
        }
    }

    private fun permissions(grant: Boolean) {
        val (intent, activity) = waiting("android.content.pm.action.REQUEST_PERMISSIONS")
        val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*names)
        val results = names.map { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray()))
    }

    /** `drag <view> <view>`: a list row is held and moved to the place of another row (a draggable BRVAH list). */
    private fun drag(rest: String) {
        val names = Regex("\"[^\"]*\"|\\S+").findAll(rest).map { it.value }.toList()
        val from = find(names[0])
        val list = generateSequence(from.parent) { it.parent }.filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        val source = list.findContainingViewHolder(from)!!
        val target = list.findContainingViewHolder(find(names[1]))!!
        val module = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).draggableModule
        module.onItemDragStart(source)
        module.onItemDragMoving(source, target)
        module.onItemDragEnd(source)
    }

    /** The QR scanner on top reads [code] with its camera. */
    private fun scan(code: String) {
        val scanner = top()
        scanner.setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        scanner.finish()
    }

    fun find(name: String): View {
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top().window.decorView)
        val shown = roots.flatMap { all(it) }.filter { it.isShown }
        if (name.startsWith("\"")) {
            val text = name.trim('"')
            val label = { v: View -> (v as? TextView)?.let { if (it is EditText && it.text.isEmpty()) it.hint else it.text }?.toString() }
            return shown.firstOrNull { label(it) == text } ?: shown.firstOrNull { label(it)?.contains(text) == true }
                ?: throw StepError("\"$text\" is not shown on ${top().javaClass.simpleName}")
        }
        val id = top().resources.getIdentifier(name.substringBefore('#'), "id", top().packageName)
        if (id == 0) throw StepError("no view id $name")
        val n = name.substringAfter('#', "1").toInt()
        return shown.filter { it.id == id }.getOrNull(n - 1)
            ?: roots.firstNotNullOfOrNull { it.findViewById<View>(id) }?.takeIf { n == 1 }
            ?: throw StepError("$name is not on ${top().javaClass.simpleName}")
    }

    /** The view a tap on [v] reaches: it or its nearest clickable ancestor (none: the tap does nothing). */
    private fun clickable(v: View): View? {
        var view: View? = v
        while (view != null && !view.isClickable) view = view.parent as? View
        return view
    }

    /** A tap on [v]: its nearest clickable ancestor, or the item click of the list (a dialog's items) it is a row of. */
    private fun tap(v: View) {
        var row = v
        while (!row.isClickable) {
            val list = row.parent as? android.widget.AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(row)
                list.performItemClick(row, position, list.getItemIdAtPosition(position))
                return
            }
            row = row.parent as? View ?: break
        }
        clickable(v)?.let { if (!touched(it)) it.performClick() }
    }

    /** A finger's tap reaches the view's touch listener first; when that takes the touch, no click follows. */
    private fun touched(v: View): Boolean {
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v) ?: return false
        val listener = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
            as? View.OnTouchListener ?: return false
        val t = android.os.SystemClock.uptimeMillis()
        listener.onTouch(v, android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        return listener.onTouch(v, android.view.MotionEvent.obtain(t, t + 80, android.view.MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun report() {
        if (server.sms.size != sent) {
            sent = server.sms.size
            say("  sms to ${server.lastSms?.phone}: ${server.lastSms?.code}")
        }
        if (stack.isEmpty()) { say("  (the app has closed)"); return }
        say("  screen: ${top().javaClass.name}")
        say("  shows: " + texts(top().window.decorView).joinToString(" | "))
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount()
            say("  toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val copied = (RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE)
            as android.content.ClipboardManager).primaryClip
        if (copied != null && copied !== clip) {
            clip = copied
            say("  clipboard: ${copied.getItemAt(0)?.text}")
        }
        sounds()
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing && dialog.window != null) {
            say("  dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        }
    }

    /** Says which of the app's sounds (new order, cancel, rider cancel, customer cancel) started since the last step. */
    private fun sounds() {
        val p = com.dorvavel.lib_palyer.SoundMediaPlayer
        val names = mapOf(p.getMediaPlayer() to "neworder", p.getCancelPlayer() to "cancel", p.getRiderPlayer() to "rider_cancel",
            p.getUserPlayer() to "user_cancel")
        synchronized(soundsStarted) { soundsStarted.forEach { say("  sound: ${names[it] ?: "?"}") }; soundsStarted.clear() }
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
        say("  shot: ${file.absolutePath}")
    }
}
