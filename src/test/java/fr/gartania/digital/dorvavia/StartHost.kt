package fr.gartania.digital.dorvavia

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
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
        stubserver.StubServer.start(Integer.getInteger("server.port", 8089))
        System.setProperty("stubs.started", "true")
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
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no MAIN/LAUNCHER activity"))
    }

    /**
     * The app's process started by an intent that Android delivers to it (a VIEW link, a launcher
     * shortcut...): the activity that the manifest resolves for it, as [launch] does.
     */
    fun launch(intent: Intent): Activity {
        System.setProperty("java.vm.name", "Dalvik")
        // A new run is a new process: an earlier run's activities (an earlier test of this JVM) go
        // with the old one, without their callbacks (Robolectric already dropped their receivers).
        // They leave AppCompat's list of active activities, which outlives a test, lest a night
        // mode change of this run rebuild them.
        controllers.forEach { (it.get() as? androidx.appcompat.app.AppCompatActivity)?.delegate?.onDestroy() }
        controllers.clear()
        installProviders()
        return start(intent) ?: error("no activity of the app takes $intent")
    }

    /**
     * Runs the main looper, and waits for the app's real background threads (network answers),
     * until nothing changes for [quietMs]: no activity started, no dialog shown, same texts on
     * screen. Activities the app starts are created as Android would. Gives up after [timeoutMs].
     */
    fun settle(timeoutMs: Long = 20_000, quietMs: Long = 1_500): Activity {
        val main = shadowOf(Looper.getMainLooper())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + timeoutMs
        var lastChange = System.currentTimeMillis()
        var lastState: List<String>? = null
        while (System.currentTimeMillis() < deadline) {
            main.idleFor(Duration.ofMillis(50))
            var started = false
            while (true) {
                val next = app.nextStartedActivity ?: break
                if (start(next) != null) started = true
            }
            val state = listOf(top().javaClass.name, shownDialog()?.toString() ?: "") + visibleTexts()
            if (started || state != lastState) {
                lastState = state
                lastChange = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - lastChange >= quietMs) {
                break
            }
            Thread.sleep(50)
        }
        return top()
    }

    /** The activity on top of the stack, the one the user sees. */
    fun top(): Activity =
        controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }
            ?: controllers.last().get()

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
     * A user's tap on [view]: refused when the view is not shown (a user can't reach it), then
     * the click, as the touch would give it.
     */
    fun tap(view: View) {
        check(view.isShown) { "not shown, a user can't tap it: $view" }
        view.performClick()
    }

    /** Taps the text [text] shown on the dialog, else on the top screen. */
    fun tap(text: String) {
        val roots = listOfNotNull(shownDialog()?.window?.decorView, top().window.decorView)
        val view = roots.firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text?.toString()?.trim() == text } }
            ?: error("no view shown with the text \"$text\" on ${top().javaClass.simpleName}: ${visibleTexts()}")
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

    /** The manifest's content providers (Firebase's among them), created and attached as Android does. */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_META_DATA
        app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty().forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as android.content.ContentProvider
            provider.attachInfo(app, info)
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(info.authority, provider)
        }
    }

    /** Creates the activity an intent names, if it is one of the app's; returns null otherwise. */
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
