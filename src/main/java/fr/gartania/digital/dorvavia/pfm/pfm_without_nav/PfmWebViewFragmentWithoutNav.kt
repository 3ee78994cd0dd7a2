/*
 * Hosts a budget web app in a WebView inside a fragment that shows a loader until a start URL is
 * found and a page appears. Once the view exists, startCozyProcess shows the loader. If the saved
 * user already has both URLs it loads the address built by PfmUtils.openPfm at once; otherwise it
 * first runs the account manager process and loads that address from the success callback. The
 * WebView clients send some links to native screens, pass file pickers to a system activity and
 * hide the loader after the first visible page. onStart and onStop keep a shared opened flag in
 * step with the fragment's visibility.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import jalnelix.maif.com.repositories.maif_cozy.MaifCozyDataInstance
import jalnelix.maif.com.repositories.maif_cozy.MaifCozyRepository

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.DeeplinkConfig
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import fr.gartania.digital.dorvavia.webview_process.WebViewDynamicUtil

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * A fragment that can act as the activity's back-press listener, so back presses can move through
 * WebView history before anything else.
 */
class PfmWebViewFragmentWithoutNav(val callCozy: Boolean = true) : PfmFragmentLoader(), MainActivity.OnBackPressedListener {

    var mainWebview: WebView? = null
    /**
     * Single-URI upload callback, read only by the pre-Lollipop branch of onActivityResult and
     * cleared once its value is delivered.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Pending multi-file callback from the page; it is set in onShowFileChooser and cleared on
     * delivery or launch failure, so at most one is outstanding.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * One of three conditions for forcing dark web content in setWebViewSettings, along with API
     * level Q or later and the app theme's dark mode.
     */
    private var forceDarkMode = false

    /**
     * True only when the saved user has a non-empty client URL and API URL; with no saved user
     * both are null, TextUtils.isEmpty treats null as empty, and the result is false.
     */
    private fun ifHaveAccesToken(): Boolean {
        return !TextUtils.isEmpty(CozyAuthentifManager.userSaved?.clientUrl) &&
                !TextUtils.isEmpty(CozyAuthentifManager.userSaved?.apiUrl)
    }

