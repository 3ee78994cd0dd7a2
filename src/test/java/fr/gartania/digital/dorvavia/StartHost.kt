package fr.gartania.digital.dorvavia

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInstrumentation
import stubmaprenderer.MapRenderer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The part Android plays between a tap on the launcher icon and the screen the user sees, under
 * Robolectric: the application is the manifest's (created when the launch first asks for it, the
 * test classes being @LazyApplication), the first activity is the manifest's launcher, and every
 * activity the app starts is created in turn. Nothing of the app is called directly.
 */
object StartHost {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** An activity started for a result: [starter] gets its result when it finishes. */
    private class ForResult(val starter: Activity, val request: Intent, val started: Activity)

    private val forResults = mutableListOf<ForResult>()

    /** The application whose process is started (one a test). */
    private var process: Application? = null

    /** The stand-in server that [startServer] started. */
    private var server: stubserver.StubServer? = null

    /**
     * Starts the stand-in server on the server.port setting, once per JVM (test classes may each
     * ask for it). Its settings (stubs.maintenance, stubs.version.minimum...) are system
     * properties, read at each request.
     */
    fun startServer() {
        if (System.getProperty("stubs.started") != null) return
        // On a device each test's app would be its own process; here threads that an earlier app
        // left behind may still fail: print them, rather than let Crashlytics' handler end the JVM.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in ${t.name}"); e.printStackTrace(System.out) }
        server = stubserver.StubServer.start(Integer.getInteger("server.port", 8089))
        System.setProperty("stubs.started", "true")
    }

    /**
     * The stand-in server started again on the seed data in [data] (its stubs.data setting, read
     * once at its start): a test's own copy of the seed, or stubs/server/data to have the seed back.
     */
    fun restartServer(data: File) {
        server?.stop()
        System.setProperty("stubs.data", data.path)
        server = stubserver.StubServer.start(Integer.getInteger("server.port", 8089))
    }

    /**
     * Runs [run] against the stand-in server on the test's own copy of the seed, its [file]
     * changed by [change]; the seed is served again after.
     */
    fun withSeed(file: String, change: (com.google.gson.JsonElement) -> Unit, run: () -> Unit) {
        val seed = kotlin.io.path.createTempDirectory("seed").toFile()
        File("stubs/server/data").copyRecursively(seed)
        val json = com.google.gson.JsonParser.parseString(File(seed, file).readText())
        change(json)
        File(seed, file).writeText(json.toString())
        restartServer(seed)
        try {
            run()
        } finally {
            restartServer(File("stubs/server/data"))
        }
    }

    /**
     * [startServer], the VM first saying it is Android's, as on a device: Retrofit reads
     * java.vm.name once, before the application is created, to deliver its callbacks on the main
     * thread.
     */
    fun startServerAsDevice() {
        System.setProperty("java.vm.name", "Dalvik")
        startServer()
    }

    /**
     * The launcher activity of the manifest, created, started, resumed and made visible. The VM
     * says it is Android's, as on a device: Retrofit reads java.vm.name to deliver its callbacks
     * on the main thread.
     */
    fun launch(): Activity {
        System.setProperty("java.vm.name", "Dalvik")
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no MAIN/LAUNCHER activity"))
    }

    /**
     * The app's process started by an intent that Android delivers to it (a VIEW link, a launcher
     * shortcut...): the activity that the manifest resolves for it, as [launch] does.
     */
    fun launch(intent: Intent): Activity {
        // A new run is a new process: an earlier run's activities (an earlier test of this JVM) go
        // with the old one, without their callbacks (Robolectric already dropped their receivers).
        // They leave AppCompat's list of active activities, which outlives a test, lest a night
        // mode change of this run rebuild them.
        controllers.forEach { (it.get() as? androidx.appcompat.app.AppCompatActivity)?.delegate?.onDestroy() }
        controllers.clear()
        forResults.clear()
        startProcess()
        return start(intent) ?: error("no activity of the app takes $intent")
    }

    /**
     * The user's tap on the notification the app posted with the title [title]: the system sends
     * its content intent (starting the app's process if needed), and removes an auto-cancel
     * notification. Then [settle].
     */
    fun tapNotification(title: String): Activity {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val posted = manager.activeNotifications.firstOrNull { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }
            ?: error("no notification \"$title\" posted: ${manager.activeNotifications.map { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE) }}")
        val content = posted.notification.contentIntent ?: error("the notification \"$title\" opens nothing")
        startProcess()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        content.send()
        return settle()
    }

