/*
 * Hosts one web page in the app. onCreate reads the intent extras to set up a web view with
 * JavaScript and DOM storage on, wires the toolbar and loads the URL. The WebViewClient shows a
 * loader overlay while a page loads and puts the finished page's title in the toolbar. The toolbar
 * back button and system back share one history rule through onBackPressed.
 */
package fr.gartania.digital.dorvavia.webview_process

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.databinding.ActivityWebViewCustomBinding

/**
 * Public extra keys read by onCreate and onBackPressed; both boolean flags default to false when
 * absent.
 */
const val FORCE_DARK_MODE = "force_dark_mode"
const val TIMELINE_WEBVIEW = "timeline_webview"
const val ALLOW_BACK_NAVIGATION_WEBVIEW = "allow_back_navigation_webview"
private const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
private const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
private const val WEBVIEW_URL = "webview_url"

/**
 * Shows the page of the "webview_url" extra (WebViewBuilder) inside the app. Links of the page stay
 * in this web view; back goes through the page history only when ALLOW_BACK_NAVIGATION_WEBVIEW is
 * set, otherwise it closes the screen.
 */
class WebViewCustomActivity : OffOnBaseActivity() {

    /**
     * Assigned in onCreate; onBackPressed reads it too, so it relies on onCreate having run first.
     */
    private lateinit var binding: ActivityWebViewCustomBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar back goes through onBackPressed so it obeys the same history rule as system
        // back, while close always finishes whatever the page history.
        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        binding.includeToolbarGeneric.btnToolbarGenericClose.setOnClickListener { finish() }

        binding.activityMainWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // forceDark exists only from Android 10 (API 29), so on older devices the extra has no
            // effect.
            if (intent.getBooleanExtra(FORCE_DARK_MODE, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Runs on each page start, including link loads inside the page, and
                    // onPageFinished hides the loader again.
                    binding.mainActivityLoader.loaderRootView.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.mainActivityLoader.loaderRootView.visibility = View.GONE
                    // If view is null the toolbar text is set to null.
                    binding.includeToolbarGeneric.toolbarGenericTitle.text = view?.title
                }
            }
            // A missing URL extra becomes an empty string, since loadUrl takes a non-null String.
            loadUrl(intent.getStringExtra(WEBVIEW_URL) ?: "")
        }
    }

    override fun onBackPressed() {
        // Example: with the flag false, back closes the screen even when the page has history;
        // with the flag true but on the first page (canGoBack false), it also closes.
        if (intent.getBooleanExtra(ALLOW_BACK_NAVIGATION_WEBVIEW, false) && binding.activityMainWebview.canGoBack()) {
            binding.activityMainWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Opens location, keeping the identifier and password typed on the login screen in the
         * extras; the caller reads the result under WEBVIEW_ACTIVITY_REQ_CODE.
         */
        fun newInstance(context: Context, id: String, pwd: String, location: String?): Intent =
            Intent(context, WebViewCustomActivity::class.java).apply {
                // location may be null; onCreate then reads no URL and loads an empty string.
                putExtra(ID_EXTRA_KEY, id)
                putExtra(PWD_EXTRA_KEY, pwd)
                putExtra(WEBVIEW_URL, location)
            }
    }
}
