package fr.gartania.digital.dorvavia.my_account_screens

import android.content.Context
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
}
