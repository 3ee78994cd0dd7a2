/*
 * Runs the biometric step of the pin code flow. Depending on the process type in the hosting
 * activity's intent and the "create" argument, it either shows a choice between face and
 * fingerprint unlock or starts biometric authentication at once. Authentication uses the AndroidX
 * BiometricPrompt when BiometricUtils reports prompt hardware, and otherwise
 * FingerprintDialogFragment, which reports back through the FingerprintAuthResultListener methods
 * implemented here. Each outcome leads to one of four places: the activity finishes with a success
 * or cancel result, the user goes back to pin entry, the terms of use are checked before entering
 * the app, or the main app navigation is launched. The pin code NavController is shared through a
 * top-level variable that onViewCreated sets and onDestroy clears, and onViewCreated must read
 * typeOfscreen before any button, dialog or prompt callback runs.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.authentif.BiometricUtils
import fr.gartania.digital.dorvavia.authentif.FingerprintDialogFragment
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode.APPLICATION_CODE_CGU_GLOBAL
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode.APPLICATION_CODE_CGU_PFM
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

import maif.module.commondatamodule.fr.repositories.maif_auth.AUTH_METHOD
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthRepository

// Nav controller of the pin code screens, set when the view is created
var codepinNavController: NavController? = null

/**
 * Which biometric the user picked on the choice screen. Only the radio button handlers assign a
 * value, and they only ever assign the two biometric values.
 */
enum class TYPE_LOGIN {
    FINGERPRINT_LOGIN ,
    FACEUNLOCK_LOGIN,
    CODE_LOGIN
}


/**
 * Implements the legacy dialog's listener, so the FingerprintDialogFragment path and the
 * BiometricPrompt error callback lead into the same cancel and failure handling.
 */
class TouchIdFragment : FragmentLoader(), FingerprintDialogFragment.FingerprintAuthResultListener {
    private var param1: String? = null
    private var param2: String? = null
    private var dialog: AlertDialog? = null
    /**
     * Copied from the "create" argument. True shows the face and fingerprint choice popin; false
     * starts authentication straight away.
     */
    var create: Boolean = false
    /**
     * Process type taken from the intent's "process_type" extra. Almost every outcome branch
     * compares against it, so onViewCreated must set it before any callback reads it.
     */
    lateinit var typeOfscreen: ProcessCodePin

    /**
     * Assigned only by a radio click. The confirm button and the fallthrough branch of the prompt
     * success callback read it, so a choice must have been made before either runs.
     */
    private lateinit var choosenType: TYPE_LOGIN

   /**
    * Replaced on each authenticateUser call. The prompt info is only assigned when a biometric
    * support check passes, and only a non-null info leads to authenticate.
    */
   var biometricPrompt: BiometricPrompt? = null
   var biometricPromptInfo: BiometricPrompt.PromptInfo? = null


