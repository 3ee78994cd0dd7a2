/*
 * Shows a loading animation in the light or dark theme, then runs the PFM entry checks in order:
 * CGU acceptance, then the Nestor migration status when the MIGRATION_NESTOR feature is on, then a
 * step screen or a token fetch that opens the web view. checkCgu starts the chain from
 * onViewCreated or when the page becomes visible. Each check removes its earlier observer,
 * observes its view model on the activity lifecycle, and then sends its request. The migration
 * result is stored in status, which startCozyProcess reads, so the status check must deliver
 * before startCozyProcess takes its Nestor branch.
 */
package fr.gartania.digital.dorvavia.pfm.pfm_without_nav

import jalnelix.maif.com.models.maif_models.CozyAuthAcces
import jalnelix.maif.com.models.maif_models.NESTOR_STATUS
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import pelvezo.maif.com.frameworkapi.api_server.models.MRequestCallback
import com.airbnb.lottie.LottieAnimationView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.CozyAuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.cozy.CozyAccountsViewModel
import fr.gartania.digital.dorvavia.cozy.NestorMigrationViewModel
import fr.gartania.digital.dorvavia.cozy_account_manager.CozyRepositoryAccountManager
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper
import fr.gartania.digital.dorvavia.pfm.PfmUtils
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager

/**
 * Entry step of the PFM flow. When resume is true, onViewCreated starts checkCgu at once instead
 * of waiting to be shown.
 */
