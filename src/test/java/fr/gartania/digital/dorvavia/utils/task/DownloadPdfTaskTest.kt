/*
 * Tests run DownloadPdfTask against a StubServer that is started once for the class and stopped
 * after all its tests. Each test downloads a path into the app's external Downloads directory and
 * checks the name the listener received. The download helper starts the task, then pumps the main
 * looper in 20 ms steps for up to 10 seconds until the callback sets a result. It returns null if
 * no callback came in that time.
 */
package fr.gartania.digital.dorvavia.utils.task

import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.Looper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/** DownloadPdfTask writes what the server answers to the app's Downloads files and calls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadPdfTaskTest {

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun download(path: String, fileName: String): String? {
        var result: String? = null
        val listener = object : DownloadPdfTask.DownloadPdfTaskCompleteListener {
            override fun onTaskComplete(fileName: String, context: Context) {
                result = fileName
            }
        }
        DownloadPdfTask(context, listener, fileName, null, false).execute("http://127.0.0.1:${server.port()}$path")
        // The download runs on a worker thread; the callback is posted to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops on the first non-null result, so an empty name also ends the wait; the
        // refused-download test relies on that.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    private fun downloaded(fileName: String) =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

    @Test
    fun writesTheAnswerUnderTheFileNameAndCallsBackWithIt() {
        // Only the name passed back and a non-empty file are checked, not that the bytes form a
        // PDF.
        val result = download("/mobile/api/v2/features", "features.pdf")

        assertEquals("features.pdf", result)
        assertTrue(downloaded("features.pdf").length() > 0)
    }

    @Test
    fun aRefusedDownloadCallsBackWithAnEmptyNameAndWritesNothing() {
        // The documents need the member's token, which this download does not send.
        val result = download("/mobile/api/v1/documents/avis-echeance/unknown", "refused.pdf")

        // An empty string is the task's refusal answer, whereas null would mean no callback
        // arrived within ten seconds.
        assertEquals("", result)
        assertFalse(downloaded("refused.pdf").exists())
        // Neither the final file nor a partial one with the .part suffix may be left behind.
        assertFalse(downloaded("refused.pdf.part").exists())
    }
}
