/*
 * Saves an attestation PDF received over HTTP and opens it in the in-app reader.
 * onDownloadAttestationResponse builds the Retrofit callback. On a successful response with a
 * body, it hands the body to writeResponseBodyToDisk, which streams it into the app's external
 * Downloads directory. That method then calls download, which passes the file path to the copy
 * helper and launches PdfReaderActivity. The callback records a tracking event for success or
 * failure, shows a snackbar on failure and closes the optional pending dialog.
 */
package fr.gartania.digital.dorvavia.documents.attestations.util

import android.content.Intent
import android.os.Environment
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.utils.PDFCopyToDownloadFolderUtil
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
class DownloadUtil {
    companion object {
        /**
         * Does nothing once the activity is finishing, so a closing screen gets no copy and no
         * reader launch. The destination is rebuilt from the same directory and filename that
         * writeResponseBodyToDisk wrote to. The path handed to the copy helper therefore names the
         * file just written.
         */
        private fun download(activity: FragmentActivity, filename: String, file: File) {
            if(!activity.isFinishing) {
                var dest = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename)
                val path: String = dest.getAbsolutePath()
                PDFCopyToDownloadFolderUtil.copyPDFToDownloadFolder(path, activity)
                // Started for a result, so the hosting activity receives request code 89 when the
                // reader returns.
                activity.startActivityForResult(Intent(PdfReaderActivity.newInstance(activity, file, "")), 89)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }

        fun writeResponseBodyToDisk(body: ResponseBody, filename: String, activity: FragmentActivity): Boolean {
            // The outer catch also covers failures while closing the streams
            try {
                val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename)
                var inputStream: InputStream? = null
                var outputStream: OutputStream? = null

                try {
                    // Copies up to 4096 bytes per read. For a 10,000-byte body with full reads,
                    // the chunks are 4096, 4096 and 1808, and the logged running total ends at
                    // 10000. contentLength is -1 when the length is unknown, and the log then
                    // shows -1 as the total.
                    val fileReader = ByteArray(4096)
                    val fileSize = body.contentLength()
                    var fileSizeDownloaded: Long = 0

                    inputStream = body.byteStream()
                    // FileOutputStream truncates any existing file with the same name, so a
                    // repeated download overwrites the earlier copy.
                    outputStream = FileOutputStream(file)

                    while (true) {
                        val read = inputStream!!.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(fileReader, 0, read)

                        fileSizeDownloaded += read.toLong()

                        Log.d("MAIF", "file download: $fileSizeDownloaded of $fileSize")
                    }

                    outputStream.flush()

                    // Runs only after every byte has been written and flushed, so the reader is
                    // launched on a complete file. An IOException during the copy returns false
                    // and skips this step.
                    download(activity, filename, file)

                    return true
                } catch (e: IOException) {
                    return false
                } finally {
                    if (inputStream != null) {
                        inputStream!!.close()
                    }

                    if (outputStream != null) {
                        outputStream!!.close()
                    }
                }
            } catch (e: IOException) {
                return false
            }
        }

        /**
         * Returns a callback to pass to a Retrofit call. The && chain short-circuits, so nothing
         * is written to disk unless the response is successful and has a body. onResponse closes
         * the dialog after every response. For a cancelled call, onFailure skips the snackbar, the
         * tracking and the dialog close entirely.
         */
        fun onDownloadAttestationResponse(
            type: CodeAttestation,
            filename: String,
            activity: FragmentActivity,
            downloadPendingDialog: DownloadPendingDialogFragment?
        ): Callback<ResponseBody> {
            return object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful && response.body() != null &&
                        writeResponseBodyToDisk(response.body()!!, filename, activity)) {
                        TrackingHelper.trackThisScreen(activity, TrackingConstant.telechargerPdf(type))
                    } else {
                        SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                        TrackingHelper.trackThisScreen(activity, TrackingConstant.telechargerPdfErreur(type))
                    }
                    if (downloadPendingDialog != null) {
                        downloadPendingDialog.close()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    if (!call.isCanceled) {
                        SnackbarBuilder.showSnackbar(activity, activity.getString(R.string.network_error_message))
                        TrackingHelper.trackThisScreen(activity, TrackingConstant.telechargerPdfErreur(type))
                        if (downloadPendingDialog != null) {
                            downloadPendingDialog.close()
                        }
                    }
                }
            }
        }
    }
}
