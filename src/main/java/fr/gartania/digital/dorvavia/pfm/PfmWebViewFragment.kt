/*
 * Hosts the budget web app in a WebView inside PfmActivity and makes sure the user is set up
 * before loading it. onViewCreated wires the toolbar, cookies, WebView clients and settings, then
 * calls startCozyProcess. That either loads the URL from PfmUtils.openPfm at once, when saved user
 * data is present, or runs CozyRepositoryAccountManager first and loads the URL on success. Back
 * presses and the toolbar back button walk the WebView history first, then fall back to the
 * two-press exit guard in PfmUtils. The WebView client sends PDF links and two app-scheme links to
 * native screens, and the chrome client bridges file pickers through onActivityResult.
 */
package fr.gartania.digital.dorvavia.pfm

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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.DeeplinkConfig
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.pfm.pfm_without_nav.PfmFragmentLoader
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

import java.util.Timer
import java.util.TimerTask
const val TIMELINE_WEBVIEW = "timeline_webview"
const val FORCE_DARK_MODE = "force_dark_mode"
private const val ID_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.ID_EXTRA_KEY"
private const val PWD_EXTRA_KEY = "fr.gartania.digital.dorvavia.activity.WebViewActivity.PWD_EXTRA_KEY"

/**
 * PfmFragmentLoader supplies showLoader and hideLoader, which cover R.id.pfm_root_view while the
 * page loads.
 */
class PfmWebViewFragment : PfmFragmentLoader() {

