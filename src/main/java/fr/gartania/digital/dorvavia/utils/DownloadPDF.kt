/*
 * Downloads a PDF from a URL using the cookies CookieManager holds for it. On success it copies
 * the file to the shared downloads folder and opens it in the in-app reader; on failure it shows a
 * snackbar. downloadPdfFile starts the background task directly, and the receiver built at
 * construction can also start it when a matching broadcast arrives. DownloadPdfTask reports back
 * through onTaskComplete with the saved file name, and the loader view stays visible in between.
 */
package fr.gartania.digital.dorvavia.utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.webkit.CookieManager

import androidx.appcompat.app.AlertDialog

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.pdf_reader.PdfReaderActivity
import fr.gartania.digital.dorvavia.utils.task.DownloadPdfTask

import java.io.File

data class DownloadPDF(var context: Activity, var defaultLibelle: String, var url: String, var loader: View?) :
    DownloadPdfTask.DownloadPdfTaskCompleteListener {
    private var broadcastReceiver: BroadcastReceiver? = null

    private fun downloadElement() {
        loader?.visibility = View.VISIBLE
        // The file is named defaultLibelle plus .pdf, and the URL's cookies and a true flag are
        // handed to the task.
        val downloadPdfTask = DownloadPdfTask(
            context,
            this,
            "${defaultLibelle}.pdf",
            CookieManager.getInstance().getCookie(url),
            true
        )
        downloadPdfTask.execute(url)
    }

    override fun onTaskComplete(fileName: String, context: Context) {
        loader?.visibility = View.GONE
        // An empty file name means the task failed. Otherwise the file is resolved in the
        // app-specific external Downloads directory.
        if (fileName.isNotEmpty()) {
            val pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
            if (this.context != null && !this.context!!.isFinishing) {
                PDFCopyToDownloadFolderUtil.copyPDFToDownloadFolder(pdfFile.absolutePath, this.context!!)
            }
            // The reader opens with request code 89 and a right-to-left slide transition.
            this.context?.startActivityForResult(Intent(PdfReaderActivity.newInstance(this.context, pdfFile, "")), 89).let {
                this.context?.run { overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left) }
            }
        } else {
            try {
                if (this.context != null && !this.context!!.isFinishing) {
                    SnackbarBuilder.showSnackbar(this.context!!, this.context!!.getString(R.string.details_sinistres_erreur_telechargement_pdf))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Whatever the from extra holds, the receiver unregisters itself after handling
                // it, so it acts on one broadcast per registration. Values other than these two do
                // nothing else.
                if (intent.getStringExtra("from") == "MyDocumentDownload") {
                    downloadElement()
                } else if (intent.getStringExtra("from") == "DownloadDocumentFailed") {
                    val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme)
                    alertDialog.setTitle("MAIF")
                    alertDialog.setMessage(context.getString(R.string.error_read_write_permission))
                    alertDialog.setPositiveButton(context.getText(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                    alertDialog.create().show()
                }
                if (broadcastReceiver != null)
                    context.unregisterReceiver(broadcastReceiver)
            }
        }
    }

    fun downloadPdfFile() {
        downloadElement()
    }
}
