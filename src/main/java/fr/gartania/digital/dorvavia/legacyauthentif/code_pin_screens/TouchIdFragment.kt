/*
 * Runs biometric unlock (face or fingerprint) inside the PIN-code flow, and what follows depends
 * on a process type read from the hosting activity's intent. onViewCreated reads that type and the
 * "create" argument. With create false it goes straight to the prompt path; with create true it
 * shows a popin whose two selection buttons set choosenType and whose confirm button starts the
 * prompt. A successful prompt either activates a biometric method and finishes the activity with a
 * success result, runs the CGU check for PIN login, or activates the chosen method and opens the
 * main app. Cancel, failure and back press use the file-level codepinNavController, which
 * onViewCreated sets, to return to PIN entry.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.MaifAuthRepository

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentTouchIdBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.BiometricUtils
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import maif.module.commondatamodule.fr.repositories.maif_auth.AUTH_METHOD

// Nav controller of the code pin screens
var codepinNavController: NavController? = null

/**
 * typeOfscreen is lateinit and is only assigned in onViewCreated, so the back handler and the
 * biometric callbacks depend on the view having been created first.
 */
@StabilityInferred(parameters = 0)
class TouchIdFragment : FragmentLoader() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentTouchIdBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because of the non-null
     * assertion.
     */
    private val binding get() = _binding!!
    /**
     * Assigned from the activity intent's "process_type" extra; every branch that chooses between
     * finishing, PIN entry, CGU check or main app compares against it.
     */
    lateinit var typeOfscreen: ProcessPinCodeActivityNav.ProcessCodePin
    /**
     * Replaced with a new prompt on each authenticateUser call.
     */
    var biometricPrompt: BiometricPrompt? = null
    /**
     * Chosen from device support in authenticateUser; if neither sensor is supported it keeps its
     * previous value, which is null on the first call.
     */
    var biometricPromptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Set only by the two selection buttons, which also enable the confirm button; the confirm
     * handler and the startup success branch read it.
     */
    private lateinit var choosenType: TYPE_LOGIN
    /**
     * Mirrors the "create" argument: false goes straight to the prompt path, true shows the
     * method-choice popin.
     */
    var create = false

    // ----------------------------------------------------------------------

    // On Create
    // ----------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and registered with the fragment as owner, so it only intercepts
        // back while this fragment is at least started.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    try {
                        // In the first-time enable flow, back skips biometrics and opens the main
                        // app; every other flow returns to PIN entry with the argument true.
                        if (typeOfscreen == ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME) {
                            activity?.let { it1 ->
                                AuthentifRouter.launchMainAppNavigation(
                                    it1,
                                    activity?.intent
                                )
                            }
                        } else {
                            codepinNavController?.navigate(
                                TouchIdFragmentDirections.actionTouchIdFragmentToPinCodeSaisieFragment(
                                    true
                                )
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        // Exceptions are printed and not rethrown, which includes a navigation
                        // failure or typeOfscreen being read before onViewCreated assigned it.
                        e.printStackTrace()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    // ----------------------------------------------------------------------
    // On Create view
    // ----------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewBinding
        _binding = FragmentTouchIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    // ----------------------------------------------------------------------
    // Destroy
    // ----------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * On view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored in the file-level variable so the back callback, the prompt callbacks and the CGU
        // redirection can navigate without holding a view.
        codepinNavController = Navigation.findNavController(view)

        val intent: Intent? = activity?.intent
        // Type de process
        val process_type = intent?.getSerializableExtra("process_type")
        // The cast throws if the extra is missing or is not a ProcessCodePin.
        typeOfscreen = process_type as ProcessCodePin

        val create = arguments?.get("create")
        // The argument must be a non-null Boolean, otherwise this cast throws.
        this.create = create as Boolean

        if (!this.create) {
            // With create false this passes firstTime = false, so a prompt only opens for the
            // touch or face enable flows or when a biometric method is already activated.
            showFingerprintDialog(this.create)
        } else {
            //touID
            binding.popinTouchid.visibility = View.VISIBLE
        }
        // init views and click listeners view
        initViews()
        // Listeners are attached in both modes, including when the popin stays hidden.
        initRadioButtons()
        initclickListeners()
    }

    /**
     * Init RadioButtons
     */
    private fun initRadioButtons() {
        // The two buttons act as an exclusive pair: each tap unchecks the other, records the
        // method, and enables confirm.
        binding.btnFaceidActivate.setOnClickListener {
            choosenType = TYPE_LOGIN.FACEUNLOCK_LOGIN
            binding.btnFingerprintActivate.isChecked = false
            binding.btnFaceidActivate.isChecked = true
            binding.btnFingerprintConfirm.isEnabled = true
        }

        binding.btnFingerprintActivate.setOnClickListener {
            choosenType = TYPE_LOGIN.FINGERPRINT_LOGIN
            binding.btnFaceidActivate.isChecked = false
            binding.btnFingerprintActivate.isChecked = true
            binding.btnFingerprintConfirm.isEnabled = true
        }
    }

    /**
     * Show the face id dialog
     *
     * @param first (true/false)
     */
    private fun showFaceIdDialog(first: Boolean) {
        // Verifie si cette fonctionnalité exist
        if (BiometricUtils.isBiometricPromptHardwareExist()) {
            // Hardware is checked here and again inside the called method's non-first-time branch.
            demandUserIfActivatedFaceId(first)
        }
    }

    /**
     * Show the fingerprint dialog
     *
     * @param first (true/false)
     */
    private fun showFingerprintDialog(first: Boolean) {
        // Verify if BiometricPrompt exist
        if (BiometricUtils.isBiometricPromptHardwareExist()) {
            demandUserIfActivatedTouchId(first)
        }
    }

    /**
     * Demande à l'utilisateur si il veut activer le faceId
     *
     * @param firstTime (true/false)
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    fun demandUserIfActivatedFaceId(firstTime: Boolean) {
        // firstTime is true only when called from the confirm button. If face is supported, the
        // prompt opens and two navigation events are tracked; otherwise the activity finishes with
        // a success result and no biometric is activated.
        if (firstTime) {
            if (BiometricUtils.checkBiometricFaceSupport(requireContext())) {
                authenticateUser()
                TrackingHelper.trackNavigation(requireContext(), false, "codeacces-saisie")
                TrackingHelper.trackNavigation(
                    requireContext(),
                    false,
                    "connexion-touchid|oui"
                )
            } else if (activity != null) {
                activity?.setResult(
                    ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                    activity?.intent
                )
                activity?.finish()
            }
        } else {
            // Outside the first-time path the prompt opens only for an enable flow or when either
            // method is already activated; otherwise nothing happens and the screen stays as it
            // is.
            if (typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfscreen == ProcessCodePin.PROCESS_FACE_ID_ENABLE || AuthentifManager.faceIdActivated() || AuthentifManager.touchIdActivated()) {
                if (BiometricUtils.isBiometricPromptHardwareExist()) {
                    authenticateUser()
                }
            }
        }
    }

    /**
     * Demande à l'utilisateur si il veut activer le touchId
     *
     * @param firstTime (true/false)
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    fun demandUserIfActivatedTouchId(firstTime: Boolean) {
        // Same branching as the face variant, but the support check is for fingerprint.
        if (firstTime) {
            if (BiometricUtils.checkBiometricTouchIdSupport(requireContext())) {
                authenticateUser()
                TrackingHelper.trackNavigation(requireContext(), false, "codeacces-saisie")
                TrackingHelper.trackNavigation(
                    requireContext(),
                    false,
                    "connexion-touchid|oui"
                )
            } else if (activity != null) {
                activity?.setResult(
                    ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                    activity?.intent
                )
                activity?.finish()
            }
        } else {
            // Same gate as the face variant: an enable flow or an already activated method is
            // required before prompting.
            if (typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfscreen == ProcessCodePin.PROCESS_FACE_ID_ENABLE || AuthentifManager.faceIdActivated() || AuthentifManager.touchIdActivated()) {
                if (BiometricUtils.isBiometricPromptHardwareExist()) {
                    authenticateUser()
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    fun authenticateUser() {
        // Callbacks run on the main executor, so they may touch the activity and navigation
        // directly.
        biometricPrompt = BiometricPrompt(
            this, ContextCompat.getMainExecutor(
                requireContext()
            ), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the negative button and a user cancel count as a cancel; every other
                    // error code shows the failure toast and goes back to PIN entry.
                    if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                        onFingerprintAuthenticationCancel()
                    } else {
                        onFingerprintAuthenticationFailed()
                    }
                }

                // The outcome depends on typeOfscreen: the two enable flows activate their method
                // and finish with success, PIN login goes through the CGU check, and any other
                // type activates the method chosen in the popin and opens the main app.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    /** Si on veut activer ou désactiver le touch id depuis les paramametre de l'application */
                    if (typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE) {

                        AuthentifManager.activateTouchIdUser(requireContext())
                        activity?.setResult(
                            ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                            activity?.intent
                        )
                        activity?.finish()
                    } /* Si on veut activer le faceId depuis les paramètres de l'utilisateur */
                    else if (typeOfscreen == ProcessCodePin.PROCESS_FACE_ID_ENABLE) {
                        AuthentifManager.activateFaceIdUser()
                        activity?.setResult(
                            ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                            activity?.intent
                        )
                        activity?.finish()
                    }
                    /* Si c'est le login utilisateur par code pin */
                    else if (typeOfscreen == ProcessCodePin.PROCESS_CODE_LOGIN) {
                        // For PIN login, success does not open the app directly; the CGU state
                        // decides between the CGU screen, the error screen and the main app.
                        checkCGUsInitApp()
                    } else {
                        // Au démarrage de l'application
                        if (choosenType == TYPE_LOGIN.FACEUNLOCK_LOGIN) {
                            activity?.let {
                                // The method chosen in the popin is sent to the repository before
                                // being activated locally, here as FACE with a null second
                                // argument.
                                val sendFaceTouchTrackerMaif =
                                    MaifAuthRepository(it)
                                        .sendFaceTouchTrackerMaif(
                                            AUTH_METHOD.FACE,
                                            null
                                        )
                            }
                            AuthentifManager.activateFaceIdUser()
                        } else if (choosenType == TYPE_LOGIN.FINGERPRINT_LOGIN) {
                            activity?.let {
                                MaifAuthRepository(it)
                                    .sendFaceTouchTrackerMaif(
                                        AUTH_METHOD.TOUCH,
                                        null
                                    )
                            }
                            // The fingerprint choice is reported as TOUCH, then activated locally.
                            AuthentifManager.activateTouchIdUser(requireContext())
                        }
                        // The main app opens even if choosenType matched neither value.
                        if (activity != null) AuthentifRouter.launchMainAppNavigation(
                            requireActivity(),
                            activity?.intent
                        )
                    }
                    // The parent callback is called only after the branch above has run.
                    super.onAuthenticationSucceeded(result)
                }
            }
        )
        val negativeButtonListener =
            DialogInterface.OnClickListener { _, _ -> onFingerprintAuthenticationCancel() }
        // Fingerprint support takes precedence: on a device that supports both, the fingerprint
        // texts are used. For example, face-only support falls through to the face texts.
        if (BiometricUtils.checkBiometricTouchIdSupport(requireContext())) {
            biometricPromptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("Acme")
                .setSubtitle(getString(R.string.use_fingerprint_title_alert))
                .setDescription(getString(R.string.use_fingerprint_msg_alert))
                .setNegativeButtonText("Annuler").setConfirmationRequired(false).build()
        } else {
            // If neither check passes, no new prompt info is built and the prompt below only opens
            // when an earlier value is still set.
            if (BiometricUtils.checkBiometricFaceSupport(requireContext())) {
                biometricPromptInfo = BiometricPrompt.PromptInfo.Builder().setTitle("Acme")
                    .setSubtitle(getString(R.string.use_faceid_title_alert))
                    .setDescription(getString(R.string.use_faceid_msg_alert))
                    .setNegativeButtonText("Annuler").setConfirmationRequired(false).build()
            }
        }

        /**
         * Begine a biometrique prompt auth
         */
        if (biometricPromptInfo != null) biometricPrompt?.authenticate(biometricPromptInfo!!)
    }

    /**
     * Check cgus init
     *
     */
    fun checkCGUsInitApp() {
        // Init onboardind screen
        val factory = object : () -> CGUVViewModel {
            // Builds the view model with the fragment's context; because the provider is scoped to
            // this fragment, later calls return the same instance.
            override fun invoke(): CGUVViewModel = CGUVViewModel(requireContext())
        }
        // Get result
        val cguViewModel = ViewModelProvider(
            this,
            BaseViewModelFactory<CGUVViewModel>(
                factory
            )
        )[CGUVViewModel::class.java]

        // Get CGU PFM
        cguViewModel.liveData.observe(
            this,
            object : Observer<CGUVViewModel.CGUState> {
                // The observer follows the fragment's lifecycle rather than the view's.
                override fun onChanged(it: CGUVViewModel.CGUState) {
                    // Only the global CGU state is acted on; the PFM result also arrives here but
                    // is ignored.
                    if (CGUAppCode.APPLICATION_CODE_CGU_GLOBAL == it.appCode) {
                        redirectCGUScreens(
                            it, requireActivity(),
                            cguViewModel, this@TouchIdFragment
                        )
                    }

                }
            }
        )

        // Show loader
        showLoader()
        // Both requests are made after the loader is shown; the loader is hidden in
        // redirectCGUScreens once the global state reports success or an error.
        cguViewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM)
        cguViewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_GLOBAL)


    }

    /**
     * Hide the unsupported biometric options
     */
    fun initViews() {
        // Options the device cannot use are hidden; if neither is supported, both buttons
        // disappear and confirm cannot be enabled through them.
        context?.let {
            if (!BiometricUtils.checkBiometricFaceSupport(it)) {
                binding.btnFaceidActivate.visibility = View.GONE
            }
        }
        context?.let {
            if (!BiometricUtils.checkBiometricTouchIdSupport(it)) {
                binding.btnFingerprintActivate.visibility = View.GONE
            }
        }
    }

    fun initclickListeners() {
        binding.btnFingerprintCancel.setOnClickListener {
            // Only the touch-ID and face-ID enable flows report CANCEL here. Every other flow
            // continues into the main app.
            if (this.typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || this.typeOfscreen == ProcessCodePin.PROCESS_FACE_ID_ENABLE) {
                activity?.setResult(
                    ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                    activity?.intent
                )
                activity?.finish()
            } else {
                if (activity != null) AuthentifRouter.launchMainAppNavigation(
                    requireActivity(),
                    activity?.intent
                )
            }
        }
        // Any choice other than face, including fingerprint, takes the fingerprint path, and each
        // path is tracked.
        binding.btnFingerprintConfirm.setOnClickListener {
            if (choosenType == TYPE_LOGIN.FACEUNLOCK_LOGIN) {
                showFaceIdDialog(true)
                TrackingHelper.trackNavigation(context, "authentification|face_id")
            } else {
                showFingerprintDialog(true)
                TrackingHelper.trackNavigation(context, "authentification|touch_id")
            }
        }
    }

    /**
     * On auth cancel
     */
    fun onFingerprintAuthenticationCancel() {

        // The enable flows finish with CANCEL, PIN login returns to PIN entry, and any other flow
        // opens the main app without biometrics.
        if (this.typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || this.typeOfscreen == ProcessCodePin.PROCESS_FACE_ID_ENABLE) {
            activity?.setResult(
                ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                activity?.intent
            )
            activity?.finish()
        } else if (this.typeOfscreen == ProcessCodePin.PROCESS_CODE_LOGIN) {
            // The destination check stops navigate from being called when this fragment is no
            // longer the current destination, because Navigation throws when the action is not
            // found from the current destination.
            if (codepinNavController?.currentDestination?.id == R.id.touchIdFragment) codepinNavController?.navigate(
                TouchIdFragmentDirections.actionTouchIdFragmentToPinCodeSaisieFragment(true)
            )
        } else {
            if (activity != null) AuthentifRouter.launchMainAppNavigation(
                requireActivity(),
                activity?.intent
            )
        }

    }

    /**
     * On auth failed
     */
    fun onFingerprintAuthenticationFailed() {

        /* Affichage d'un message pour el repoke face ou touch id systeme*/


        Toast.makeText(context, "Connexion échouée...", Toast.LENGTH_SHORT).show()

        // After the toast, the user is sent back to PIN entry only if this fragment is still the
        // current destination.
        if (codepinNavController?.currentDestination?.id == R.id.touchIdFragment) codepinNavController?.navigate(
            TouchIdFragmentDirections.actionTouchIdFragmentToPinCodeSaisieFragment(true)
        )
    }

    /**
     * Redirect cgu screens
     *
     * @param cgu
     * @param activity
     * @param viewModel
     * @param lifecycleOwner
     */
    fun redirectCGUScreens(
        cgu: CGUVViewModel.CGUState, activity: FragmentActivity,
        viewModel: CGUVViewModel, lifecycleOwner: LifecycleOwner
    ) {
        // On success, mustBeValidated decides between the CGU acceptance screen and the main app.
        // If validation is needed but this fragment is no longer current, nothing navigates, yet
        // the observers are still removed.
        if (cgu.success) {
            hideLoader(false)
            if (cgu.mustBeValidated && codepinNavController?.currentDestination?.id == R.id.touchIdFragment) codepinNavController?.navigate(
                TouchIdFragmentDirections.actionTouchIdFragmentToCGUGlobalFragment()
            )
            else if (!cgu.mustBeValidated) {
                hideLoader(false)
                AuthentifRouter.launchMainAppNavigation(activity, activity.intent)
            }


            // Observers are removed only after a successful result; after an API or network error
            // they stay attached, so a later emission can redirect again.
            viewModel.liveData.removeObservers(lifecycleOwner)
        } else if (cgu.errorApi) {
            // An API error hides the loader and opens the CGU error screen with the argument true,
            // guarded by the same destination check.
            hideLoader(false)
            if (codepinNavController?.currentDestination?.id == R.id.touchIdFragment) {
                codepinNavController?.navigate(
                    TouchIdFragmentDirections.actionTouchIdFragmentToCGUsErrorFragment(
                        true
                    )
                )
            }
        } else if (cgu.errorNetwork) {
            // A network error also opens the CGU error screen. As in the API error branch, the
            // loader is hidden first.
            hideLoader(false)
            if (codepinNavController?.currentDestination?.id == R.id.touchIdFragment) {
                codepinNavController?.navigate(
                    TouchIdFragmentDirections.actionTouchIdFragmentToCGUsErrorFragment(
                        true
                    )
                )
            }
        }
    }
}