    private fun initWebViewListeners() {
        mainWebview?.webChromeClient =
            object : WebChromeClient() {
                // When the app cache reaches its quota, the whole cache, disk files included, is
                // cleared instead of being allowed to grow.
                override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
                    super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
                    mainWebview?.clearCache(true)
                }

                override fun onShowFileChooser(
                    mWebView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams
                ): Boolean {
// Double check that we don't have any existing callbacks
                    if (uploadMessage != null) {
                        // Passing null ends the older request, so the page is not left waiting on
                        // it once the new callback replaces it.
                        uploadMessage!!.onReceiveValue(null)
                        uploadMessage = null
                    }
                    uploadMessage = filePathCallback
                    val intent = fileChooserParams.createIntent()
                    try {
                        // The picked files come back through onActivityResult under
                        // REQUEST_SELECT_FILE, where they are parsed and handed to uploadMessage.
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        uploadMessage = null
                        Toast.makeText(requireContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
                        // The callback was cleared above, and false tells the WebView that no
                        // picker opened, so it expects no value from it.
                        return false
                    }
                    return true
                }
            }
        mainWebview?.webViewClient = object : WebViewClient() {

            // Each page that commits visible content sends one tracker call and schedules the
            // loader to hide 3000 ms later.
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                sendTrackerPfmOpened()
                // A daemon timer, so it cannot keep the process alive; it cancels itself after its
                // single run.
                val timer = Timer("hideloader", true)
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        // TimerTask runs on a background thread, so hiding the loader is posted to
                        // the WebView's UI thread.
                        view.post { hideLoaderHere() }
                    }
                }, 3000)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            // Returns true when a link is handled natively and false to let the WebView load it; a
            // link ending in .pdf, for example, opens an ACTION_VIEW intent and the WebView stays
            // where it is.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val stringUrl = request.url.toString()
                try {
                    if (!Util.hasNetwork(requireContext())) {
                        // The error screen opens, yet the false return still lets the WebView try
                        // the load.
                        PfmUtils.openThisStepScreen(activity as AppCompatActivity, PfmErrorFragmentWithoutNav.newInstance())
                        return false
                    }
                } catch (ex: Exception) {
                    // A failure here, for example requireContext on a detached fragment, is only
                    // logged, and link routing goes on.
                    ex.printStackTrace()
                }
                // The PDF check comes first, so a matching URL never reaches the deep-link checks
                // below.
                if (!TextUtils.isEmpty(stringUrl) && stringUrl.endsWith(".pdf")) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(stringUrl))
                    startActivity(i)
                    return true
                } else if (stringUrl.startsWith("applicationmobilemaif://assistance/signaler-un-probleme")) {
                    showMaifAssistanceFragment()
                    return true
                } else if (stringUrl.contains("applicationmobilemaif://maif/faq")) {
                    showFaqScreen()
                    return true
                }
                return false
            }

        }

    }

    companion object {
        fun newInstance(): PfmWebViewFragmentWithoutNav {
            return PfmWebViewFragmentWithoutNav()
        }
    }

    /**
     * A null activity makes the cast throw; that and any other exception are logged and swallowed,
     * so late callbacks do not crash.
     */
    private fun openErrorFragment() {
        try {
            val errFragment = PfmErrorFragmentWithoutNav.newInstance()
            PfmUtils.openThisStepScreen(activity as AppCompatActivity, errFragment)
            TrackingHelper.trackThisScreen(activity, "pfm::connexion-erreur")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Every time pfm is open we must send a tracker to cozy
     */
    private fun sendTrackerPfmOpened() {
        // Does nothing when detached; each call builds a new repository just for the tracker
        // request.
        activity?.let {
            val cozyAlldataRepo = MaifCozyRepository(it)
            cozyAlldataRepo.sendPfmTrackerCozy(null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        if (!BuildConfig.isReleaseBuild) {
            // Remote debugging of page content is turned on only in non-release builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        mainWebview?.settings?.javaScriptEnabled = true
        mainWebview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mainWebview?.settings?.domStorageEnabled = true
        mainWebview?.settings?.allowFileAccess = true // Permit to access FileSystem Webapp
        mainWebview?.settings?.allowFileAccess = true
        mainWebview?.settings?.allowContentAccess = true
        mainWebview?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        mainWebview?.settings?.setAppCacheEnabled(true)
        mainWebview?.settings?.setAppCachePath(this.context?.getDir("cache",
            Context.MODE_PRIVATE)?.getPath())
        // A secure page may not load insecure subresources.
        mainWebview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // JavaScript is enabled above, so scripts on any page loaded here can call the methods
        // this object exposes under the global name Android.
        mainWebview?.addJavascriptInterface(BatchCozyInterface(requireContext()), "Android")
        if(forceDarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ThemeHelper.hasDarkMode(requireContext())){
            mainWebview?.settings?.forceDark = WebSettings.FORCE_DARK_ON
        }
    }

    private fun showFaqScreen() {
        val params = HashMap<String,String>()
        // The anchor value is passed in the params map to openUrlDynamicCode with the "FAQ" key.
        params["anchor"] = "mon-budget"
        activity?.let { activity -> WebViewDynamicUtil.openUrlDynamicCode(activity, "FAQ", params) }
    }

    private fun showMaifAssistanceFragment() {
        val intent = Intent()
        // The fragment does not navigate; it broadcasts the assistance deep link under this action
        // for any receiver registered to handle it.
        intent.action = "timeline.edito.deeplink"
        intent.putExtra("deeplink", "applicationmobilemaif://assistance/signaler-un-probleme")
        activity?.sendBroadcast(intent)
    }

    /**
     * Does nothing when detached. On failure it hides the loader and shows the error screen. On
     * success it builds the start URL in the same way as startCozyProcess and loads it, or takes
     * the error path when the URL is null.
     */
    fun callCozyManager() {

        val callbackCozy =
            object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener {
                override fun processFinishedFail() {
                    Toast.makeText(CozyRepositoryAccountManager.context, "Error create account", Toast.LENGTH_SHORT).show()
                    hideLoaderHere()
                    openErrorFragment()
                }

                override fun processFinishedSucces() {
                    Toast.makeText(CozyRepositoryAccountManager.context, "Succes create account", Toast.LENGTH_SHORT).show()
                    val url =
                        if (activity?.intent?.hasExtra("url_pfm") == true) {
                            val urlPFMValue =
                                activity?.intent?.getSerializableExtra("url_pfm")
                            if (urlPFMValue != null) {
                                PfmUtils.openPfm(requireActivity(), urlPFMValue as DeeplinkConfig)
                            } else {
                                PfmUtils.openPfm(requireActivity())
                            }
                        } else {
                            PfmUtils.openPfm(requireActivity())
                        }
                    if (url == null) {
                        // No page will load to hide the loader, so it is hidden here before the
                        // error screen opens.
                        hideLoaderHere()
                        openErrorFragment()
                    } else {
                        // The loader stays up until onPageCommitVisible hides it.
                        mainWebview?.loadUrl(url)
                    }
                }
            }
        activity?.let { CozyRepositoryAccountManager.startCozyAccountManagerProcess(it, callbackCozy) }
    }

    fun hideLoaderHere() {
        hideLoader(false, R.id.pfm_root_view)
    }

    /**
     * From API 21 on, only REQUEST_SELECT_FILE is handled and any other code is ignored; the toast
     * can only appear below Lollipop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)

                    return
                // parseResult gives null for a cancelled pick, which tells the page that nothing
                // was chosen.
                uploadMessage?.onReceiveValue(
                    WebChromeClient.FileChooserParams
                        .parseResult(
                            resultCode,
                            data
                        )
                )
                uploadMessage = null
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == this.mUploadMessage) {
                return
            }
            var result: Uri? = null
            if (!Integer.valueOf(resultCode).equals(ResultCode.RESULT_OK)) {
                if (data != null) {
                    result = data.data
                }
            }
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null

        } else {
            Toast.makeText(requireContext(), "Failed to Upload file", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only moves back through WebView history; with no history, this method does nothing.
     */
    override fun onBackPressed() {
        if (mainWebview?.canGoBack() == true)
            mainWebview?.goBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_web_view_pfm_withoutnav, container, false)
        mainWebview = rootView.findViewById(R.id.pfm_main_webview)
        // Cookies are accepted through the process-wide CookieManager, not just for this WebView.
        CookieManager.getInstance().setAcceptCookie(true)

        // Clients and settings are set here, before onViewCreated calls startCozyProcess, so the
        // first load already runs under them.
        initWebViewListeners()
        setWebViewSettings()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // True while the fragment is started; onStop resets it.
        MaifCozyDataInstance.pfmIsOpened = true
    }

    override fun onStop() {
        super.onStop()
        MaifCozyDataInstance.pfmIsOpened = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mainWebview is already set when the URL is loaded.
        startCozyProcess()
        BatchTracker.batchTrackThisEvent(requireContext(), "VIEW_Budget", null, null)
    }

    fun showLoaderHere() {
        showLoader(R.id.pfm_root_view)
    }

    fun startCozyProcess(forceRefreshToken: Boolean = false) {
        //this show only the Webview WHait
        showLoaderHere()

        // A true forceRefreshToken skips the saved URLs and always runs the account manager path,
        // even when ifHaveAccesToken would pass.
        if (ifHaveAccesToken() && !forceRefreshToken) {
            val url =
                if (activity?.intent?.hasExtra("url_pfm") == true) {
                    val urlPFMValue =
                        activity?.intent?.getSerializableExtra("url_pfm")
                    if (urlPFMValue != null) {
                        PfmUtils.openPfm(requireActivity(), urlPFMValue as DeeplinkConfig)
                    } else {
                        PfmUtils.openPfm(requireActivity())
                    }
                } else {
                    PfmUtils.openPfm(requireActivity())
                }
            // A null URL leads to the error fragment, and the loader shown above is not hidden on
            // this path.
            if (url != null) {
                mainWebview?.loadUrl(url)
            } else {
                //EN ERREUR
                openErrorFragment()
            }
        } else {
            callCozyManager()
        }
    }


}
