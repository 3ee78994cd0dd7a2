/*
 * Second step of PIN creation: it collects a repeated entry on the keypad set up by the parent
 * class and compares it with codePinResultTemp, the code the creation step stored before
 * navigating here. Each digit tap goes through onClick. Once the entry reaches lenghtCodePin
 * digits, checkWithCodePinSavedTemp either saves and activates the PIN or shows an error and
 * resets the entry. After a match, typeOfProcess decides whether the flow goes on to biometric
 * setup or returns a result to the calling activity, and the back handler follows the same split.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.BiometricUtils
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class PinCodeConfirmFragment : CommonCodePinFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin_code_confirm, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so the dispatcher uses
        // it only while the fragment is started and drops it on destroy. In the first-time flow,
        // back jumps to the main app instead of returning. In any other flow, the activity ends
        // with PINCODE_ACTIVITY_CANCEL and its own intent. Any exception is printed and swallowed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true /* enabled by default */
        ) {
            override fun handleOnBackPressed() {

                if (activity != null) {
                    try {
                        if (typeOfProcess == ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME) {
                            AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
                        } else {
                            getActivity()?.setResult(
                                ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                                activity?.intent
                            )
                            getActivity()?.finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.initButtons(this)
        TrackingHelper.trackThisScreen(activity, "codeacces-creation-confirmation")

    }

    override fun onClick(v: View?) {
        // Each keypad button carries its number as a string tag. The back button shares this
        // listener and is told apart by BACK_BUTTON_TAG.
        val numberLabel = v?.tag as String
        val tag: Int = numberLabel.toInt()

        when (tag) {
            ProcessPinCodeActivityNav.BACK_BUTTON_TAG -> {
                requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).visibility = View.GONE
                deleteLastChiffre()
            }
            else -> {
                // A digit is accepted only while fewer than lenghtCodePin digits have been
                // counted; for a length of 4, numberOfClick values 0 to 3 still add a digit.
                if (numberOfClick <= lenghtCodePin - 1) {
                    requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).visibility = View.GONE
                    addChiffreToCodePin(tag)
                    
                }
                if (codePinResult.length == lenghtCodePin) {
                    checkWithCodePinSavedTemp()
                }
            }
        }

    }

    /**
     * Fingerprint or face setup is offered only when the hardware exists and a biometric is
     * enrolled, and it is passed create = true. Otherwise the first-time flow ends by opening the
     * main app.
     */
    fun processTouchIdAuth() {

        activity?.let {
            if (BiometricUtils.isBiometricPromptHardwareExist() && BiometricUtils.ifHasFingerprintOrFaceEnrolled(it)) {
                navController?.navigate(
                    PinCodeConfirmFragmentDirections.actionPinCodeConfirmFragmentToTouchIdFragment(true)
                )
            } else {
                AuthentifRouter.launchMainAppNavigation(requireActivity(), it.intent)
            }
        }
    }

    fun checkWithCodePinSavedTemp() {

        if (codePinResultTemp == codePinResult) {

            AuthentifManager.activateCodePinUser(activity)
            AuthentifManager.createCodePin(codePinResult, activity)
            TrackingHelper.trackThisScreen(activity, "codeacces-creation-confirmation")
            if (typeOfProcess == ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME) {
                processTouchIdAuth()
            } else {
                getActivity()?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value)
                getActivity()?.finish()

            }

        } else {
            // A mismatch keeps codePinResultTemp, so the user only retypes the confirmation. The
            // entry, the indicators and the click count are reset so input starts again from zero.
            failNotMatchingConfirmCode()
            clearSaisie()
            deselectAllIndicators()
            numberOfClick = 0
        }
    }

    fun failNotMatchingConfirmCode() {
        requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).setText(R.string.pincode_matching_error)
        requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview).visibility = View.VISIBLE

        activity?.let {
            val textSpeech = getString(R.string.pincode_matching_error)
            AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(it, textSpeech)
        }
    }
}
