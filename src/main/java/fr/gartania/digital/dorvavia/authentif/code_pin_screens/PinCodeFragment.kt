/*
 * Runs the screen where the user types a numeric access code and checks it against the saved code.
 * Keypad taps reach onClick, which builds the code and calls checkWithCodePinSaved once it is
 * full. typeOfProcess, read from the base class, then picks the outcome: turn on fingerprint or
 * face unlock, turn the code off, or log in. Login checks the terms-of-use versions and then opens
 * either the terms screen or the main app. onCreate sets the back-button rules, and onViewCreated
 * wires the keypad, may jump straight to the biometric screen, and then sets which controls are
 * shown.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.authentif.BiometricUtils
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.greendao_models.MaifAccesCodeApp
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import maif.module.commondatamodule.fr.repositories.maif_auth.AUTH_METHOD
import maif.module.commondatamodule.fr.repositories.maif_auth.MaifAuthRepository

class PinCodeFragment : CommonCodePinFragment(), View.OnClickListener {

    /**
     * Each keypad button is identified by its tag, parsed as an integer, so every button must
     * carry a numeric string tag; the back tag deletes a digit and any other value is a digit.
     */
    override fun onClick(v: View) {
        when ((v.tag as String).toInt()) {
            ProcessPinCodeActivityNav.BACK_BUTTON_TAG -> {
                requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).visibility =
                    View.GONE
                deleteLastChiffre()
            }
            else -> {
                // A digit is accepted only while numberOfClick is at most lenghtCodePin - 1; with
                // a length of 4, counts 0 to 3 pass and 4 is rejected.
                if (numberOfClick <= lenghtCodePin - 1) {
                    requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).visibility =
                        View.GONE
                    addChiffreToCodePin((v.tag as String?)!!.toInt())
                }
                // This test is outside the guard above, so the check runs in the same tap that
                // adds the last digit, and again on any later digit tap while the code is still
                // full.
                if (codePinResult.length == lenghtCodePin) {
                    checkWithCodePinSaved()
                }
            }
        }
    }

    /**
     * Builds the forgotten-code dialog only when the fragment is attached to an activity and
     * context, since both are needed below.
     */
    private fun forgetCodePopin() {
        if (activity != null && context != null) {
            val builder =
                AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
            // The preference is cleared as soon as the dialog is built, whether or not the user
            // then continues.
            Preferences.setShowPincodePopin(context, false)
            builder.setTitle("Code d\'accès oublié")
                .setMessage("Pour créer un nouveau code d\'accès, vous devrez vous reconnecter à l'application")
            builder.setPositiveButton("Continuer") { _: DialogInterface?, _: Int ->
                activity?.let { AuthentifManager.disconnectUser(it) }
                activity?.let { LoginUtil.startLoginActivity(it, null) }
                activity?.finishAffinity()
            }
            builder.setNegativeButton(getString(R.string.annuler)) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
            val dialog = builder.create()
            // The button colour is set once the dialog is shown, because the dialog's buttons can
            // only be fetched from that point.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.popin_button)
                )
            }
            // Back or a tap outside cannot close the dialog; the user must pick one of the two
            // buttons.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * The view model is scoped to this fragment. The observer is attached before the global terms
     * request, so the result reaches redirectCGUScreens.
     */
    fun checkCGUsInitApp() {
        val cguVersioningViewModel = ViewModelProviders.of(
            this,
            BaseViewModelFactory { CGUVViewModel(requireContext()) }
        )
            .get(CGUVViewModel::class.java)
        cguVersioningViewModel.liveData.observe(
            this,
            Observer { cgu ->
                redirectCGUScreens(
                    cgu,
                    requireActivity(),
                    cguVersioningViewModel,
                    this
                )
            }
        )
        cguVersioningViewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_GLOBAL.code)
    }

    /**
     * Counts as a match only when a saved code exists and equals the typed code; a null saved code
     * goes to the failure branch.
     */
    fun checkWithCodePinSaved() {
        if (AuthentifManager.getPinCodeSaved()
                ?.let { codePinResult == it } == true
        ) {
            TrackingHelper.trackThisScreen(activity, "codeacces-active")
            if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE) { // enregistrer
                codepinNavController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                        false
                    )
                )
            } else if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
                disableCodePin()
            } else {
                activity?.let { MaifAuthRepository(it).sendFaceTouchTrackerMaif(AUTH_METHOD.CODE, null) }
                checkCGUsInitApp()
            }
        } else {
            // A wrong code, or no saved code, calls the two base-class failure handlers in this
            // order.
            failCodePin()
            failThreeNumber()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only takes over back presses
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
                    OnBackPressedCallback
                    (true) {
                    override fun handleOnBackPressed() {
                       activity?.let { mActivity ->
                            try {
                                // In the enable and disable flows, back returns the cancel result
                                // code along with the activity's own intent, so the caller knows
                                // nothing changed.
                                if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE
                                ) {
                                    activity?.setResult(
                                        ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                                        activity?.intent
                                    )
                                    activity?.finish()
                                } else {
                                    // In the login flow, the activity task is closed only when
                                    // showAlertParcoursCritique returns false; if the view is
                                    // already gone, nothing happens.
                                    if (view != null && !LoginUtil.showAlertParcoursCritique(
                                            mActivity,
                                            view!!
                                        )
                                    ) {
                                        this@PinCodeFragment.activity?.finishAffinity()
                                    }
                                }
                           } catch (e: Exception) {
                               e.printStackTrace()
                           }
                       }
                    }
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pin_code_saisie, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): PinCodeFragment {
            val fragment = PinCodeFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment, as the click listener, to the base class's initButtons.
        super.initButtons(this)
        requireActivity().theme.applyStyle(R.style.maifLogin, true)
        println("process $typeOfProcess")
        // Both extras default to 0, so the screen is tracked only when both are non-zero; x=120
        // with y=0 is not tracked.
        val x = requireActivity().intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
        val y = requireActivity().intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
        if ((x != 0 && y != 0)) {
            TrackingHelper.trackThisScreen(activity, "codeacces-saisie")
        }
        // Runs before initView, so the fragment may navigate to the biometric screen before its
        // controls are set.
        processTouchIdAuth()
        initView()
    }

    /**
     * Skipped when turning the code off and when no user is saved.
     */
    fun processTouchIdAuth() {
        if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
            return
        }
        val user: MaifUser = AuthentifManager.userSaved ?: return
        val accessCodePin: MaifAccesCodeApp? = AuthentifManager.accesCodeSaved
        var faceTouchIdDisable = false
        // "touchdisabled" is read only when present, so a missing argument leaves biometrics
        // allowed.
        if (arguments?.get("touchdisabled") != null) {
            faceTouchIdDisable = requireArguments().getBoolean("touchdisabled")
        }
        // Example: no saved access code, toudIdActivated true, no "touchdisabled" argument, so the
        // biometric screen opens at once.
        if (!faceTouchIdDisable && (accessCodePin?.faceId == true || user.toudIdActivated)) {
            codepinNavController?.navigate(
                PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                    false
                )
            )
        }
    }

    fun initView() {
        if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN) {
            requireView().findViewById<Button>(R.id.forget_code_textview).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.forget_code_textview).setOnClickListener {
                TrackingHelper.trackThisScreen(activity, "codeacces-oublie")
                forgetCodePopin()
            }
        }
        // && binds tighter than ||, so the card shows if fingerprint is on and supported, or if
        // face is on and supported.
        val showTouchFaceId =
            AuthentifManager.touchIdActivated() && context?.let { BiometricUtils.checkBiometricTouchIdSupport(it) } == true ||
                    AuthentifManager.faceIdActivated() && context?.let { BiometricUtils.checkBiometricFaceSupport(it) } == true
        if (showTouchFaceId) {
            requireView().findViewById<CardView>(R.id.activity_process_pin_code_number_touch_face_card).visibility =
                View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_number_touch_face_button)
                .setOnClickListener { codepinNavController?.navigate(PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                    false)) }
        }

        // When both are on, the fingerprint icon wins because it is tested first.
        if (AuthentifManager.touchIdActivated()) {
            requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_number_touch_face_button)
                .setImageResource(
                    R.drawable.fingerprint_picto
                )
        } else if (AuthentifManager.faceIdActivated()) {
            requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_number_touch_face_button)
                .setImageResource(R.drawable.faceid_picto)
        }

        // Runs last, so in the enable and disable flows it overrides what was set above: cancel is
        // shown, and the forgot-code link and biometric card are hidden.
        if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
            val cancelButton =
                requireView().findViewById<Button>(R.id.activity_process_pin_code_cancel_button)
            cancelButton?.visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.forget_code_textview).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.activity_process_pin_code_number_touch_face_card).visibility =
                View.GONE
        }
    }

    fun redirectCGUScreens(
        cgu: CGUVViewModel.CGUState,
        activity: FragmentActivity,
        viewModel: CGUVViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // Results with no success flag and no error flag lead to no action.
        if (cgu.success) {
            if (cgu.mustBeValidated) {
                // Navigates to the terms screen only if the pin entry screen is still the current
                // one, so a repeated result does not navigate twice from another destination.
                val id = codepinNavController?.currentDestination?.id
                if (id == R.id.pinCodeSaisieFragment) {
                    codepinNavController?.navigate(
                        PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUGlobalFragment()
                    )
                }
            } else if (!cgu.mustBeValidated) {
                BatchTracker.batchTrackThisEvent(activity, "STEP_cgumaif_ok", null, null)
                AuthentifRouter.launchMainAppNavigation(activity, activity.intent)
            }
            // In both success cases the PFM terms are requested next, and this owner's observers
            // are then removed, so later updates no longer call this method.
            viewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM.code)
            viewModel.liveData.removeObservers(lifecycleOwner)
        } else if (cgu.errorApi) {
            // An API error opens the error screen with true; a network error below uses the
            // screen's default argument.
            codepinNavController?.navigate(
                PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUsErrorFragment(
                    true
                )
            )
        } else if (cgu.errorNetwork) {
            codepinNavController?.navigate(
                PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUsErrorFragment()
            )
        }
    }
}
