/*
 * Runs the web sign-in inside a WebView and turns its success redirect into a stored session. Both
 * shouldOverrideUrlLoading overloads and onPageStarted pass the URL to catchToken. catchToken
 * parses the two tokens, stores them through AuthentifManager, then starts AuthentifRouter's
 * first-login flow. Callers build the launching Intent with newInstance, which carries the start
 * address under WEBVIEW_URL. The back key walks the page history before it leaves the activity.
 */
package fr.gartania.digital.dorvavia.legacyauthentif

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import fr.gartania.digital.dorvavia.databinding.ActivityWebViewCustomBinding
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import java.net.URLDecoder

const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"
/**
 * Intent extra key that newInstance writes and onCreate reads.
 */
private const val WEBVIEW_URL = "webview_url"
/**
 * Separator after the prefix; its first occurrence splits the token from the refresh token.
 */
private const val REFRESH_TOKEN_PARAM = "&refresh_token="

/**
 * Shows the web login page. On success the page sends the browser to
 * {baseURL}/#token=<token>&refresh_token=<refreshToken>: that address is caught here, the user is
 * stored with both tokens and the first-login path (terms, consent, PIN set-up) starts. A refused
 * sign-in stays on the page, which shows the server's error.
 */
class WebViewFullLoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebViewCustomBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        binding.includeToolbarGeneric.btnToolbarGenericClose.setOnClickListener { finish() }

        binding.activityMainWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning true cancels this load, so the WebView does not load the success
                    // address.
                    return catchToken(request?.url?.toString())
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return catchToken(url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // A redirect that follows a form POST may not go through shouldOverrideUrlLoading.
                    if (catchToken(url)) {
                        // onPageStarted cannot cancel by its return value, so the load that has
                        // already started is stopped here.
                        view?.stopLoading()
                    } else {
                        binding.mainActivityLoader.loaderRootView.visibility = View.VISIBLE
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.mainActivityLoader.loaderRootView.visibility = View.GONE
                    binding.includeToolbarGeneric.toolbarGenericTitle.text = view?.title
                }
            }
            // A missing extra loads an empty address.
            loadUrl(intent.getStringExtra(WEBVIEW_URL) ?: "")
        }
    }

    /**
     * Returns true when url is the success address: the tokens are then stored and the page is not
     * loaded.
     */
    private fun catchToken(url: String?): Boolean {
        val prefix = MaifEnvironment.getInstance().urlForWebPage(MaifEnvironment.ExternalWebPage.TOKEN)
        // If the activity is already finishing, a second hook that sees the same URL is ignored.
        // This way the tokens are not stored and the navigation is not launched twice.
        if (url == null || !url.startsWith(prefix) || isFinishing) {
            return false
        }
        // With params "abc%2B1&refresh_token=d%3D", the separator sits at index 7. The token
        // decodes "abc%2B1" to "abc+1" and the refresh token decodes "d%3D" to "d=". A raw "+"
        // would decode to a space. Without the separator nothing is stored and the page loads as
        // usual.
        val params = url.substring(prefix.length)
        val index = params.indexOf(REFRESH_TOKEN_PARAM)
        if (index < 0) {
            return false
        }
        val token = URLDecoder.decode(params.substring(0, index), "UTF-8")
        val refreshToken = URLDecoder.decode(params.substring(index + REFRESH_TOKEN_PARAM.length), "UTF-8")
        // The user is stored before AuthentifRouter runs. The router receives this activity's
        // intent and the first-time PIN set-up mode.
        AuthentifManager.createUserWithToken(this, token, refreshToken)
        AuthentifRouter.launCguAndAppNavigation(this, intent, ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME)
        return true
    }

    override fun onBackPressed() {
        // Back first steps through the WebView history and leaves the activity only when no page
        // remains.
        if (binding.activityMainWebview.canGoBack()) {
            binding.activityMainWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Returns an Intent to start with startActivity; url becomes the first page the WebView
         * loads.
         */
        fun newInstance(context: Context, url: String): Intent =
            Intent(context, WebViewFullLoginActivity::class.java).apply {
                putExtra(WEBVIEW_URL, url)
            }
    }
}
