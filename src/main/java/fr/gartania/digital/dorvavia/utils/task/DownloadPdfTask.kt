package fr.gartania.digital.dorvavia.utils.task

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.util.Log

import fr.gartania.digital.dorvavia.utils.HeadersUtil

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the PDF at the url passed to execute into the app's external Downloads directory,
 * under fileName, then calls the listener on the main thread with fileName, or with an empty name
 * when the download failed. cookie, when set, goes with the request, as does the user's token
 * when withToken is true.
 */
@Suppress("DEPRECATION")
@SuppressLint("StaticFieldLeak")
class DownloadPdfTask(
    private val context: Context,
    private val listener: DownloadPdfTaskCompleteListener?,
    private val fileName: String,
    private val cookie: String?,
    private val withToken: Boolean,
) : AsyncTask<String, Void, String>() {

    interface DownloadPdfTaskCompleteListener {
        /**
         * fileName is empty when the download failed.
         */
        fun onTaskComplete(fileName: String, context: Context)
    }

    override fun doInBackground(vararg urls: String?): String {
        val url = urls.firstOrNull() ?: return ""
        var connection: HttpURLConnection? = null
        // Written under a temporary name first, so a failed download never leaves a partial PDF
        // under fileName.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        val partFile = File(file.parentFile, "$fileName.part")
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            HeadersUtil.addUserAgentForHttpURLConnection(connection)
            if (withToken) HeadersUtil.addTokenForHttpURLConnection(connection)
            if (!cookie.isNullOrEmpty()) connection.setRequestProperty("Cookie", cookie)
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "PDF download failed: HTTP ${connection.responseCode}")
                return ""
            }
            file.parentFile?.mkdirs()
            connection.inputStream.use { input ->
                partFile.outputStream().use { output -> input.copyTo(output) }
            }
            if (!partFile.renameTo(file)) {
                partFile.copyTo(file, overwrite = true)
            }
            fileName
        } catch (e: Exception) {
            Log.e(TAG, "PDF download failed", e)
            ""
        } finally {
            partFile.delete()
            connection?.disconnect()
        }
    }

    override fun onPostExecute(result: String) {
        listener?.onTaskComplete(result, context)
    }

    companion object {
        private const val TAG = "DownloadPdfTask"
    }
}