    /**
     * An intent that Android hands to the running app (a notification's content intent...): the
     * app's process started if needed, then the intent started as the system would, over the
     * screens shown; then [settle].
     */
    fun deliver(intent: Intent): Activity {
        startProcess()
        start(intent) ?: error("no activity of the app takes $intent")
        return settle()
    }

    /**
     * A broadcast that Android delivers to a receiver of the manifest (an alarm going off...),
     * the app's process started if needed; then the main looper runs until nothing changes (no
     * activity started, no notification posted), as [settle] does.
     */
    fun broadcast(intent: Intent) {
        startProcess()
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
        run(20_000, 1_500)
    }

    /**
     * What Android and the device have ready when the app's process starts: the VM says it is
     * Android's (Retrofit reads java.vm.name to deliver its callbacks on the main thread), the
     * device's clock, Google Play services' map renderer, the manifest's content providers. Once a
     * test (an app run).
     */
    private fun startProcess() {
        System.setProperty("java.vm.name", "Dalvik")
        if (process !== RuntimeEnvironment.getApplication()) installProviders()
    }

    /**
     * Runs the main looper, and waits for the app's real background threads (network answers),
     * until nothing changes for [quietMs]: no activity started, no dialog shown, same texts on
     * screen. Activities the app starts are created as Android would; an activity started for a
     * result hands it to its starter when it finishes. Gives up after [timeoutMs].
     */
    fun settle(timeoutMs: Long = 20_000, quietMs: Long = 1_500): Activity {
        run(timeoutMs, quietMs)
        return top()
    }

    private fun run(timeoutMs: Long, quietMs: Long) {
        val main = shadowOf(Looper.getMainLooper())
        val app = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + timeoutMs
        var lastChange = System.currentTimeMillis()
        var lastState: List<String>? = null
        while (System.currentTimeMillis() < deadline) {
            main.idleFor(Duration.ofMillis(50))
            val changed = startActivities() or deliverResults()
            val notifications = app.getSystemService(NotificationManager::class.java).activeNotifications.map { it.id.toString() }
            val state = listOf(topOrNull()?.javaClass?.name ?: "", shownDialog()?.toString() ?: "") + notifications +
                (if (topOrNull() != null) visibleTexts() else emptyList())
            if (changed || state != lastState) {
                lastState = state
                lastChange = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastChange >= quietMs) {
                break
            }
            Thread.sleep(50)
        }
    }

    /** Creates the activities started since, in their order, each over the screen that started it. */
    private fun startActivities(): Boolean {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intents = generateSequence { app.nextStartedActivity }.toList().asReversed()
        for (intent in intents) {
            val starter = topOrNull()
            val started = start(intent) ?: continue
            if (starter != null && requestCode(intent) >= 0) forResults += ForResult(starter, intent, started)
        }
        return intents.isNotEmpty()
    }

