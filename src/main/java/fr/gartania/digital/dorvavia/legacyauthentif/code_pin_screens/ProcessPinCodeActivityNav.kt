/*
 * Runs the PIN-code flow as an activity that hosts a navigation graph. onCreate first has the
 * token checked and refreshed, then getIntentProcess reads the ProcessCodePin extra and moves from
 * the host fragment to the screen for that process. For the first-time process, checkCGUsInitApp
 * requests the terms, and redirectCGUScreens turns the global-terms state into a route to terms
 * validation, personal data confirmation, PIN activation or the main app. showLoader and
 * hideLoader share the loader container while the terms load, and every navigation starts from the
 * host destination.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import pelvezo.maif.com.frameworkapi.api_server.retrofit.MRGlobalClient
import pelvezo.maif.com.frameworkapi.api_server.retrofit.RefreshTokenListener
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment
import fr.gartania.digital.dorvavia.utils.NumSocUtils

class ProcessPinCodeActivityNav : AppCompatActivity() {


    /**
     * Set in onCreate from the code_pin_container host; every navigation in this class goes
     * through it and is skipped while it is null.
     */
    private var codepinNavController : NavController? = null

    /**
     * Last loader added by showLoader; hideLoader removes whatever fragment sits in the loader
     * container instead of reading this field.
     */
    private var loaderFragment : BaseLoaderFragment? = null


    companion object {
        /**
         * Intent extra key under which the caller must put a ProcessCodePin; getIntentProcess and
         * redirectCGUScreens both read it.
         */
        const val PROCESS_TYPE = "process_type"
        const val BACK_BUTTON_TAG = 11
    }


    /**
     * Process requested by the caller, each carrying a string code; getIntentProcess switches on
     * the constant itself, not on the code.
     */
    enum class ProcessCodePin(val code : String) {
        PROCESS_CODE_PIN_DISABLE("263"),
        PROCESS_CODE_PIN_ENABLE("264"),
        PROCESS_TOUCH_ID_ENABLE("326"),
        PROCESS_FACE_ID_ENABLE("327"),
        PROCESS_TOUCH_ID_TEST("3244"),
        PROCESS_CODE_LOGIN("362"),
        PROCESS_CODE_PIN_ENABLE_FIRST_TIME("261"),;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_pin_code_nav)

        // Assigned before the token check, whose callbacks navigate with this controller.
        this.codepinNavController = this@ProcessPinCodeActivityNav.findNavController(R.id.code_pin_container)

        //vérification de l'expiration du token
        MRGlobalClient.tokenUtils.checkTokenExpirationAndRefreshToken(this@ProcessPinCodeActivityNav, object: RefreshTokenListener{
            // Whether or not a refresh was needed, the process starts the same way; posting to the
            // main looper keeps the navigation on the main thread.
            override fun refreshNotNeeded() {
                Handler(Looper.getMainLooper()).post {
                    this@ProcessPinCodeActivityNav.getIntentProcess()
                }
            }

            override fun refreshOk() {
                Handler(Looper.getMainLooper()).post {
                    this@ProcessPinCodeActivityNav.getIntentProcess()
                }
            }

            // A failed refresh never reads the intent: it leaves the host for the terms error
            // screen, and unlike the API-error path in redirectCGUScreens it passes no to_quit
            // argument.
            override fun refreshFail() {
                Handler(Looper.getMainLooper()).post {
                    this@ProcessPinCodeActivityNav.codepinNavController?.run {
                        if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                            val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToCGUsErrorFragment()
                            this.navigate(direction)
                        }
                    }
                }
            }

        })

    }

    /**
     * fonction de récupération du process transmis dans l'intent
     */
    fun getIntentProcess() {

        //recuperation de l'extra
        val processCode = intent?.getSerializableExtra(ProcessPinCodeActivityNav.PROCESS_TYPE) as ProcessPinCodeActivityNav.ProcessCodePin

        // The cast above requires the extra, so a missing or other-typed value throws before this
        // switch. Only the first-time process loads terms; the others go straight to a PIN screen.
        when(processCode) {

            // Goes through the terms check, whose result decides the next screen in
            // redirectCGUScreens.
            ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME -> {
                this@ProcessPinCodeActivityNav.checkCGUsInitApp()
            }
            ProcessCodePin.PROCESS_CODE_PIN_ENABLE -> {
                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                    // Each action starts from hostCodePinFragment, so it runs only while the host
                    // is the current destination; from any other destination the call is skipped
                    // rather than failing inside navigate.
                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                        val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeCreateFragment()
                        this.navigate(direction)
                    }
                }
            }


            // Disable, login, Touch ID and Face ID all open the same PIN entry screen; here they
            // differ only by the process constant.
            ProcessCodePin.PROCESS_CODE_PIN_DISABLE -> {
                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                        val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeSaisieFragment()
                        this.navigate(direction)
                    }
                }
            }

            ProcessCodePin.PROCESS_CODE_LOGIN -> {
                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                        val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeSaisieFragment()
                        this.navigate(direction)
                    }
                }
            }

            ProcessCodePin.PROCESS_TOUCH_ID_ENABLE -> {

                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                        val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeSaisieFragment()
                        this.navigate(direction)
                    }
                }
            }

            ProcessCodePin.PROCESS_FACE_ID_ENABLE -> {

                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                        val direction = HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeSaisieFragment()
                        this.navigate(direction)
                    }
                }
            }

            else -> {
                // PROCESS_TOUCH_ID_TEST has no branch above, so it lands here and only logs.
                Log.d("WHEN", "Not exhaustived WHEN: ${ProcessPinCodeActivityNav::class.java} getIntentProcess when: $processCode")
            }

        }
    }

    /**
     * Requests both terms sets through a CGUVViewModel scoped to this activity, after registering
     * the observer and showing the loader.
     */
    fun checkCGUsInitApp() {
        val model = ViewModelProvider(this@ProcessPinCodeActivityNav, BaseViewModelFactory { CGUVViewModel(this) }).get(CGUVViewModel::class.java)

        // Every emitted state reaches this observer, but only a state whose appCode is CGU_GLOBAL
        // is handled; states for the PFM request are ignored here.
        model.liveData.observe(this, Observer<CGUVViewModel.CGUState>{cguState ->
            //si le type d'application est bien CGU_GLOBAL
            cguState.appCode?.run {
                if (this == CGUAppCode.APPLICATION_CODE_CGU_GLOBAL) {
                    this@ProcessPinCodeActivityNav.redirectCGUScreens(cguState, this@ProcessPinCodeActivityNav, model, this@ProcessPinCodeActivityNav)
                }
            }
        })

        //loader
        this@ProcessPinCodeActivityNav.showLoader()

        //PFM
        model.getCGUs(appCode = CGUAppCode.APPLICATION_CODE_CGU_PFM)

        //MRGlobal
        model.getCGUs(appCode = CGUAppCode.APPLICATION_CODE_CGU_GLOBAL)


    }

    /**
     * Turns a global-terms state into the next destination. Example: success, mustBeValidated
     * false, a non-empty idSiebel, firstLogin not true, codeActivated false and no skip preference
     * leads to ActivatePinCodeFragment; with codeActivated true the main app starts instead.
     */
    fun redirectCGUScreens(cgu : CGUVViewModel.CGUState,
                           activity: FragmentActivity,
                           viewModel: CGUVViewModel,
                           lifecycleOwner: LifecycleOwner) {

        //recuperation de l'extra
        val processCode = activity.intent?.getSerializableExtra(ProcessPinCodeActivityNav.PROCESS_TYPE) as ProcessPinCodeActivityNav.ProcessCodePin

        // Only a successful state stops the observation; after a failure the observer stays
        // registered and handles later states too.
        when(cgu.success) {

            true -> {

                this@ProcessPinCodeActivityNav.hideLoader()

                // Terms that still need to be accepted take priority over every user check below.
                if (cgu.mustBeValidated) {

                    this@ProcessPinCodeActivityNav.codepinNavController?.run {
                        if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                            this.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToCGUGlobalFragment())
                        }
                    }
                }
                else {

                    this@ProcessPinCodeActivityNav.hideLoader()

                    val idSiebel = NumSocUtils.getIdSiebel(activity)
                    val userPreference = UserPreference()


                    val user: MaifUser
                    try {
                        // Without a current user the session is disconnected and the method
                        // returns before the observers are removed.
                        user = UserRepository.requiredUser
                    } catch (e: UserRepository.UserRequiredException) {
                        AuthentifManager.disconnect(activity)
                        return
                    }
                    val hasUserSkipCodePin = UserPreference().getUserPreferenceValue(idSiebel, "dont_redemand_code_pin")
                    // An empty idSiebel sends the user to personal data confirmation, the same
                    // screen as a first login, before any PIN setting is looked at.
                    if (idSiebel.isEmpty()) {
                        //redirection vers l'ecran de confirmation des données personnelles
                        this@ProcessPinCodeActivityNav.codepinNavController?.run {
                            if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                                this.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment(true))
                            }
                        }
                    } else {

                        // is this the first login
                        val isFirstLogin = userPreference.getUserPreferenceValue(idSiebel, "firstLogin")

                        // Only a true value counts as a first login; anything else falls through
                        // to the PIN checks.
                        if (isFirstLogin == true) {
                            //redirection vers l'ecran de confirmation des données personnelles
                            this@ProcessPinCodeActivityNav.codepinNavController?.run {
                                if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                                    //redirect to Toutes les données
                                    this.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToMyAccountPersonalDataConfirmFragment(true))
                                }
                            }

                        } else {

                            // if not
                            // if user has codepin enabled or skipped it, start main app navigation
                            if (user.codeActivated || hasUserSkipCodePin) {
                                // Both branches launch the main app with this activity's intent,
                                // so the process code does not change the outcome here.
                                when (processCode) {
                                    ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN ->
                                    {
                                        AuthentifRouter.launchMainAppNavigation(
                                            this@ProcessPinCodeActivityNav,
                                            this@ProcessPinCodeActivityNav.intent
                                        )
                                    }

                                    else -> {
                                        AuthentifRouter.launchMainAppNavigation(
                                            this@ProcessPinCodeActivityNav,
                                            this@ProcessPinCodeActivityNav.intent
                                        )
                                    }
                                }
                            } else {
                                // With no active PIN and no skip preference, the user is offered
                                // PIN activation.
                                this@ProcessPinCodeActivityNav.codepinNavController?.run {
                                    if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                                        this.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToActivatePinCodeFragment())
                                    }
                                }


                            }
                        }
                    }
                }

                //arrêt de l'observation du model
                viewModel.liveData.removeObservers(lifecycleOwner)
            }

            else -> {

                // An API error opens the terms error screen with to_quit set to true, which the
                // network case below omits. A failure with neither flag set leaves the loader
                // shown and stays on the host.
                if (cgu.errorApi) {
                    this@ProcessPinCodeActivityNav.hideLoader()
                    this@ProcessPinCodeActivityNav.codepinNavController?.run {
                        if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                            val bundle = bundleOf("to_quit" to true)
                            this.navigate(R.id.CGUsErrorFragment, bundle)
                        }
                    }
                }
                else if (cgu.errorNetwork) {
                    // A network error hides the loader and opens the same screen without
                    // arguments.
                    this@ProcessPinCodeActivityNav.hideLoader()
                    this@ProcessPinCodeActivityNav.codepinNavController?.run {
                        if (this.currentDestination?.id == R.id.hostCodePinFragment) {
                            this.navigate(R.id.CGUsErrorFragment)
                        }
                    }
                }
            }
        }
    }


    //fragment loader
    fun showLoader() {
        // commitAllowingStateLoss lets the loader be added even after state is saved, where
        // commit() would throw.
        this.loaderFragment = BaseLoaderFragment.newInstance(true)
        // Any exception from the transaction is printed and swallowed, so a failed add leaves the
        // screen without a loader instead of crashing.
        try {
            supportFragmentManager.beginTransaction().run {
                add(R.id.loader_code_pin_nav, this@ProcessPinCodeActivityNav.loaderFragment!!).commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun hideLoader() {
        try {
            supportFragmentManager.beginTransaction().run {
                // Removes whatever fragment sits in the loader container; if none is there, the
                // non-null assertion throws and the catch below absorbs it, so a second call only
                // prints a trace.
                remove(supportFragmentManager.findFragmentById(R.id.loader_code_pin_nav)!!).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Routes the press through the dispatcher so registered callbacks get it first; with none
        // enabled, the dispatcher falls back to the default back behaviour.
        onBackPressedDispatcher.onBackPressed()
    }

}
