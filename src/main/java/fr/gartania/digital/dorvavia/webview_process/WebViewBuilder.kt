/*
 * Opens a URL in WebViewCustomActivity after checking for network access, marking the launch
 * Intent with a boolean extra chosen by the webview type. The three-argument overload passes a
 * null type, so only the URL extra is set. Without network, a non-cancelable alert is shown
 * instead and nothing is launched.
 */
package fr.gartania.digital.dorvavia.webview_process

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AlertDialog
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.task.DownloadPdfTask
import kotlin.jvm.JvmStatic

object WebViewBuilder {

    enum class Webview_Type {
        TIMELINE,
        PARAMETERS,
        ALLOW_BACK_NAVIGATION,
        OFFLINE,
        ONLINE
    }

    @JvmStatic
    fun buildWebviewForType(context: Context, url: String, listener: DownloadPdfTask.DownloadPdfTaskCompleteListener?) {
        buildWebviewForType(context, null, url, listener)
    }

    @JvmStatic
    fun buildWebviewForType(
        context: Context,
        type: Webview_Type?,
        url: String,
        listener: DownloadPdfTask.DownloadPdfTaskCompleteListener?
    ) {

                    // This check comes first so no activity starts offline; the alert has only an
                    // OK button that dismisses it, and the return skips building the Intent.
                    if (!Util.hasNetwork(context)) {
                        val builder = AlertDialog.Builder(context, R.style.DialogTheme)
                        builder.setTitle("Maif")
                        builder.setPositiveButton("OK", { dialogInterface, i -> dialogInterface.dismiss() })
                        builder.setMessage(R.string.no_network_message)
                        // Back press or an outside tap cannot close the alert, so only OK does.
                        builder.setCancelable(false)
                        val mAlertDialog = builder.create()
                        mAlertDialog.show()
                        return
                    }
                    val intent = Intent(context, WebViewCustomActivity::class.java)
                    // A null type adds no flag extra, and each flagged type sets exactly one
                    // boolean to true.
                    if (type != null) {
                        when(type ) {
                            Webview_Type.PARAMETERS -> {
                                intent.putExtra(
                                    "force_dark_mode",
                                    true
                                )
                            }
                            Webview_Type.TIMELINE -> {
                                intent.putExtra(
                                    "timeline_webview",
                                    true
                                )
                            }
                            Webview_Type.ALLOW_BACK_NAVIGATION -> {
                                intent.putExtra(
                                    "allow_back_navigation_webview",
                                    true
                                )
                            }
                            else -> {
                                // OFFLINE and ONLINE land here: no extra is added, the launch
                                // still goes ahead, and only a debug log records the type.
                                Log.d("WHEN", "Not exhaustived ${WebViewBuilder::class.java} buildWebviewForType" +
                                        " WHEN: $type")
                            }
                        }
                    }
                    // The URL is put under this key in every case, after any flag extra, and the
                    // activity is then started from the given context.
                    intent.putExtra("webview_url", url)
                    context.startActivity(intent)
    }

}