    @RequiresApi(Build.VERSION_CODES.P)
    private fun demandeFingerPrint() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.use_fingerprint_msg_alert)
            .setTitle(R.string.use_fingerprint_title_alert)

        builder.setPositiveButton(R.string.fingerprint_activate) { dialogInterface, i ->
            authenticateUser()
            dialogInterface.dismiss()
            TrackingHelper.trackNavigation(requireContext(), false, "codeacces-saisie")
            TrackingHelper.trackNavigation(
                requireContext(),
                false,
                "connexion-touchid|oui"
            )
        }
        ///choice when user want to skip this step
        builder.setNegativeButton(R.string.fingerprint_skip) { dialogInterface, i ->
            TrackingHelper.trackNavigation(
                requireContext(),
                false,
                "codeacces-ecran-transition|plus-tard"
            )
            TrackingHelper.trackNavigation(
                requireContext(),
                false,
                "connexion-touchid|non"
            )
            dialogInterface.dismiss()
            if (typeOfscreen == ProcessCodePin.PROCESS_TOUCH_ID_ENABLE) {
                activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
                activity?.finish()
            }
        }

        // Get the AlertDialog from create()
        dialog = builder.create()

        ///don't dismiss popup if it's touched except if we dismiss it manualy
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnCancelListener(DialogInterface.OnCancelListener { dialog ->
            activity?.setResult(ResultCode.PINCODE_ACTIVITY_CANCEL.value, activity?.intent)
            activity?.finish()
        })
        dialog!!.show()
    }


    /**
     * Makes the two SquareRadioButtons mutually exclusive by hand and enables confirm once either
     * one is picked. For example, tapping face sets choosenType to FACEUNLOCK_LOGIN, unchecks
     * fingerprint, checks face and enables confirm.
     */
    private fun initRadioButtons() {

            view?.findViewById<SquareRadioButton>(R.id.btn_faceid_activate)?.setOnClickListener{
                choosenType = TYPE_LOGIN.FACEUNLOCK_LOGIN;
                view?.findViewById<SquareRadioButton>(R.id.btn_fingerprint_activate)?.isChecked = false
                view?.findViewById<SquareRadioButton>(R.id.btn_faceid_activate)?.isChecked = true
                view?.findViewById<Button>(R.id.btn_fingerprint_confirm)?.isEnabled = true

            }
            view?.findViewById<SquareRadioButton>(R.id.btn_fingerprint_activate)?.setOnClickListener{
                choosenType = TYPE_LOGIN.FINGERPRINT_LOGIN;
                view?.findViewById<SquareRadioButton>(R.id.btn_faceid_activate)?.isChecked = false
                view?.findViewById<SquareRadioButton>(R.id.btn_fingerprint_activate)?.isChecked = true
                view?.findViewById<Button>(R.id.btn_fingerprint_confirm)?.isEnabled = true
            }
    }

    /**
     * Face counterpart of showFingerprintDialog, but with no fallback. Without prompt hardware
     * nothing is shown and the screen stays as it is.
     */
    private fun showFaceIdDialog(firstTime: Boolean) {
        if (BiometricUtils.isBiometricPromptHardwareExist) {
            /// if user want activate for the first time fingerprint
            demandUserIfActivatedFaceId(firstTime)
        }
    }

    /**
     * Picks the authentication path. It uses the BiometricPrompt flow when hardware for it exists;
     * otherwise it shows the legacy fingerprint dialog, whose result arrives through the
     * onFingerprintAuthentication callbacks below.
     */
    private fun showFingerprintDialog(firstTime: Boolean) {
        if (BiometricUtils.isBiometricPromptHardwareExist) {
            /// if user want activate for the first time fingerprint
            demandUserIfActivatedTouchId(firstTime)
        } else {
            try {
                val dialog: DialogFragment = FingerprintDialogFragment.newInstance(this)

                // Shown as a child of this fragment, so a recreated dialog finds this fragment
                // again as its listener. If the fragment is detached, the dialog is not shown but
                // the screen is still tracked.
                if (isAdded) dialog.show(childFragmentManager, "DIALOG_FRAGMENT_TAG")

                TrackingHelper.trackThisScreen(
                    activity,
                    "connexion-touchid"
                )
            } catch (e: Exception) {
                // Any failure while building or showing the dialog is only printed, so the user
                // stays on this screen.
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a prompt whose callback runs on the main executor and then shows it. Fingerprint
     * support is checked before face support, so a device with both gets the fingerprint texts. If
     * neither check passes, biometricPromptInfo keeps its previous value: with null nothing is
     * shown, and with an earlier info that info is shown again.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun authenticateUser() {
        println("authenticateUser")

        biometricPrompt = BiometricPrompt(this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // A user cancel or the negative button counts as a cancel. Any other error
                    // code is treated as a failure, which shows a toast and returns to pin entry.
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                        onFingerprintAuthenticationCancel()
                    } else {
                        onFingerprintAuthenticationFailed()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    println("succeed")
                    // The outcome depends on the process. Enable flows store the activation and
                    // finish with success. The login flow checks the terms before entering the
                    // app. Any other process activates the biometric picked on the choice screen,
                    // reports it to the auth repository and enters the app.
                    if (typeOfscreen == PROCESS_TOUCH_ID_ENABLE) {
                        AuthentifManager.activateTouchIdUser(requireContext())
                        activity?.setResult(
                            ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                            activity?.intent
                        )
                        activity?.finish()
                    }else if (typeOfscreen == PROCESS_FACE_ID_ENABLE) {
                        AuthentifManager.activateFaceIdUser(requireContext())
                        activity?.setResult(
                            ResultCode.PINCODE_ACTIVITY_SUCCESS.value,
                            activity?.intent
                        )
                        activity?.finish()
                    } else if(typeOfscreen == PROCESS_CODE_LOGIN){
                        checkCGUsInitApp()
                    }else {
                        // This branch needs choosenType to have been set by a radio click before
                        // the prompt succeeds.
                        if (choosenType == TYPE_LOGIN.FACEUNLOCK_LOGIN){
                            activity?.let { MaifAuthRepository(it).sendFaceTouchTrackerMaif(AUTH_METHOD.FACE, null) }
                            AuthentifManager.activateFaceIdUser(requireContext())
                        }else if (choosenType == TYPE_LOGIN.FINGERPRINT_LOGIN){
                            activity?.let { MaifAuthRepository(it).sendFaceTouchTrackerMaif(AUTH_METHOD.TOUCH, null) }
                            AuthentifManager.activateTouchIdUser(requireContext())
                        }
                        activity?.let { it1 -> AuthentifRouter.launchMainAppNavigation(it1, activity?.intent) }
                    }
                    super.onAuthenticationSucceeded(result)
                }
            })

        val listener = object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                onFingerprintAuthenticationCancel()
            }
        }

        if (BiometricUtils.checkBiometricTouchIdSupport(requireContext())) {
            biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Mutuelo")
                .setSubtitle(getString(R.string.use_fingerprint_title_alert))
                .setDescription(getString(R.string.use_fingerprint_msg_alert))
                .setNegativeButtonText("Annuler")
                .setConfirmationRequired(false)
                .build()
        } else if (BiometricUtils.checkBiometricFaceSupport(requireContext())) {
            biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Mutuelo")
                .setSubtitle(getString(R.string.use_faceid_title_alert))
                .setDescription(getString(R.string.use_faceid_msg_alert))
                .setNegativeButtonText("Annuler")
                .setConfirmationRequired(false)
                .build()
        }

        // Displays the "log in" prompt.
        biometricPromptInfo?.let { promptInfo ->
            biometricPrompt?.authenticate(promptInfo)
        }
    }

    /**
     * Gets a view model scoped to this fragment, observes its state with this fragment as
     * lifecycle owner, and requests the global terms. The observer is registered before the
     * request so that the resulting state reaches redirectCGUScreens. The loader shown here stays
     * up until that method hides it.
     */
    fun checkCGUsInitApp() {
        val cguVViewModel =
            ViewModelProviders.of(this,
                BaseViewModelFactory { CGUVViewModel(requireContext()) })
                .get(CGUVViewModel::class.java);


        cguVViewModel.liveData.observe(this) { cgu ->
             redirectCGUScreens(
                cgu,
                requireActivity(),
                cguVViewModel,
                this
            )
        }

        showLoader();
        cguVViewModel.getCGUs(APPLICATION_CODE_CGU_GLOBAL.code);
    }

     /**
      * In the shown code this is called with firstTime = true, from the confirm button. On a first
      * time, it prompts if face is supported; otherwise it finishes with success without
      * activating anything. Otherwise it prompts only for an enable flow or when face or
      * fingerprint is already activated.
      */
     @RequiresApi(Build.VERSION_CODES.P)
     fun demandUserIfActivatedFaceId(firstTime: Boolean) {

        /// if user want activate for the first time finger print
        if (firstTime) {
            if(BiometricUtils.checkBiometricFaceSupport(requireContext())) {
                authenticateUser()
                TrackingHelper.trackNavigation(requireContext(), false, "codeacces-saisie")
                TrackingHelper.trackNavigation(
                    requireContext(),
                    false,
                    "connexion-touchid|oui"
                )
            }else{
                activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
                activity?.finish()
            }
        } else {
            /// if user is already in connected state
            if (typeOfscreen == PROCESS_TOUCH_ID_ENABLE ||
                typeOfscreen == PROCESS_FACE_ID_ENABLE ||
                AuthentifManager.faceIdActivated() ||
                AuthentifManager.touchIdActivated()
            ) {
                 if(BiometricUtils.isBiometricPromptHardwareExist) {
                     authenticateUser()
                 }
            }
        }
    }


    /**
     * Same rules as the face version, but the first-time check is for fingerprint support.
     * onViewCreated reaches this with firstTime = false when "create" is false. For example,
     * PROCESS_CODE_LOGIN with touch ID already activated shows the prompt, while with neither
     * biometric activated no prompt appears.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun demandUserIfActivatedTouchId(firstTime: Boolean) {


        /// if user want activate for the first time finger print
        if (firstTime) {
            if(BiometricUtils.checkBiometricTouchIdSupport(requireContext())) {
                authenticateUser()
                TrackingHelper.trackNavigation(requireContext(), false, "codeacces-saisie")
                TrackingHelper.trackNavigation(
                    requireContext(),
                    false,
                    "connexion-touchid|oui"
                )
            }else{
                activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
                activity?.finish()
            }
        } else {
            /// if user is already in connected state
            if (typeOfscreen == PROCESS_TOUCH_ID_ENABLE ||
                typeOfscreen == PROCESS_FACE_ID_ENABLE ||
                AuthentifManager.faceIdActivated() ||
                AuthentifManager.touchIdActivated()
            ) {
                if(BiometricUtils.isBiometricPromptHardwareExist) {
                    authenticateUser()
                }
            }
        }
    }

    /**
     * Hides each choice whose biometric the device doesn't support. If context is null, the let
     * yields null, which does not equal false, so nothing is hidden.
     */
    fun initViews() {

        if(context?.let { BiometricUtils.checkBiometricFaceSupport(it) } == false){
            view?.findViewById<SquareRadioButton>(R.id.btn_faceid_activate)?.visibility = View.GONE
        }

        if(context?.let { BiometricUtils.checkBiometricTouchIdSupport(it) } == false){
            view?.findViewById<SquareRadioButton>(R.id.btn_fingerprint_activate)?.visibility = View.GONE

        }
    }

    /**
     * Cancel returns a cancel result only for the touch ID enable flow; every other process, face
     * ID enable included, goes on into the main app. Confirm always passes firstTime = true, and
     * any choice other than face takes the fingerprint path.
     */
    fun initclickListeners() {


        view!!.findViewById<Button>(R.id.btn_fingerprint_cancel)
            .setOnClickListener {
                if (typeOfscreen == PROCESS_TOUCH_ID_ENABLE) {
                    activity?.setResult(ResultCode.PINCODE_ACTIVITY_CANCEL.value, activity?.intent)
                    activity?.finish()
                } else {
                    activity?.let { AuthentifRouter.launchMainAppNavigation(it, activity?.intent) }
                }
            }


        view!!.findViewById<Button>(R.id.btn_fingerprint_confirm)
            .setOnClickListener {
                if (choosenType == TYPE_LOGIN.FACEUNLOCK_LOGIN) {
                    showFaceIdDialog(true)
                    TrackingHelper.trackNavigation(context, "authentification|face_id")
                }else{
                    showFingerprintDialog(true)
                    TrackingHelper.trackNavigation(context, "authentification|touch_id")
                }
            }

    }

    /**
     * Back presses are intercepted only while this fragment is at least started, because the
     * callback is registered with the fragment as its lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    if (activity != null) {
                        try {
                            // The catch also covers a back press that arrives before typeOfscreen
                            // is set, because reading an uninitialized lateinit property throws.
                            if (typeOfscreen == ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME) {
                                activity?.let { AuthentifRouter.launchMainAppNavigation(it, activity?.intent) }
                            }else{
                                // First-time setup enters the app. Every other process returns to
                                // pin entry with the action's Boolean argument set to true.
                                codepinNavController?.navigate(
                                    TouchIdFragmentDirections.
                                    actionTouchIdFragmentToPinCodeSaisieFragment(true))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_touch_id, container, false)
    }

    /**
     * The shared controller is cleared only when the activity is finishing. When the fragment is
     * recreated, the next onViewCreated replaces the controller instead.
     */
    override fun onDestroy() {
        if (activity?.isFinishing == true) {
            codepinNavController = null
        }
        super.onDestroy()
    }

    //* cancel the fingerprint authentication
    //*/
    override fun onFingerprintAuthenticationCancel() {

        // Enable flows hand a cancel result back to the caller. The login flow falls back to pin
        // entry. Any other process enters the main app without activating a biometric.
        if ( typeOfscreen == PROCESS_TOUCH_ID_ENABLE || typeOfscreen == PROCESS_FACE_ID_ENABLE) {
            activity?.setResult(ResultCode.PINCODE_ACTIVITY_CANCEL.value, activity?.intent)
            activity?.finish()
        } else {
            if(typeOfscreen == ProcessCodePin.PROCESS_CODE_LOGIN) {
                val idFragment = codepinNavController?.currentDestination?.id
                // Navigating only when this fragment is the current destination avoids calling an
                // action the current destination doesn't own, which the Navigation library rejects
                // with an exception.
                if (idFragment == R.id.touchIdFragment) {
                    codepinNavController?.navigate(
                            TouchIdFragmentDirections.
                            actionTouchIdFragmentToPinCodeSaisieFragment(true)
                    )
                }
            }else{
                activity?.let { AuthentifRouter.launchMainAppNavigation(it, activity?.intent) }
            }

        }
    }


    //*
    // Called when the fingerprint does not match with any of the fingerprints registered on the device.
    // */

    override fun onFingerprintAuthenticationFailed() {
        // Used both by the legacy dialog and by non-cancel BiometricPrompt errors. In every
        // process, enable flows included, the toast is followed by a return to pin entry if this
        // fragment is still the current destination.
        Toast.makeText(this.context, "Connexion échouée...", Toast.LENGTH_SHORT).show()
        val idFragment = codepinNavController?.currentDestination?.id
        if (idFragment == R.id.touchIdFragment) {
            codepinNavController?.navigate(
                    TouchIdFragmentDirections.
                    actionTouchIdFragmentToPinCodeSaisieFragment(true)
            )
        }
    }

    /**
     * Success from the legacy fingerprint dialog. Unlike the prompt callback, the fallthrough
     * branch here always activates and reports touch ID without reading choosenType.
     */
    override fun onFingerprintAuthenticationSucceed() {
        if (typeOfscreen == PROCESS_TOUCH_ID_ENABLE || typeOfscreen == PROCESS_FACE_ID_ENABLE) {
            activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
            activity?.finish()
        }else if(typeOfscreen == ProcessCodePin.PROCESS_CODE_LOGIN){
            checkCGUsInitApp()
        } else {
            AuthentifManager.activateTouchIdUser(activity)
            activity?.let { MaifAuthRepository(it).sendFaceTouchTrackerMaif(AUTH_METHOD.TOUCH, null) }
            activity?.let { AuthentifRouter.launchMainAppNavigation(it, activity?.intent) }
        }

    }

    /**
     * Order matters here. The controller and typeOfscreen are set before showFingerprintDialog can
     * start a prompt whose callbacks use them. The "process_type" extra must be a ProcessCodePin
     * and the "create" argument must be a Boolean, or the casts throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codepinNavController = Navigation.findNavController(view)

        typeOfscreen = activity?.intent?.getSerializableExtra("process_type") as ProcessCodePin
        create = arguments?.get("create") as Boolean

        // When create is false, the choice is skipped and authentication starts at once with
        // firstTime = false. When it is true, the choice popin is shown and the fragment waits for
        // confirm.
        if (!create) {
          showFingerprintDialog(create)
        }else
        {
            view!!.findViewById<CoordinatorLayout>(R.id.popin_touchid).visibility = View.VISIBLE
        }

        // Runs in both cases, so unsupported options are hidden and the listeners are attached
        // whether or not the popin is visible.
        initViews()
        initRadioButtons()
        initclickListeners()
    }

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates a new instance with the given parameters.
         * @param param1
         * @param param2
         * @return a new TouchIdFragment
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): TouchIdFragment {
            // The bundle holds only param1 and param2. onViewCreated also reads a "create" Boolean
            // from the arguments.
            val fragment = TouchIdFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Routes on the terms state. On success, it opens the global terms screen when the terms must
     * be validated and otherwise enters the app. API and network errors each open the terms error
     * screen, the API one with its Boolean argument set to true. A state with none of the three
     * flags set changes nothing and leaves the loader showing.
     */
    fun redirectCGUScreens(
        cgu: CGUVViewModel.CGUState,
        activity: FragmentActivity,
        model: CGUVViewModel,
        lifecycleOwner: LifecycleOwner
    ){

        if (cgu.success) {
            hideLoader(false);
            if (cgu.mustBeValidated) {
                val idFragment = codepinNavController?.currentDestination?.id
                // Same guard on the current destination as in the other navigations.
                if (idFragment == R.id.touchIdFragment) {
                    codepinNavController?.navigate(
                        TouchIdFragmentDirections.
                        actionTouchIdFragmentToCGUGlobalFragment()
                    )
                }
            } else if (!cgu.mustBeValidated) {
                hideLoader(false);
                BatchTracker.batchTrackThisEvent(
                    activity,
                    "STEP_cgumaif_ok",
                    null,
                    null
                );
                AuthentifRouter.launchMainAppNavigation(activity, activity.intent);

            }
            // Runs after both success branches: it requests the PFM terms and then removes this
            // owner's observers, so states that arrive afterwards don't come back into this
            // method.
            model.getCGUs(APPLICATION_CODE_CGU_PFM.code);
            model.liveData.removeObservers(lifecycleOwner)
        } else if (cgu.errorApi) {
            hideLoader(false);
            val idFragment = codepinNavController?.currentDestination?.id
            if (idFragment == R.id.touchIdFragment) {
                codepinNavController?.navigate(
                    TouchIdFragmentDirections.
                    actionTouchIdFragmentToCGUsErrorFragment(
                        true
                    )
                )
            }
        } else if (cgu.errorNetwork) {
            hideLoader(false);
            val idFragment = codepinNavController?.currentDestination?.id
            if (idFragment == R.id.touchIdFragment) {
                codepinNavController?.navigate(
                    TouchIdFragmentDirections.
                    actionTouchIdFragmentToCGUsErrorFragment()
                )
            }
        }
    };
}