    var mainWebview: WebView? = null
    /**
     * Pending callback from the WebView's file chooser; at most one is held, and each must receive
     * one answer (a Uri array or null) before the page's file input is released.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private val WEB_VIEW_MAX_PROGRESS = 100
    private var forceDarkMode = false

    //cozy
    private var sessionCookie: String = ""
    /**
     * Found from the fragment's view in onViewCreated; until then it is null and openErrorFragment
     * does nothing.
     */
    var pfmNavController: NavController? = null
    private var timeline = false
    private var javaScriptInjectionTried = false
    /**
     * Single-Uri callback read only in the pre-Lollipop branch of onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Request code passed to startActivityForResult for the file chooser and matched in
     * onActivityResult.
     */
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.activity_web_view_pfm, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back order: go back in WebView history if any; otherwise finish the activity only when
        // showAlertParcoursCritique returns false, the second press within the window. If the view
        // is gone, the let yields null, which is not false, so the activity stays.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.e("showAlertParcours", "handleOnBackPressed " + PfmUtils.snackbarShown)
                if (mainWebview?.canGoBack() == true) {
                    mainWebview?.goBack()
                } else {
                    activity?.let {
                        if (view?.let { rootView ->
                                PfmUtils.showAlertParcoursCritique(
                                    it,
                                    rootView,
                                    "Appuyez de nouveau pour quitter Mon budget"
                                )
                            } == false
                        ) activity?.finish()
                    }
                }
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback only acts while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * True only when a saved user exists with non-empty clientUrl and apiUrl, the two parts
     * openPfm builds on; the access token is not checked here.
     */
    private fun ifHaveAccesToken(): Boolean {
        if (CozyAuthentifManager.userSaved != null && !TextUtils.isEmpty(CozyAuthentifManager.userSaved?.clientUrl)
            && !TextUtils.isEmpty(CozyAuthentifManager.userSaved?.apiUrl)
        ) {
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation.findNavController looks up from the view for a NavController and throws if
        // none is found, so this fragment must be shown inside a navigation host.
        pfmNavController = Navigation.findNavController(view)
        mainWebview = view.findViewById<WebView>(R.id.pfm_main_webview)
        initToolbar()

        // Cookies are enabled before any load so the login redirect can store its session cookie,
        // which onPageFinished later reads.
        CookieManager.getInstance().setAcceptCookie(true)
        initWebViewListeners()
        setWebViewSettings()

        // Clients and settings are applied first so the first loadUrl already runs with
        // JavaScript, the page bridge and the link overrides in place.
        startCozyProcess()

        // Tracks the screen view once per view creation, not once per page load.
        BatchTracker.batchTrackThisEvent(
            context = requireContext(),
            event = "VIEW_Budget",
            null,
            null
        )
    }

    /**
     * Casts the activity to PfmActivity, so the fragment can only be hosted there. It hides that
     * activity's toolbar in favour of the layout's generic toolbar, whose back button repeats the
     * back logic from onCreate.
     */
    private fun initToolbar() {
        (activity as PfmActivity).updateToolbar(PfmProgressBarEnum.ERROR)
        (activity as PfmActivity).updateVisibilityToolbar(false)
        // Called from onViewCreated, after the view exists, so view is non-null here.
        view!!.findViewById<ImageButton>(R.id.btn_toolbar_generic_back).setOnClickListener {
            Log.e("showAlertParcours", "handleOnBackPressed " + PfmUtils.snackbarShown)
            if (mainWebview?.canGoBack() == true) {
                mainWebview?.goBack()
            } else {
                activity?.let {
                    if (view?.let { rootView ->
                            PfmUtils.showAlertParcoursCritique(
                                it,
                                rootView,
                                "Appuyez de nouveau pour quitter Mon budget"
                            )
                        } == false
                    ) activity?.finish()
                }
            }
        }

        view!!.findViewById<TextView>(R.id.toolbar_generic_title)!!.text = "Mon Budget"
        view!!.findViewById<ImageButton>(R.id.btn_toolbar_generic_close)!!.visibility = View.GONE
    }

    /**
     * Runs the account setup process. On failure it shows a toast, removes the loader and
     * navigates to the error screen. On success it builds the URL the same way startCozyProcess
     * does and loads it.
     */
    fun callCozyManager() {

        var mProcessListener: CozyRepositoryAccountManager.CozyAccountManagerProcessListener =
            object : CozyRepositoryAccountManager.CozyAccountManagerProcessListener {
                override fun processFinishedFail() {
                    Toast.makeText(
                        CozyRepositoryAccountManager.context,
                        "Error create account",
                        Toast.LENGTH_SHORT
                    ).show()
                    hideLoaderHere()
                    openErrorFragment()
                }

                override fun processFinishedSucces() {
                    //open webview
                    Toast.makeText(
                        CozyRepositoryAccountManager.context,
                        "Succes create account",
                        Toast.LENGTH_SHORT
                    ).show()

                    // A DeeplinkConfig passed as the url_pfm extra makes the redirect include its
                    // deeplink path; otherwise the plain entry URL is used.
                    val url = if (activity?.intent?.hasExtra("url_pfm") == true && activity?.intent?.getSerializableExtra("url_pfm") != null) {
                        PfmUtils.openPfm(
                            requireActivity(),
                            activity?.intent?.getSerializableExtra("url_pfm") as DeeplinkConfig
                        )
                    } else {
                        PfmUtils.openPfm(requireActivity())
                    }


                    if (url != null) {
                        mainWebview?.loadUrl(url)
                    } else {
                        hideLoaderHere()
                        openErrorFragment()
                    }
                }
            }

        // When the fragment has no activity, the process is not started at all.
        activity?.let {
            CozyRepositoryAccountManager.startCozyAccountManagerProcess(
                it,
                mProcessListener
            )
        }
    }

    /**
     * Loader helpers scoped to R.id.pfm_root_view; hiding is instant, without animation.
     */
    fun hideLoaderHere() {
        hideLoader(animate = false, R.id.pfm_root_view)
    }

    fun showLoaderHere() {
        showLoader(R.id.pfm_root_view)
    }

    /**
     * Shows the loader, then takes the direct path when user data is present and forceRefreshToken
     * is false, or goes through callCozyManager otherwise. The loader is hidden by the timer
     * started in onPageCommitVisible, or on the account-setup failure path.
     */
    fun startCozyProcess(forceRefreshToken: Boolean = false) {
        showLoaderHere()
        if (ifHaveAccesToken() && !forceRefreshToken) {
            val url = if (activity?.intent?.hasExtra("url_pfm") == true && activity?.intent?.getSerializableExtra("url_pfm") != null) {
                PfmUtils.openPfm(
                    requireActivity(),
                    activity?.intent?.getSerializableExtra("url_pfm") as DeeplinkConfig
                )
            } else {
                PfmUtils.openPfm(requireActivity())
            }
            if (url != null) {
                mainWebview?.loadUrl(url)
            } else {
                openErrorFragment()
            }
        } else {
            callCozyManager()
        }
    }

    /**
     * Navigates to the error destination and tracks the error screen name.
     */
    private fun openErrorFragment() {
        pfmNavController?.navigate(PfmWebViewFragmentDirections.actionPfmWebViewFragmentToErrorScreen())
        TrackingHelper.trackThisScreen(activity, "pfm::connexion-erreur")
    }

    private fun initWebViewListeners() {
        mainWebview?.webChromeClient = object : WebChromeClient() {

            // When the app cache hits its quota, the WebView's whole cache, disk files included,
            // is cleared.
            override fun onReachedMaxAppCacheSize(
                requiredStorage: Long,
                quota: Long,
                quotaUpdater: WebStorage.QuotaUpdater?
            ) {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
                mainWebview?.clearCache(true)
            }

            // Answers any older callback with null first, since the WebView waits for a reply to
            // each one, then keeps the new one. Returns true when a picker activity started. When
            // no activity can handle the intent, it drops the callback and returns false.
            override fun onShowFileChooser(
                mWebView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Double check that we don't have any existing callbacks
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    Toast.makeText(
                        requireContext(),
                        "Cannot Open File Chooser",
                        Toast.LENGTH_LONG
                    ).show()
                    return false
                }
                return true
            }
        }
        mainWebview?.webViewClient = object : WebViewClient() {

            // Each page commit sends the open tracker and starts a one-shot timer that hides the
            // loader 5000 ms later; the hide is posted to the WebView so it runs on the main
            // thread rather than the Timer thread.
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                sendTrackerPfmOpened()
                val timer = Timer("hideloader", false)
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        view.post { hideLoaderHere() }
                        timer.cancel()
                    }
                }, 5000)

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                try {
                    // Only the first page's cookie string is stored; later pages keep that first
                    // value.
                    if (sessionCookie.length == 0) {
                        sessionCookie = CookieManager.getInstance().getCookie(url)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val currentUrl: String = request.url.toString()
                if (!TextUtils.isEmpty(currentUrl) && currentUrl.endsWith(".pdf")) {
                    if (currentUrl.endsWith(".pdf")) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)))
                        return true
                    }
                } else if (currentUrl.startsWith(MAIF_ASSISTENCE)) {
                    showMaifAssistanceFragment()
                    return true
                } else if (currentUrl.contains(MAIF_FAQ)) {
                    showFaqScreen()
                    return true
                }
                return false
            }
        }
    }

    /**
     * On Lollipop and later, only REQUEST_SELECT_FILE results are handled. parseResult turns the
     * result into the Uri array (null on cancel), which the pending callback receives before it is
     * cleared.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != REQUEST_SELECT_FILE) return
            if (uploadMessage == null) return
            uploadMessage!!.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    intent
                )
            )
            uploadMessage = null
        } else if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return
            var result: Uri? = null
            if (intent != null && resultCode.equals(ResultCode.RESULT_OK) == false) result = intent.data
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(result)
            }
            mUploadMessage = null
        } else {
            Toast.makeText(
                requireContext(),
                "Failed to Upload file",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Runs on every page commit, so it can send more than once while the fragment is shown.
     */
    private fun sendTrackerPfmOpened() {
        activity?.let {
            MaifCozyRepository(it).sendPfmTrackerCozy(null)
        }
    }

    /**
     * Content debugging is turned on only for non-release builds. The "Android" name exposes
     * BatchCozyInterface to page scripts as window.Android. The app cache path is a private
     * directory from getDir.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        if (!BuildConfig.isReleaseBuild) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        mainWebview?.settings?.javaScriptEnabled = true
        mainWebview?.settings?.javaScriptCanOpenWindowsAutomatically = true
        mainWebview?.settings?.domStorageEnabled = true
        mainWebview?.settings?.allowFileAccess = true
        mainWebview?.settings?.setAllowFileAccess(true)
        mainWebview?.settings?.allowContentAccess = true
        mainWebview?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        mainWebview?.settings?.setAppCacheEnabled(true)
        mainWebview?.settings?.setAppCachePath(
            context?.getDir("cache", Context.MODE_PRIVATE)?.path
        )
        mainWebview?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        mainWebview?.addJavascriptInterface(
            BatchCozyInterface(requireContext()),
            "Android"
        )
        // Force dark applies only on Android 10 (Q) and later, and only when forceDarkMode is set
        // and ThemeHelper reports dark mode.
        if (forceDarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ThemeHelper.hasDarkMode(requireContext())) {
                mainWebview?.settings?.forceDark = WebSettings.FORCE_DARK_ON
            }
        }
    }

    /**
     * pfmIsOpened is true only between onStart and onStop of this fragment.
     */
    override fun onStart() {
        super.onStart()
        MaifCozyDataInstance.pfmIsOpened = true
    }


    override fun onStop() {
        super.onStop()
        MaifCozyDataInstance.pfmIsOpened = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Opens the report-a-problem activity, reached from the assistance-scheme link.
     */
    private fun showMaifAssistanceFragment() {
        activity?.startActivity(
            Intent(
                activity,
                SignalerUnProblemeActivityPfm::class.java
            )
        )
    }

    /**
     * Opens the FAQ page through WebViewBuilder with the OFFLINE type.
     */
    private fun showFaqScreen() {
        WebViewBuilder.buildWebviewForType(
            requireContext(),
            WebViewBuilder.Webview_Type.OFFLINE,
            MAIF_FAQ_URL,
            null
        )
    }

    companion object {
        /**
         * Link prefixes matched in shouldOverrideUrlLoading: the assistance one with startsWith,
         * the FAQ one with contains.
         */
        private val MAIF_ASSISTENCE = "applicationmobilemaif://assistance/signaler-un-probleme"
        private val MAIF_FAQ = "applicationmobilemaif://maif/faq"
        private val MAIF_FAQ_URL = "https://www.insurer.example/annexes/questions-reponses-technique/application-mobile"
        fun newInstance() =  PfmWebViewFragment()

    }




}