    /** The request code the intent was started with (-1 when no result is asked). */
    private fun requestCode(intent: Intent): Int {
        val instrumentation = Shadow.extract<ShadowInstrumentation>(
            (RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).instrumentation)
        val target = runCatching {
            ShadowInstrumentation::class.java.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent::class.java)
                .apply { isAccessible = true }.invoke(instrumentation, intent)
        }.getOrNull() ?: return -1
        return target.javaClass.getDeclaredField("requestCode").apply { isAccessible = true }.getInt(target)
    }

    /** As Android: the result of each activity started for one, when it has finished, to its starter. */
    private fun deliverResults(): Boolean {
        val finished = forResults.filter { it.started.isFinishing }
        forResults -= finished
        for (it in finished) {
            if (it.starter.isFinishing || it.starter.isDestroyed) continue
            val result = shadowOf(it.started)
            shadowOf(it.starter).receiveResult(it.request, result.resultCode, result.resultIntent)
        }
        return finished.isNotEmpty()
    }

    /**
     * The user leaves the app (the Home button) and comes back to it: the top activity paused and
     * stopped, then restarted and resumed, as Android does.
     */
    fun leaveAndComeBack() {
        val shown = top()
        controllers.last { it.get() === shown }.pause().stop().restart().resume()
    }

    /**
     * The user turns the device: the top activity gets the other orientation; unless the manifest
     * says it handles that change itself, Android saves its state, destroys it and makes it again
     * from that state (its fragments rebuilt by their no-argument constructors). Then [settle].
     */
    fun rotate(): Activity {
        val shown = top()
        val turned = Configuration(shown.resources.configuration).apply {
            orientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) Configuration.ORIENTATION_PORTRAIT
            else Configuration.ORIENTATION_LANDSCAPE
        }
        // The rebuilt activity is attached to its window as Android does.
        controllers.last { it.get() === shown }.configurationChange(turned).let { if (it.get() !== shown) it.visible() }
        return settle()
    }

    /** The activity on top of the stack, the one the user sees. */
    fun top(): Activity = topOrNull() ?: error("no activity of the app is started")

    private fun topOrNull(): Activity? =
        controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }
            ?: controllers.lastOrNull()?.get()

    /** The dialog last shown, while it is on screen. */
    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Texts of the shown views of the top activity, then of the dialog on top of it. */
    fun visibleTexts(): List<String> {
        val texts = mutableListOf<String>()
        collect(top().window.decorView, texts)
        shownDialog()?.window?.decorView?.let { collect(it, texts) }
        return texts
    }

    /**
     * A user's tap on [view]: refused when the view is not shown or is disabled (a user can't
     * reach it, or the touch does nothing), then the click, as the touch would give it.
     */
    fun tap(view: View) {
        check(view.isShown) { "not shown, a user can't tap it: $view" }
        check(view.isEnabled) { "disabled, a user's tap does nothing: $view" }
        view.performClick()
    }

    /**
     * Taps the text [text] shown on the dialog, else on the top screen, within the window first
     * (not on a pager's other page); else the view whose accessible label it is (an icon: "[label]"
     * as [visibleTexts] gives it, or the label alone).
     */
    fun tap(text: String) {
        val roots = listOfNotNull(shownDialog()?.window?.decorView, top().window.decorView)
        val label = text.removeSurrounding("[", "]")
        val matches = listOf<(View) -> Boolean>(
            { v -> v is TextView && v.text?.toString()?.trim() == text },
            { v -> v.contentDescription?.toString()?.trim() == label })
        val view = matches.firstNotNullOfOrNull { match ->
            roots.firstNotNullOfOrNull { find(it) { v -> match(v) && v.getGlobalVisibleRect(android.graphics.Rect()) } }
                ?: roots.firstNotNullOfOrNull { find(it, match) }
        } ?: error("no view shown with the text \"$text\" on ${top().javaClass.simpleName}: ${visibleTexts()}")
        // The touch goes to the text, or to the first clickable view around it.
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        tap(if (target.isClickable) target else view)
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The top activity's window, with the dialog shown over it, as a PNG. */
    fun writePng(file: File) {
        val root = top().window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        shownDialog()?.window?.decorView?.let { dialog ->
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The app's process as Android starts it: the device's clock on the real date and time, Google
     * Play services' map renderer ready for the maps library (both part of the device), then the
     * manifest's content providers (Firebase's among them), created and attached as Android does.
     */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        process = app
        // Robolectric's device clock starts in 1970 each test; DateUtils.isToday and the like read it.
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        MapRenderer.install()
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty().forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as android.content.ContentProvider
            provider.attachInfo(app, info)
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(info.authority, provider)
        }
    }

    /**
     * Creates the activity an intent names, if it is one of the app's; returns null otherwise. With
     * FLAG_ACTIVITY_SINGLE_TOP and that activity's class on top, the intent goes to that one
     * instead, paused, given the intent and resumed, as Android does.
     */
    private fun start(intent: Intent): Activity? {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }
                ?.let { android.content.ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            println("(left to another app: $intent)")
            return null
        }
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        val shown = topOrNull()
        if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && shown != null && shown.javaClass == type && !shown.isFinishing) {
            // ActivityController.newIntent calls onNewIntent alone.
            controllers.last { it.get() === shown }.pause().newIntent(intent).resume()
            return shown
        }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { texts += it }
        } else if (!view.contentDescription.isNullOrBlank() &&
            (view !is ViewGroup || view.javaClass.name.startsWith("androidx.compose"))
        ) {
            // Images, and Compose views whose texts are not views: their accessible label.
            texts += "[${view.contentDescription}]"
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
        }
    }
}