class InitPfmFragmentWithoutNav(val resume:Boolean=false) : CommonPfmFragment(),
    MainActivity.OnBackPressedListener {

    /**
     * Set to the dark or light loading animation in both onCreateView and onResume, so it follows
     * a theme change made while paused.
     */
    var lottieAnim: LottieAnimationView? = null



    /**
     * Replaced on each checkCgu call, after its old observer is removed from the activity.
     */
    private  var cgusPfmViewModel: CGUVViewModel? = null
    /**
     * Main pager of the host activity, looked up in onResume only while the activity is not
     * finishing.
     */
    private var vp: ViewPager? = null
    /**
     * Set when the page is shown, so that a later onViewCreated still starts checkCgu.
     */
    var isPageVisible = false
    var nestorMigrationViewModel: NestorMigrationViewModel? = null
    /**
     * Last migration status from checkIfUserMigrateToNestor. While it is still UNKNOWN,
     * startCozyProcess with the feature on matches no branch and opens nothing.
     */
    var status:NESTOR_STATUS=NESTOR_STATUS.UNKNOWN

    var cozyViewModel:CozyAccountsViewModel?=null


    /**
     * Back is not handled while the loader shows; the user only gets a toast, and otherwise
     * nothing happens here.
     */
    override fun onBackPressed() {
        if (loaderFragment!=null && loaderFragment!!.isVisible){
            Toast.makeText(requireContext(),"Chargement en cours...",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_init_pfm, container, false)
        lottieAnim = view.findViewById(R.id.animation_cochon)

        // Preference 1 forces the dark animation and 2 follows the system. For example, 2 with
        // system night mode on gives loading_dark, while 0 or 2 with night mode off gives loading.
        val themePref = ThemeHelper.getPreferencesThemeForAdapter(requireContext())
        var isNightmode = false
        if (themePref == 2) {
            val currentNightMode =
                context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                isNightmode = true
            }
        }
        if (themePref == 1 || isNightmode) {
            lottieAnim?.setAnimation(R.raw.loading_dark)
        } else
            lottieAnim?.setAnimation(R.raw.loading)

        return view
    }



    /**
     * Removes observers under both owners, because checkCgu and checkIfUserMigrateToNestor
     * register theirs on the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            cgusPfmViewModel?.liveData?.removeObservers(it)
            nestorMigrationViewModel?.liveData?.removeObservers(it)
        }
        cgusPfmViewModel?.liveData?.removeObservers(this)
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        cozyViewModel?.liveData?.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        cgusPfmViewModel?.liveData?.removeObservers(this)
        nestorMigrationViewModel?.liveData?.removeObservers(this)
        cozyViewModel?.liveData?.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // requireActivity throws when the fragment is detached, so the pager lookup is guarded
        // first.
        if (activity!=null && !requireActivity().isFinishing) {
            vp = requireActivity().findViewById(R.id.main_pager)
        }
        val themePref = ThemeHelper.getPreferencesThemeForAdapter(requireContext())
        var isNightmode = false
        if (themePref == 2) {
            val currentNightMode =
                context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                isNightmode = true
            }
        }
        if (themePref == 1 || isNightmode) {
            lottieAnim?.setAnimation(R.raw.loading_dark)
        } else
            lottieAnim?.setAnimation(R.raw.loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three triggers start the chain: the page was already marked visible, the constructor
        // resume flag is set, or the activity intent has a true "resume" extra.
        if (isPageVisible || resume || activity?.intent?.getBooleanExtra("resume",false)==true ) checkCgu()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Runs when the activity exists and its "resume" extra is missing or false. A null
            // activity gives null, which is not false. The fragment in container_pfm is removed
            // first. If none is there, the !! throws, the exception is printed, and checkCgu still
            // runs.
            if (activity?.intent?.getBooleanExtra("resume",false)==false) {
                try {
                    val transaction = activity?.supportFragmentManager?.beginTransaction()

                    transaction?.remove(
                        activity?.supportFragmentManager?.findFragmentById(
                            R.id.container_pfm
                        )!!
                    )?.commit()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                checkCgu()
                return
            }
        }
        // Reached when the intent "resume" extra is true or there is no activity. It only marks
        // visibility, leaving onViewCreated to start the chain.
        if (isVisibleToUser) {
            isPageVisible = true
        }
    }

    /**
     * Check if user has accepted cgu of PFM ( mandatory to continue)
     */
     fun checkCgu() {
        // Dropping the old activity observer keeps repeated calls from stacking observers that
        // would each open a screen.
        activity?.let { cgusPfmViewModel?.liveData?.removeObservers(it) }
        // ViewModelProviders returns the instance already in this fragment's store if there is
        // one. The factory lambda only builds a new CGUVViewModel after the store was cleared.
        cgusPfmViewModel = ViewModelProviders.of(this,
            BaseViewModelFactory {
                CGUVViewModel(
                    requireContext()
                )
            }).get(
            CGUVViewModel::class.java
        )

        // A success that still needs validation opens the CGU screen. A success already accepted
        // goes to the migration check or startCozyProcess. An API or network error opens the error
        // screen. Every branch except the network error clears the store, so the next checkCgu
        // builds a new view model.
        cgusPfmViewModel?.liveData
            ?.observe(requireActivity(), Observer {
                if (it.success && it.mustBeValidated) {
                    // show dialog cgu
                    viewModelStore.clear()
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        CGUPfmFragmentWithoutNav.newInstance()
                    )
                } else if (it.success && !it.mustBeValidated) {
                    // user has already accepted cgu

                    viewModelStore.clear()
                    if ( IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MIGRATION_NESTOR)){
                       checkIfUserMigrateToNestor()
                    }else {
                        startCozyProcess()
                    }

                } else if (it.errorApi) {
                    viewModelStore.clear()
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        PfmErrorFragmentWithoutNav.newInstance()
                    )

                } else if (it.errorNetwork) {
                    PfmUtils.openThisStepScreen(
                        activity as AppCompatActivity,
                        PfmErrorFragmentWithoutNav.newInstance()
                    )
                }
            })
        // The request is sent only after the observer is registered, so its result is not missed.
        cgusPfmViewModel?.getCGUs(
            CGUAppCode.APPLICATION_CODE_CGU_PFM
        )
    }

    fun checkIfUserMigrateToNestor(){
        // Same order as checkCgu: drop the old activity observer, get the view model, observe,
        // then request.
        activity?.let { nestorMigrationViewModel?.liveData?.removeObservers(it) }
        nestorMigrationViewModel = ViewModelProviders.of(this,
            BaseViewModelFactory {
                NestorMigrationViewModel(
                    requireContext()
                )
            }).get(
            NestorMigrationViewModel::class.java
        )
        nestorMigrationViewModel?.liveData
            ?.observe(requireActivity(), Observer {
                println("--------observer cozy account start")
                // Stored before branching, because startCozyProcess picks its screen from this
                // field rather than from the result.
                status=it.status_migration
                // Five statuses hand off to startCozyProcess, which chooses the screen. REJECTED
                // and the three IMPORT statuses go straight to the web view with no token fetch.
                if (it.status_migration===NESTOR_STATUS.NOT_MIGRATED){
                    //user not migrate
                    startCozyProcess()
                } else if (it.status_migration===NESTOR_STATUS.ACCEPTED){
                    //user accepted migrate but not IMPORT_SUCCESSFUL
                    startCozyProcess()
                }else if (it.status_migration===NESTOR_STATUS.AUTHENTICATION_IN_PROGRESS){
                    // authentication not done yet
                    startCozyProcess()
                }else if (it.status_migration===NESTOR_STATUS.LOGIN_FAILED){
                    // authentication failed
                    startCozyProcess()
                }else if (it.status_migration===NESTOR_STATUS.ACCOUNT_LOCKED) {
                    // account is locked
                    startCozyProcess()
                }else  if (it.status_migration===NESTOR_STATUS.REJECTED || it.status_migration===NESTOR_STATUS.IMPORT_IN_PROGRESS|| it.status_migration===NESTOR_STATUS.IMPORT_SUCCESSFUL|| it.status_migration===NESTOR_STATUS.IMPORT_FAILED){
                    FragmentLoader.hideLoader(this)
                    PfmUtils.openThisStepScreen(activity as AppCompatActivity, PfmWebViewFragmentWithoutNav.newInstance(),false)
                }else{
                    // Any other status acts only on errorApi. Without it, no screen opens and the
                    // loader is not hidden here.
                    if (it.errorApi) {
                        PfmUtils.openThisStepScreen(
                            activity as AppCompatActivity,
                            PfmErrorFragmentWithoutNav.newInstance()
                        )
                        FragmentLoader.hideLoader(this)

                    }
                }
                println("---------observer cozy account end")
            })

        // Sends the status request that feeds the observer above.
        nestorMigrationViewModel?.checkMigrationStatus()
    }
    // opens the next step from the migration status, or fetches a MAIF Connect token
    fun startCozyProcess(){
        // The feature flag is read again here. With the flag on, status picks the screen:
        // NOT_MIGRATED opens the migration screen, ACCEPTED, LOGIN_FAILED and ACCOUNT_LOCKED open
        // the login screen, and AUTHENTICATION_IN_PROGRESS opens the spinner. With the flag off, a
        // MAIF Connect token is fetched instead.
        if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MIGRATION_NESTOR)) {
            if (status==NESTOR_STATUS.NOT_MIGRATED){
                FragmentLoader.hideLoader(this)
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, NestorMigrationFragmentWithoutNav.newInstance())
            }else if (status==NESTOR_STATUS.ACCEPTED){
                FragmentLoader.hideLoader(this)
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, NestorLoginFragmentWithoutnav.newInstance())
            }else if (status==NESTOR_STATUS.AUTHENTICATION_IN_PROGRESS) {
                FragmentLoader.hideLoader(this)
                PfmUtils.openThisStepScreen(
                    activity as AppCompatActivity,
                    SpinnerFragmentWithoutNav.newInstance())
            }else if (status==NESTOR_STATUS.LOGIN_FAILED) {
                FragmentLoader.hideLoader(this)
                PfmUtils.openThisStepScreen(
                    activity as AppCompatActivity,
                    NestorLoginFragmentWithoutnav.newInstance())
                // Clears this fragment's view models, so a later check builds new instances.
                viewModelStore.clear()

            }
            else if (status==NESTOR_STATUS.ACCOUNT_LOCKED) {
                viewModelStore.clear()
                FragmentLoader.hideLoader(this)
                PfmUtils.openThisStepScreen(activity as AppCompatActivity, NestorLoginFragmentWithoutnav.newInstance())
            }
        }else{
            val requestCallback =
                object : MRequestCallback() {
                    override fun onRequestError(error: Throwable) {
                        super.onRequestError(error)
                        // If the fragment is no longer attached to an AppCompatActivity, the error
                        // is dropped without opening a screen.
                        val act = activity as? AppCompatActivity ?: return
                        PfmUtils.openThisStepScreen(
                            act,
                            PfmErrorFragmentWithoutNav.newInstance()
                        )
                    }

                    override fun onRequestSucces(response: Any) {
                        super.onRequestSucces(response)
                        // The response is cast to CozyAuthAcces. The tokens are saved only when
                        // the repository's context is set, and the web view opens either way.
                        val tokens = response as CozyAuthAcces

                        // on sauvegarde les tokens reçus
                        val context = CozyRepositoryAccountManager.context
                        if (context != null) {
                            // creation du token afin d'etre authentifié dans cozy
                            CozyAuthentifManager.createCozyUserToken(
                                context,
                                tokens.id_token, tokens.refresh_token,
                                tokens.access_token
                            )
                        }

                        PfmUtils.openThisStepScreen(
                            activity as AppCompatActivity,
                            PfmWebViewFragmentWithoutNav.newInstance(),false
                        )


                    }
                }
            // Sends the token request. Its outcome arrives only through the callback above.
            CozyRepositoryAccountManager.getMaifConnectToken(requestCallback)
        }
    }
    companion object {

        /**
         * Creates a new instance of this fragment.
         *
         * @param resume whether the PFM flow starts right away.
         */
        fun newInstance(resume:Boolean=false) =
            InitPfmFragmentWithoutNav(resume)
    }
}
