/*
 * Hosts the signed-in home screen: a ViewPager2 of tab pages driven by a bottom navigation bar,
 * with a toolbar that shows the page title and the user's initials. The set of pages depends on
 * the profile checks in MaifProfileUtils: societaire profiles get five pages with an assistance
 * page at position 1, and all other profiles get four. onCreate builds a first pager and bar, then
 * checkCgu rebuilds both when the CGU state arrives and posts redirectMenu, which picks the
 * opening tab from intent extras. Deep links, snackbar broadcasts, the drive-to-claim upload
 * screen and the notification-permission screen are all routed here. Activity results, permission
 * results and back presses go first to one registered delegate and fall back to the fragments if
 * it does not handle them.
 */
package fr.gartania.digital.dorvavia

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import dagger.hilt.android.AndroidEntryPoint
import fr.gartania.digital.dorvavia.accident_suivi.AccidentUploadDocumentsFragment
import fr.gartania.digital.dorvavia.activity.MainFragmentPagerAdapter
import fr.gartania.digital.dorvavia.applink.AllDeepAppLinkManager
import fr.gartania.digital.dorvavia.applink.BatchDeepAppLinkManager
import fr.gartania.digital.dorvavia.applink.TimelineDeepLinkManager
import fr.gartania.digital.dorvavia.contact.AdherentContactFragment
import fr.gartania.digital.dorvavia.contact.AllOthersProfilesContactFragment
import fr.gartania.digital.dorvavia.contact.FusionnerContactFragment
import fr.gartania.digital.dorvavia.contact.nousappeler.maifassistance.MaifAssistanceFragment
import fr.gartania.digital.dorvavia.contract_process.ContractEmptyPotentielFragment
import fr.gartania.digital.dorvavia.contracts_list.fragments.ContractsListFragment
import fr.gartania.digital.dorvavia.databinding.ActivityMainBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.feedback.repository.FeedbackNotationRepository
import fr.gartania.digital.dorvavia.home.MenuEnum
import fr.gartania.digital.dorvavia.home.getMenuFromIndex
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.model.NotationConfig
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountActivity
import fr.gartania.digital.dorvavia.services.fragment.ServicesFragment
import fr.gartania.digital.dorvavia.timeline.fragments.TimelineFragment
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.DaoManagerMaif
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.delegate.OnActivityResultDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnBackDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnRequestPermissionsResultDelegable
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import fr.gartania.digital.dorvavia.webview_process.WebviewCustomFragment
import java.util.Locale
import repositories.MaifPersonDataInstance
import repositories.MaifPersonSocietaireRepository

