/*
 * Shows the login home screen: a pager of cards from the view model with arrow buttons and a tab
 * indicator, buttons for help and account creation, a version label, and a connect button that
 * leads to a full web login. On creation it inflates the layout and ties the pager and tabs to the
 * card list. It then wires the click handlers, checks the app version and finally reads the saved
 * authentication state. That last step either sends a connected user on through the PIN flow or,
 * for a first launch or deactivated user, handles an incoming push action or app link.
 */
package fr.gartania.digital.dorvavia.login.home

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.compose.VersionComponent
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.applink.AppLinkAndShortcuts
import fr.gartania.digital.dorvavia.databinding.ActivityHomeLoginBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.WebViewFullLoginActivity
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav
import fr.gartania.digital.dorvavia.login.home.fragment.env.EnvDialog
import fr.gartania.digital.dorvavia.login.home.fragment.help.HelpDialog
import fr.gartania.digital.dorvavia.login.home.fragment.inscription.CreateAccountDialog
import fr.gartania.digital.dorvavia.login.home.viewmodel.HomeLoginViewModel
import fr.gartania.digital.dorvavia.pushnotifications.PushTokenManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.CheckVersionUtil
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.MaifFetcher
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.fetchVersion
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint
class HomeLoginActivity : Hilt_HomeLoginActivity() {
    private lateinit var binding: ActivityHomeLoginBinding
    private lateinit var pager: ViewPager2

    private var userLogged = false
    private val viewModel: HomeLoginViewModel by viewModels()

    private val adapter = HomeLoginViewPagerAdapter()

    /**
     * Kept so the previous mediator can be detached before a new one is attached for each new card
     * list; otherwise several mediators would drive the same pager and tab layout.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun buildUI() {
        binding.rightArrow.setOnClickListener {
            if (pager.currentItem < pager.right)
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        binding.leftArrow.setOnClickListener {
            // Stops at the first card, index 0.
            if (pager.currentItem > 0)
                pager.setCurrentItem(pager.currentItem - 1, true)
        }

        binding.connectButton.setOnClickListener {
            openWebViewToFullLogin()
        }

        binding.helpButton.setOnClickListener {
            HelpDialog().show(supportFragmentManager, "HelpDialog")

        }

        binding.createAccountButton.setOnClickListener {
            CreateAccountDialog().show(supportFragmentManager, "CreateAccountDialog")

        }

        binding.version.apply {
            // Ties the Compose content to the view tree lifecycle so the composition is released
            // when the activity's views are destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    val version = packageManager.getPackageInfo(packageName, 0).versionName
                    VersionComponent(version = version)
                }
            }
        }

        // The label is drawn by Compose, so the host view gets its own description for
        // accessibility services to read.
        binding.version.contentDescription = "Version ${packageManager.getPackageInfo(
            packageName, 0).versionName}"
        // The environment picker can only be reached by tapping the version label, and only
        // outside production.
        if (!MaifEnvironment.isProd()) {
            binding.version.setOnClickListener {
                EnvDialog().show(supportFragmentManager, "EnvDialog")
            }
        }

    }

    /**
     * If the stored block flag is set, the version is fetched from the server and a
     * mandatory-update alert shows the returned message. Otherwise the normal check runs unless
     * the launching intent passes checkVersion=false; a missing extra defaults to true, so the
     * check runs.
     */
    private fun checkAppVersion() {
        val util = CheckVersionUtil(this)
        if (Preferences.getBlockApp(applicationContext)) {
            MaifFetcher(this).fetchVersion(
                this,
                object : MaifFetcher.OnVersionResponse {
                    override fun callbackResponseMessage(mandatoryUpdateMessage: String?) {
                        util.showMandatoryUpdateAlert(mandatoryUpdateMessage)
                    }
                })
        } else if (intent.getBooleanExtra("checkVersion", true)) {
            util.checkVersion()
        }
    }

    /**
     * On a first launch, or for a connected but deactivated user, only the push action and app
     * link are handled. A connected, active user gets their profile saved and may be routed to the
     * PIN screen. A user who is not connected and not on a first launch gets nothing here.
     */
    private fun checkAuthInitApp() {
        Log.i("COZY", "checkAuthInitApp ${intent.extras}")
        if (AuthentifManager.firstLaunch()) {
            userLogged = false
            checkAppDeepLinkProcess()
            return
        }
        if (AuthentifManager.userIsConnected()) {
            if (AuthentifManager.forcedDesativated()) {
                userLogged = false
                checkAppDeepLinkProcess()
            } else {
                userLogged = true

                AuthentifManager.saveNewProfileUsers(this, UserRepository.getRequiredUser());
                // A push notification's page or call is named here too, for the main screen to
                // open once the PIN is typed.
                PushTokenManager.setMaifNotifAction(this, intent)
                if (!AppData.getInstance().skipConnection && AuthentifManager.codeActivated()) {
                    AuthentifRouter.launCguAndAppNavigation(this, intent, ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN);
                } else {
                    // Consumes the flag: the PIN prompt is skipped for this one pass, and the next
                    // check finds the flag cleared.
                    AppData.getInstance().skipConnection = false
                }
            }
        }
    }

    fun checkAppDeepLinkProcess() {
        PushTokenManager.setMaifNotifAction(this, intent)
        val skipConnection = AppData.getInstance().skipConnection
        if (intent != null && !skipConnection) {
            // Only actions that are allowed offline are redirected from here, and only when the
            // connection step is not being skipped.
            if (AppLinkAndShortcuts.ifActionInModeOffLine(intent)) {
                AllDeepAppLinkManager.redirectAction(this, intent)
                // Clearing the action stops the same link from being handled again;
                // openWebViewToFullLogin copies intent.action, so a cleared action is not
                // forwarded to the web login.
                intent.action = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLoginBinding.inflate(layoutInflater)
        val view = binding.root
        pager = binding.viewPager
        pager.adapter = adapter

        // Runs for each new card list; the pager is refreshed and the tab mediator rebuilt to
        // match it.
        viewModel.homeLoginCards.observe(this) {
            adapter.submitList(it)


            tabMediator?.detach()
            // The tab configuration callback is empty, so tabs get no text or icon.
            tabMediator = TabLayoutMediator(
                binding.intoTabLayout,
                pager,
                true,
                true
            ) { _, _ ->

            }.also { it.attach() }
        }

        setContentView(view)
        buildUI()
        checkAppVersion()
        // Runs last because it may start another activity once the screen is fully set up.
        checkAuthInitApp()
    }

    fun openWebViewToFullLogin() {
        // Without network, only a snackbar is shown and nothing is tracked or started.
        if (!Util.hasNetwork(this@HomeLoginActivity)) {
            Snackbar.make(binding.rootView, getString(R.string.no_internet_message), Snackbar.LENGTH_LONG)
                .show()
            return
        }
        TrackingHelper.trackNavigation(this@HomeLoginActivity, "authentification|connexion")
        BatchTracker.batchTrackThisEvent(this@HomeLoginActivity, "CLIC_connecter",null,null)
        val url: String = MaifEnvironment.getInstance().geFullWebviewLoginUrl()
        val intentWebView: Intent =
            WebViewFullLoginActivity.newInstance(this@HomeLoginActivity, url)
        // Extras, action, data and type from the launching intent are copied so that push or link
        // details reach the web login.
        val extras = intent.extras
        if (extras != null) {
            intentWebView.putExtras(extras)
        }
        intentWebView.action = intent.action
        // setDataAndType sets both at once, since Intent.setData clears the type and setType
        // clears the data.
        intentWebView.setDataAndType(intent.data, intent.type)
        startActivity(intentWebView)
    }

}
