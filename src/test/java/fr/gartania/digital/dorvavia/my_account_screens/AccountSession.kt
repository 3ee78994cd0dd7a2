package fr.gartania.digital.dorvavia.my_account_screens

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.StartHost
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener
import pelvezo.maif.com.frameworkapi.api_server.retrofit.TokenUtils
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The seed member signed in on the stand-in server (server.port), the session handed to the app's
 * network client as the app's token provider would hand it (that provider is not in the build yet).
 */
object AccountSession {

    fun logIn(): Context {
        System.setProperty("java.vm.name", "Dalvik")
        val port = Integer.getInteger("server.port", 8089)
        if (System.getProperty("stubs.started") == null) {
            stubserver.StubServer.start(port)
            System.setProperty("stubs.started", "true")
        }
        val base = "http://127.0.0.1:$port"
        val login = OkHttpClient().newCall(Request.Builder().url("$base/api/v2/authenticate")
            .post("""{"login":"1234567A","password":"Soleil-2024"}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val jwt = login.get("token").asString
        MRGlobalClient.init(object : TokenUtils {
            override val baseUrl = base
            override val token = "Bearer $jwt"
            override fun getUserAgent() = "MAIF/test"
            override fun getXFamilyDevice() = "ANDROID"
            override fun checkTokenExpirationAndRefreshToken(context: Context, listener: RefreshTokenListener?) {
                listener?.refreshNotNeeded()
            }
        })
        return RuntimeEnvironment.getApplication()
    }

    /**
     * Signs the seed member in as the web login does: the server's tokens saved by the app, which
     * is created once the VM says it is Android's (Retrofit then answers on the main thread).
     * Returns the access token.
     */
    fun webLogIn(): String {
        System.setProperty("java.vm.name", "Dalvik")
        val app = RuntimeEnvironment.getApplication()
        val answer = call("POST", "/api/v2/authenticate", null, """{"login":"1234567A","password":"Soleil-2024"}""")
        val token = answer["token"].asString
        AuthentifManager.createUserWithToken(app, token, answer["refreshToken"].asString)
        return token
    }

    /** A request to the stand-in server (server.port), with the member's [token] when given; its JSON answer. */
    fun call(method: String, path: String, token: String?, body: String? = null): JsonObject {
        val connection = URL("http://127.0.0.1:${Integer.getInteger("server.port", 8089)}" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()) as JsonObject
    }

    /** Runs the main looper until [done] or 20 s. */
    fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("no answer from the server", done())
    }

    const val PIN = "246810"

    /** The access token of the member's session opened by [openAccountFromTheStart], for reading the server. */
    lateinit var token: String

    /**
     * The seed member, who logged in earlier and set [PIN], starts the app with notifications
     * allowed, types the PIN and taps the account icon of the main screen: "Mon compte".
     */
    fun openAccountFromTheStart(): Activity {
        StartHost.startServer()
        token = webLogIn()
        val app = RuntimeEnvironment.getApplication()
        AuthentifManager.createCodePin(PIN, app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        StartHost.launch()
        // The PIN pad takes the digits once the screen's first calls (terms) are answered.
        StartHost.settle(quietMs = 5_000)
        val main = unlock()
        // The account control shows: it has a size and its image.
        val icon = main.findViewById<ImageView>(R.id.my_account_icon)
        assertTrue(icon.width > 0 && icon.height > 0 && icon.drawable != null)
        StartHost.tap(icon)
        return StartHost.settle()
    }

    /**
     * On the PIN screen: types [PIN], accepts the terms if they are asked (the first time in this
     * server's run), and returns the main screen.
     */
    fun unlock(): Activity {
        val app = RuntimeEnvironment.getApplication()
        for (digit in PIN) {
            StartHost.tap(StartHost.top().findViewById<View>(
                app.resources.getIdentifier("activity_process_pin_code_number_${digit}_button", "id", app.packageName)))
        }
        var main = StartHost.settle(quietMs = 5_000)
        for (id in listOf(R.id.confirm_button, R.id.pourquoi_accepter_collecte_donnees_yes_button)) {
            main.findViewById<View>(id)?.takeIf { it.isShown }?.let { StartHost.tap(it); main = StartHost.settle(quietMs = 5_000) }
        }
        assertEquals(StartHost.visibleTexts().toString(), MainActivity::class.java, main.javaClass)
        return main
    }

    /** Types [text] in the field [id] of the top screen, as the user's keyboard would: refused when not shown. */
    fun type(id: Int, text: String) {
        val field = StartHost.top().findViewById<TextView>(id)
        check(field.isShown) { "not shown, a user can't type in it: $field" }
        field.text = text
    }

    /** Taps the view [id] of the top screen, then lets the screen settle. */
    fun tap(id: Int) {
        StartHost.tap(StartHost.top().findViewById<View>(id))
        StartHost.settle()
    }

    /** Taps the row labelled [label] of the top screen, then lets the screen settle. */
    fun tapRow(label: String) {
        StartHost.tap(label)
        StartHost.settle()
    }

    /** The SMS and e-mails that the stand-in server prints, read as the member reads them. */
    class Messages(private val printed: java.io.ByteArrayOutputStream) {
        /** The confirmation code of the last message. */
        fun code(): String = Regex("code de confirmation est (\\d+)").findAll(toString()).last().groupValues[1]

        override fun toString() = synchronized(printed) { printed.toString() }
    }

    /** From now on, keeps what the stand-in server prints (its SMS and e-mails) beside the console. */
    fun watchMessages(): Messages {
        val printed = java.io.ByteArrayOutputStream()
        val console = System.out
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
            override fun write(b: ByteArray, off: Int, len: Int) { console.write(b, off, len); synchronized(printed) { printed.write(b, off, len) } }
        }, true))
        return Messages(printed)
    }

    /** The text of the view [id] of the top screen. */
    fun text(id: Int): String = StartHost.top().findViewById<TextView>(id).text.toString()
}
