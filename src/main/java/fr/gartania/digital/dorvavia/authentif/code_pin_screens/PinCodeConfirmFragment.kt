/*
 * Second step of PIN creation: it reads a re-entered PIN from the keypad and compares it with
 * codePinResultTemp, which PinCodeCreateFragment.checkCodePin sets before navigating here. Digit
 * taps come into onClick and build up the entry in the base class. Once lenghtCodePin digits are
 * typed, checkWithCodePinSavedTemp either activates and stores the PIN, or shows a mismatch error
 * and resets the entry. On success during first-time enabling, processTouchIdAuth picks the
 * touch-ID screen or the main app; other processes finish with a success result. Back presses are
 * intercepted instead of getting the default back handling.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.Manifest.permission
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.authentif.BiometricUtils
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PinCodeConfirmFragment : CommonCodePinFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This enabled callback replaces the default back behaviour for this screen.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    try {
                        // During first-time enabling, backing out skips the rest of PIN setup and
                        // goes on to the main app with the original launch intent. Any other
                        // process reports PINCODE_ACTIVITY_CANCEL to the caller, passing back that
                        // same intent, and closes the activity.
                        when (typeOfProcess) {
                            ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME -> AuthentifRouter.launchMainAppNavigation(
                                requireActivity(),
                                activity?.intent
                            )

                            else -> {
                                activity?.setResult(
                                    ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                                    activity?.intent
                                )
                                activity?.finish()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        // The fragment is registered as the lifecycle owner, so the dispatcher uses this callback
        // only while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pin_code_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes this fragment, as a View.OnClickListener, to the base class's button setup, so
        // keypad taps reach onClick below.
        super.initButtons(this)
        TrackingHelper.trackThisScreen(activity, "codeacces-creation-confirmation")
    }

    override fun onClick(v: View?) {
        // Keypad tags must be numeric strings. Digit buttons carry their digit, and the delete
        // button carries BACK_BUTTON_TAG.
        val viewTag = Integer.valueOf(v?.tag as String)

        if (viewTag != ProcessPinCodeActivityNav.BACK_BUTTON_TAG) {

            // Digits are accepted only while numberOfClick is below lenghtCodePin. With a length
            // of 4, counts 0 to 3 pass and any further taps are ignored. A previous mismatch
            // message is hidden as soon as a new digit is accepted.
            if (numberOfClick <= lenghtCodePin - 1) {
                view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!
                    .visibility = View.GONE
                addChiffreToCodePin(viewTag)
            }

            // This check runs after every digit tap, so the comparison starts the moment the last
            // digit lands, with no separate validate step.
            if (codePinResult.length == lenghtCodePin) {
                checkWithCodePinSavedTemp()
            }

        } else {
            // The delete key also hides the error message before removing the last digit.
            view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!
                .visibility = View.GONE
            deleteLastChiffre()
        }
    }

    /**
     * Compares the full entry with codePinResultTemp, the code typed on the creation screen.
     */
    fun checkWithCodePinSavedTemp() {
        if (codePinResultTemp == codePinResult) {
            // Activé le code pin authentif
            AuthentifManager.activateCodePinUser(activity)
            AuthentifManager.createCodePin(codePinResult, activity)
            TrackingHelper.trackThisScreen(activity, "codeacces-creation-confirmation")

            // Only first-time enabling moves on to the biometric offer. Every other process
            // returns PINCODE_ACTIVITY_SUCCESS, with no result intent, and closes the activity.
            if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME) {
                processTouchIdAuth()
            } else {
                activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value)
                activity?.finish()
            }

        } else {
            // On a mismatch, the error is shown and announced, the typed digits and indicators are
            // cleared, and numberOfClick returns to 0. The next tap then starts a fresh attempt
            // against the unchanged codePinResultTemp.
            failNotMatchingConfirmCode()
            clearSaisie()
            deselectAllIndicators()
            numberOfClick = 0
        }

    }


    /**
     * Puts R.string.pincode_matching_error into the error text view and makes it visible. When
     * TalkBack is enabled, the same text is also spoken.
     */
    fun failNotMatchingConfirmCode() {
        view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!.setText(R.string.pincode_matching_error)
        view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!
            .setVisibility(View.VISIBLE)
        this.activity?.let {
            AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(
                it,
                getString(R.string.pincode_matching_error)
            )
        }
    }

    /**
     * Decides what follows a confirmed first-time PIN: the touch-ID screen with create set to true
     * when biometric enrolment is found, or otherwise the main app with the activity's intent.
     */
    fun processTouchIdAuth() {
        activity?.apply {

            // The BiometricUtils check covers enrolled fingerprints or faces. If it fails, the
            // older fingerprint-only API is tried on API 23 and later, and older devices go
            // straight to the main app.
            if (BiometricUtils.isBiometricPromptHardwareExist && BiometricUtils.ifHasFingerprintOrFaceEnrolled(
                    this
                )
            ) {

                codepinNavController?.navigate(
                    PinCodeConfirmFragmentDirections.actionPinCodeConfirmFragmentToTouchIdFragment(
                        true
                    )
                )

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                var showAskFingerprintDialogPlease = false
                val fingerprintManager = FingerprintManagerCompat.from(requireActivity())

                // The older API needs the USE_FINGERPRINT permission. When it is granted, the
                // touch-ID screen is offered only if fingerprint hardware is detected and at least
                // one fingerprint is enrolled.
                showAskFingerprintDialogPlease = if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        permission.USE_FINGERPRINT
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("TAG", "showAskFingerprintDialog : permission granted")
                    fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
                } else {
                    Log.d("TAG", "showAskFingerprintDialog : ask for permission")
                    // Without the permission, a request is raised with
                    // Constant.PERMISSION_USE_FINGERPRINT as the request code, and the method
                    // returns without navigating anywhere.
                    ActivityCompat.requestPermissions(
                        requireActivity() /* activity */, arrayOf<String>(
                            permission.USE_FINGERPRINT
                        )/* array of permissions */, Constant.PERMISSION_USE_FINGERPRINT /* requestCode */
                    )
                    return@apply
                }

                if (showAskFingerprintDialogPlease) {
                    Log.d(
                        "TAG",
                        "showAskFingerprintDialog : hardware detected and fingerprints enrolled"
                    )
                    TrackingHelper.trackThisScreen(activity, "option-ajout-touchid")
                    // Uses the same destination and create argument as the BiometricUtils branch
                    // above.
                    codepinNavController?.navigate(
                        PinCodeConfirmFragmentDirections.actionPinCodeConfirmFragmentToTouchIdFragment(
                            true
                        )
                    )
                } else {
                    // pas d'empreinte disponible : on passe directement à l'application
                    AuthentifRouter.launchMainAppNavigation(requireActivity(), intent)
                }
            } else {
                // pas de mode biometrique disponible avant Android 6.0 : on zap
                AuthentifRouter.launchMainAppNavigation(requireActivity(), intent)
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PinCodeConfirmFragment().apply {
                // Each new instance gets a fresh arguments bundle holding param1 and param2 under
                // ARG_PARAM1 and ARG_PARAM2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