@AndroidEntryPoint
class MainActivity : fr.gartania.digital.dorvavia.Hilt_MainActivity(), OnRequestPermissionsResultDelegable,
    OnActivityResultDelegable, OnBackDelegable {

    /**
     * Null until initAnimatedBottomNav finds the view. Every use goes through ?., so calls made
     * before that do nothing.
     */
    var bottomNav: BottomNavigationView? = null
    private var context: Context? = null
    /**
     * Shows network or custom snackbars. It is registered with LocalBroadcastManager only between
     * onResume and onPause.
     */
    private var mMessageReceiverSnackBar: BroadcastReceiver? = null
    /**
     * Handles "timeline.edito.deeplink" broadcasts. It is registered in onCreate and unregistered
     * in onDestroy.
     */
    private var mTimelineEditoCardClickReceiver: BroadcastReceiver? = null
    internal var bundle: Bundle? = null
    /**
     * Assigned by createViewPagerAllFragments, which runs in onCreate before the back-stack
     * listener that reads it. updateBottomBarByCGU replaces it with a fresh instance.
     */
    lateinit var adapter: MainFragmentPagerAdapter
    /**
     * Single-slot delegates: a later setter call replaces the earlier delegate, and for results
     * and permissions a null argument clears the slot.
     */
    private var backDelegate: OnBackDelegable.OnBackDelegate? = null
    private var permissionsResultDelegate: OnRequestPermissionsResultDelegable.OnRequestPermissionsResultDelegate? = null
    private var resultDelegate: OnActivityResultDelegable.OnActivityResultDelegate? = null

    private lateinit var binding: ActivityMainBinding

    /**
     * Assigned from the binding at the start of onCreate. setBottomNavIndex, onResume and the
     * default argument of updateToolbar all read it.
     */
    lateinit var viewPager: ViewPager2
    private val titles = listOf(
        R.string.home_items_timeline,
        R.string.home_short_item_budget,
        R.string.home_items_my_contracts,
        R.string.home_items_accueil,
        R.string.home_items_contact
    )
    /**
     * Indexed 0 to 4 and read only by getPageTitle. The position it receives comes from
     * index.value in setBottomNavIndex rather than from the pager page, so the second entry is the
     * assistance title even on four-page profiles.
     */
    private val titlesWithoutBudget = listOf(
        R.string.home_items_timeline,
        R.string.home_short_item_assistance,
        R.string.home_items_my_contracts,
        R.string.home_items_accueil,
        R.string.home_items_contact
    )

    /**
     * Pops every back-stack entry synchronously, once per recorded count, so overlays stacked over
     * the pager are gone before a new tab is shown. A pop that throws is logged and the loop moves
     * on to the next.
     */
    private fun clearMainBackTrace() {
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            for (i in 0 until backStackEntryCount) {
                try {
                    supportFragmentManager.popBackStackImmediate()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Adds pages in a fixed order: timeline, assistance for societaire profiles only, a
     * contracts-type page chosen by profile, services, and a contact page chosen by profile. The
     * page numbers in setBottomNavIndex depend on this order.
     */
    private fun createViewPagerAllFragments() {
        adapter = MainFragmentPagerAdapter(supportFragmentManager, lifecycle)
        adapter.apply {
            addFragment(TimelineFragment.newInstance())
            // Example: a societaire-and-adherent profile gets Timeline, Assistance, ContractsList,
            // Services and FusionnerContact, which is five pages. An adherent-only profile gets
            // Timeline, the ACCUEIL_ESPACE_PERSONNEL webview, Services and AdherentContact, which
            // is four.
            if (MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()) {
                addFragment(MaifAssistanceFragment.newInstance())
            }
            if (MaifProfileUtils.ifOnlySocietaire()) {
                addFragment(ContractsListFragment.newInstance())
            } else if (MaifProfileUtils.ifSocietaireAndAdherent()) {
                addFragment(ContractsListFragment.newInstance())
            } else if (MaifProfileUtils.ifOnlyAdherent()) {
                addFragment(WebviewCustomFragment.newInstance("ACCUEIL_ESPACE_PERSONNEL", true))
            } else {
                addFragment(ContractEmptyPotentielFragment.newInstance())
            }
            addFragment(ServicesFragment.newInstance())
            if (MaifProfileUtils.ifSocietaireAndAdherent()) {
                addFragment(FusionnerContactFragment.newInstance())
            } else if (MaifProfileUtils.ifOnlyAdherent()) {
                addFragment(AdherentContactFragment.newInstance())
            } else {
                addFragment(AllOthersProfilesContactFragment.newInstance())
            }
        }
        // Swiping is disabled, so the page changes only through setBottomNavIndex. An offscreen
        // limit of 4 keeps all four or five pages alive, so switching tabs does not recreate them.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 4
    }

    @SuppressLint("SetTextI18n")
    private fun fillUsername() {
        val prenom = MaifPersonDataInstance.getPerson()?.prenom
        val capitalizePrenom = prenom?.take(1)?.uppercase(Locale.FRANCE).orEmpty() + prenom?.drop(1)?.lowercase(Locale.FRANCE).orEmpty()
        val nom = MaifPersonDataInstance.getPerson()?.nom
        val capitalizeNom = nom?.take(1)?.uppercase(Locale.FRANCE).orEmpty() + nom?.drop(1)?.lowercase(Locale.FRANCE).orEmpty()
        binding.includeToolbarGeneric.myAccountText.text = "${capitalizePrenom.firstOrNull() ?: ""}${capitalizeNom.firstOrNull() ?: ""}"
    }

    @SuppressLint("RestrictedApi")
    private fun initAnimatedBottomNav() {
        // The setter replaces any earlier listener, so calling this again after the menu is
        // re-inflated does not stack listeners. Each selection first clears the back stack, then
        // switches the page and logs a Batch event. An unknown item id returns false, so that item
        // is not shown as selected.
        bottomNav = findViewById(R.id.bottom_navigation) as BottomNavigationView?
        bottomNav?.setOnItemSelectedListener { item ->
            clearMainBackTrace()
            when (item.itemId) {
                R.id.navigation_assistance -> {
                    setBottomNavIndex(MenuEnum.ASSISTANCE)
                    return@setOnItemSelectedListener true
                }

                // The budget item opens the same page as navigation_assistance but logs its own
                // event.
                R.id.navigation_pfm -> {
                    setBottomNavIndex(MenuEnum.ASSISTANCE)
                    BatchTracker.batchTrackThisEvent(this, "CLIC_Budget", null, null)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_home -> {
                    setBottomNavIndex(MenuEnum.SERVICE)
                    BatchTracker.batchTrackThisEvent(this, "CLIC_Services", null, null)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_timeline -> {
                    setBottomNavIndex(MenuEnum.TIMELINE)
                    BatchTracker.batchTrackThisEvent(this, "CLIC_Actualites", null, null)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_contracts -> {
                    setBottomNavIndex(MenuEnum.CONTRATS)
                    BatchTracker.batchTrackThisEvent(this, "CLIC_Contrats", null, null)
                    return@setOnItemSelectedListener true
                }

                R.id.navigation_contact -> {
                    setBottomNavIndex(MenuEnum.CONTACT)
                    BatchTracker.batchTrackThisEvent(this, "CLIC_Contact", null, null)
                    return@setOnItemSelectedListener true
                }

                else -> false
            }
        }
    }

    /**
     * Picks the opening tab after the CGU check has rebuilt the pager. A set skipConnection wins
     * and is reset, so it applies only once. Otherwise camefromnotif decides. When extras exist
     * but lack that key, getBoolean returns false and the listContrats/timeline branch runs. When
     * extras are null the value is null, and the last branch opens the timeline.
     */
    private fun redirectMenu() {
        val skipConnection = AppData.getInstance().skipConnection
        val cameFromPushNotif = intent.extras?.getBoolean("camefromnotif")
        val listContrats = intent.hasExtra("listContrats")
        if (skipConnection) {
            setBottomNavIndex(MenuEnum.TIMELINE)
            AppData.getInstance().setSkipConnection(false)
        } else if (!skipConnection && cameFromPushNotif == false) {
            if (listContrats) {
                setBottomNavIndex(MenuEnum.CONTRATS)
                initMenuFromDeeplink(MenuEnum.CONTRATS)
                // Removing the extra means a later redirect on the same intent opens the timeline
                // instead of the contracts page.
                intent.removeExtra("listContrats")
            } else {
                setBottomNavIndex(MenuEnum.TIMELINE)
                initMenuFromDeeplink(MenuEnum.TIMELINE)
            }
        } else if (cameFromPushNotif == true) {
            // Links carry MenuEnum.value, the tab's place in the five-item table; setBottomNavIndex
            // then picks the page for the profile.
            val bundleNotification = intent.extras?.getInt("menu")
            // getInt returns 0 when "menu" is missing, so a notification without it still goes
            // through getMenuFromIndex with 0.
            bundleNotification?.let {
                setBottomNavIndex(getMenuFromIndex(bundleNotification, false))
                initMenuFromDeeplink(getMenuFromIndex(bundleNotification, false))
            }
        } else {
            setBottomNavIndex(MenuEnum.TIMELINE)
            initMenuFromDeeplink(MenuEnum.TIMELINE)
        }
    }

    /**
     * Only requests the notation config and logs the outcome; the response is not used here.
     */
    private fun updateFeedbackConfigIfNeeded() {
        FeedbackNotationRepository.getNotationConfig(
            this,
            object : FeedbackNotationRepository.FeedbackRepositoryCallback<List<NotationConfig>> {
                override fun onResponse(response: List<NotationConfig>?) {
                    Log.d("MAIF", "MainActivity - GetNotationConfig - loaded")
                }

                override fun onError() {
                    Log.d("MAIF", "MainActivity - GetNotationConfig - error")
                }
            })
    }

    /**
     * Skipped while skipConnection is set. It runs from onCreate and again from onNewIntent after
     * setIntent, so it always reads the latest intent.
     */
    fun checkAppDeepLinkProcess() {
        val skipConnection = AppData.getInstance().skipConnection
        intent?.let { nIntent ->
            if (!skipConnection) AllDeepAppLinkManager.redirectAction(this, nIntent)
        }
    }

    fun checkCgu() {

        // ViewModelProvider returns the same CGUVViewModel for as long as this activity's
        // ViewModelStore lives, so a second call reuses the instance built by the factory.
        val viewModel = ViewModelProvider(this, BaseViewModelFactory { CGUVViewModel(this@MainActivity) })[CGUVViewModel::class.java]

        // The observer acts on the first state only. It rebuilds the bar and pager, then removes
        // every observer this activity holds on the LiveData. It posts redirectMenu to the main
        // looper so the tab is chosen after the rebuild rather than inside the LiveData dispatch.
        viewModel.liveData.observe(this, object : Observer<CGUVViewModel.CGUState> {
            override fun onChanged(cgu: CGUVViewModel.CGUState) {
                updateBottomBarByCGU(cgu.mustBeValidated)
                viewModel.liveData.removeObservers(this@MainActivity)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    this@MainActivity.redirectMenu()
                }

            }
        }
        )

        // The request is sent after the observer is attached, so the first state it produces
        // reaches the observer.
        viewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM)

    }

    /**
     * Runs on every onResume. The upload screen opens only when referenceEvenement, uri_file and
     * mime_type_file are all present. It goes into R.id.container with back-stack name
     * "sinistre_detail", so a back press or a tab tap removes it.
     */
    fun checkIfIcameFromDriveSinistre() {
        val cameFromNotifDriveSinistre = intent?.getBooleanExtra("from_drive_to_sinitre", false)
        if (cameFromNotifDriveSinistre == true) {
            val refSinistre = intent.getStringExtra("referenceEvenement")
            val objetUniversSinistre = intent.getStringExtra("objetUniversSinistre")
            val uri = intent.getStringExtra("uri_file")
            val mimeTypeFile = intent.getStringExtra("mime_type_file")
            val fragment: AccidentUploadDocumentsFragment? = if (refSinistre != null && uri != null && mimeTypeFile != null) {
                AccidentUploadDocumentsFragment.newInstance(
                    "sinistre", refSinistre, "$objetUniversSinistre", uri, mimeTypeFile
                )
            } else null

            if (fragment != null) {
                try {
                    // commitAllowingStateLoss lets the transaction through even if state was
                    // already saved. An IllegalArgumentException from the transaction is logged
                    // instead of crashing the activity.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, fragment)
                        .addToBackStack("sinistre_detail")
                        .commitAllowingStateLoss()

                } catch (e: java.lang.IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            // The intent is replaced by an empty one so the next onResume does not open the upload
            // screen again.
            intent = Intent()
        }
    }


    @SuppressLint("RestrictedApi")
    fun initMenuFromDeeplink(index: MenuEnum) {
        when (index) {
            MenuEnum.TIMELINE -> bottomNav?.selectedItemId = R.id.navigation_timeline
            MenuEnum.ASSISTANCE -> bottomNav?.selectedItemId = R.id.navigation_assistance
            MenuEnum.CONTRATS -> bottomNav?.selectedItemId = R.id.navigation_contracts
            MenuEnum.SERVICE -> bottomNav?.selectedItemId = R.id.navigation_home
            MenuEnum.CONTACT -> bottomNav?.selectedItemId = R.id.navigation_contact
            else -> {}
        }
    }

    /**
     * A delegate that returns true consumes the result. Otherwise, a DISCONNECT_OK reply to the
     * DISCONNECT_USER request from the account screen resets the environment and starts the
     * first-launch authentication flow. finishAffinity then closes this activity and those below
     * it in the task. After that branch the result is still passed to each fragment in
     * supportFragmentManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isResultDelegeted: Boolean = if (resultDelegate != null)
            resultDelegate!!.onActivityResult(requestCode, resultCode, data)
        else false
        if (!isResultDelegeted) {
            if (requestCode == ResultCode.DISCONNECT_USER.value && resultCode == ResultCode.DISCONNECT_OK.value) {
                MaifEnvironment.getInstance().reinit(this)
                AuthentifRouter.processFirstLaunchAuthentif(this)
                finishAffinity()
            }
            val fragments: MutableList<Fragment> = supportFragmentManager.fragments
            if (!fragments.isEmpty()) {
                for (fragment: Fragment? in fragments) {
                    if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Every back-stack entry is popped at once, so back always returns to the pager page. Only
        // when the stack is empty do OnBackPressedListener fragments get the event.
        // super.onBackPressed is not called here, so this method never finishes the activity.
        // A registered delegate that returns true consumes the back press first.
        if (backDelegate?.onBackPressed() == true) return
        // popBackStack is queued rather than run at once; one call per recorded entry removes them
        // all when the queue runs.
        val backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            for (i in 0 until backStackEntryCount) {
                try {
                    supportFragmentManager.popBackStack()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } else {
            // Every fragment in supportFragmentManager that implements OnBackPressedListener gets
            // the call, not only the page on screen. The pager pages stay attached because of the
            // offscreen limit.
            val fragments: List<Fragment> = supportFragmentManager.fragments
            for (fragment in fragments)
                if (fragment != null && fragment is OnBackPressedListener) fragment.onBackPressed()
        }
    }

    /**
     * Order matters. viewPager must be set before createViewPagerAllFragments runs. The pager and
     * bar must exist before the timeline item is selected, and adapter must be built before the
     * back-stack listener can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPager = binding.mainPager
        FirebaseApp.initializeApp(this)
        context = this
        val toolbar = binding.includeToolbarGeneric.mainToolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(true)
        //Generate viewPager and his adapter with all main fragments
        createViewPagerAllFragments()

        initAnimatedBottomNav()
        // Goes through the item listener, so the timeline page is shown and its Batch event is
        // logged.
        bottomNav?.selectedItemId = R.id.navigation_timeline
        binding.includeToolbarGeneric.myAccountIcon.setOnClickListener() {
            val intentMaifParameter = Intent(context, MyAccountActivity::class.java)
            // This request code is how onActivityResult recognises a logout from the account
            // screen.
            startActivityForResult(intentMaifParameter, ResultCode.DISCONNECT_USER.value)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            BatchTracker.batchTrackThisEvent(this, "CLIC_Mon_Compte", null, null)
        }
        // Resume the fragment currently shown by the pager whenever the back stack changes
        supportFragmentManager.addOnBackStackChangedListener {
            // "f" plus the item id matches the tag FragmentStateAdapter gives its pages, so this
            // finds the page currently shown. Calling its onResume by hand lets it refresh when an
            // overlay is added or removed.
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(viewPager.currentItem))
            fragment?.onResume()
        }
        mMessageReceiverSnackBar = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The generic network-error text is the default; a non-empty MESSAGE_SNACK extra
                // replaces it.
                var snackbar =
                    Snackbar.make(findViewById(android.R.id.content), context.getString(R.string.network_error_message), Snackbar.LENGTH_LONG)
                val extra = intent.getStringExtra("MESSAGE_SNACK")
                if (!TextUtils.isEmpty(extra)) {
                    snackbar = Snackbar.make(findViewById(android.R.id.content), extra!!, Snackbar.LENGTH_LONG)
                }
                snackbar.show()
            }
        }
        mTimelineEditoCardClickReceiver = (object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {

                // Routing order: a Batch screen action comes first. Otherwise the boat and moto
                // on-demand actions open an insurance request, and anything else falls back to the
                // general deep-link router.
                if (BatchDeepAppLinkManager.ifScreenActionFromDeeplink(intent!!)) {
                    val deeplinkScreenAction =
                        BatchDeepAppLinkManager.getDeeplinkScreenAction(intent)
                    TimelineDeepLinkManager.redirectScreenAction(this@MainActivity, deeplinkScreenAction)
                } else {
                    // Then if deeplink is demande/devis
                    val demandeAssuranceAction = TimelineDeepLinkManager.getDemandeAssuranceAction(intent)
                    if (demandeAssuranceAction == "fr.gartania.open_service_ondemand_boat" || demandeAssuranceAction == "fr.gartania.open_service_ondemand_moto") TimelineDeepLinkManager.redirectAssuranceDemande(
                        this@MainActivity,
                        demandeAssuranceAction
                    ) else AllDeepAppLinkManager.redirectAction(this@MainActivity, intent)
                }
            }


        })
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(
            this,
            mTimelineEditoCardClickReceiver!!,
            IntentFilter("timeline.edito.deeplink"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        updateFeedbackConfigIfNeeded()

        val userPreference = UserPreference()
        userPreference.checkIfIHaveconsetement(NumSocUtils.getNumSoc(this), NumSocUtils.getIdSiebel(this))

        checkAppDeepLinkProcess()
        // fillUsername needs the loaded person, so it runs only in the success callback; nothing
        // else here updates the initials.
        MaifPersonSocietaireRepository(this).getPersonSocietaire(true, object : MRequestCallback() {
            override fun onRequestSucces(response: Any) {
                fillUsername()
            }
        })
        // From Android 13, notifications need a runtime grant.
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent refusal. In both cases the full-size PushNotificationsFragment covers the
        // screen and the bar stays hidden until onRequestPermissionsResult shows it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                val pushNotificationsFragment = PushNotificationsFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_full_size, pushNotificationsFragment)
                    .commitAllowingStateLoss()
                bottomNav?.visibility = View.GONE
            }
        }
        checkCGUForDeeplinks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerReceiver call in onCreate; the snackbar receiver is handled in
        // onPause instead.
        unregisterReceiver(mTimelineEditoCardClickReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the one read by checkAppDeepLinkProcess below and by
        // checkIfIcameFromDriveSinistre in the next onResume.
        setIntent(intent)
        Log.i("COZY", "onNewIntent " + intent?.extras)
        checkAppDeepLinkProcess()
    }

    /**
     * Same chain as onActivityResult: a delegate returning true consumes the result, otherwise
     * every fragment gets it. A result that includes POST_NOTIFICATIONS brings the bar back
     * whether or not it was granted, which undoes the hiding done in onCreate.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val isPermissionsResultDelegated: Boolean = if (permissionsResultDelegate != null)
            permissionsResultDelegate!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        else
            false
        if (!isPermissionsResultDelegated) {
            val fragments: List<Fragment> = supportFragmentManager.fragments
            for (fragment in fragments)
                if (fragment != null) fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (permissions.contains(Manifest.permission.POST_NOTIFICATIONS)) bottomNav?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        mMessageReceiverSnackBar?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // The service-express table is wiped on every resume once the user is loaded.
        if (UserRepository.getUserLoaded()) clearServiceExpresses()
        try {
            // Registering here and unregistering in onPause means snackbars appear only while this
            // screen is in front.
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiverSnackBar!!, IntentFilter("EVENT_SNACKBAR_ID_DELEG_NULL"))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        checkIfIcameFromDriveSinistre()
        if (MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()) {
            // Resyncs the page and title with the page already shown. The second argument is true
            // exactly for the profiles whose pager has four pages, as built in
            // createViewPagerAllFragments.
            setBottomNavIndex(getMenuFromIndex(viewPager.currentItem, false))
        } else {
            setBottomNavIndex(getMenuFromIndex(viewPager.currentItem, true))
        }
    }

    /**
     * Maps a tab to a page number for the current profile. The assistance page exists only for
     * societaire profiles, so every later tab shifts by one. Example: CONTACT is page 4 for a
     * societaire-and-adherent profile and page 3 for an adherent-only one. The switch is posted
     * and runs after this call returns, while updateToolbar below runs at once with index.value.
     */
    fun setBottomNavIndex(index: MenuEnum) {
        when (index) {
            MenuEnum.TIMELINE -> viewPager.post { viewPager.setCurrentItem(0, true) }
            // ASSISTANCE always targets page 1, which on four-page profiles is the contracts-type
            // page.
            MenuEnum.ASSISTANCE -> viewPager.post { viewPager.setCurrentItem(1, true) }
            MenuEnum.CONTRATS -> viewPager.post {
                if (!(MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent())) viewPager.setCurrentItem(
                    1,
                    true
                ) else viewPager.setCurrentItem(
                    2,
                    true
                )
            }

            MenuEnum.SERVICE -> viewPager.post {
                if (!(MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent())) viewPager.setCurrentItem(
                    2,
                    true
                ) else viewPager.setCurrentItem(
                    3,
                    true
                )
            }

            MenuEnum.CONTACT -> viewPager.post {
                if (!(MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent())) viewPager.setCurrentItem(
                    3,
                    true
                ) else viewPager.setCurrentItem(
                    4,
                    true
                )
            }
            else -> {}
        }
        updateToolbar(index.value)
    }

    fun setVisibility() {
        binding.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Clears and re-inflates the bar menu for the profile, using the menu with assistance or the
     * four-item menu. It then builds a new pager adapter and reinstalls the item listener.
     */
    fun updateBottomBarByCGU(mustBeValidated: Boolean) {
        if (MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()) {
            bottomNav?.menu?.clear()
            bottomNav?.inflateMenu(R.menu.bottom_navigation_menu_with_assistance)
        } else {
            bottomNav?.menu?.clear()
            bottomNav?.inflateMenu(R.menu.bottom_navigation_menu_four_items)
        }
        createViewPagerAllFragments()
        initAnimatedBottomNav()
    }

    @SuppressLint("RestrictedApi")
    fun updateToolbar(position: Int? = viewPager.currentItem) {
        binding.includeToolbarGeneric.apply {
            toolbarLogo.visibility = View.GONE
            toolbarTitle.text = getPageTitle(position!!)
            toolbarTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Example: 2 gives home_items_my_contracts, 1 gives the assistance title, and 7 gives null.
     */
    private fun getPageTitle(position: Int): String? {
        val resId: Int? = when (position) {
            0, 1, 2, 3, 4 -> titlesWithoutBudget[position]
            else -> null
        }
        return resId?.let { getString(it) }
    }

    /**
     * Deletes every row of the service-express table through a writable session. If the session
     * has no such DAO, nothing is deleted.
     */
    private fun clearServiceExpresses() {
        val daoSession = DaoManagerMaif.BaseModel.getWritableSession()
        val serviceExpressDao = daoSession.serviceExpressDao
        serviceExpressDao?.deleteAll()
    }

    /**
     * Only calls checkCgu. Each call adds a new observer to the same view model and sends a new
     * CGU request.
     */
    fun checkCGUForDeeplinks() {
        checkCgu()
    }

    override fun setOnActivityResultDelegate(delegate: OnActivityResultDelegable.OnActivityResultDelegate?) {
        resultDelegate = delegate
    }

    override fun setOnBackDelegate(delegate: OnBackDelegable.OnBackDelegate) {
        backDelegate = delegate
    }

    override fun setOnRequestPermissionsResultDelegate(delegate: OnRequestPermissionsResultDelegable.OnRequestPermissionsResultDelegate?) {
        permissionsResultDelegate = delegate
    }

    /**
     * Implemented by fragments that want back presses when the back stack is empty; onBackPressed
     * calls it on each of them.
     */
    interface OnBackPressedListener {
        fun onBackPressed()
    }
}
