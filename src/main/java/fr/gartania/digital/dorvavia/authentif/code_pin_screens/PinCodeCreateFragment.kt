/*
 * First step of PIN creation: it collects lenghtCodePin digits from the keypad set up by the base
 * class. It then copies them into codePinResultTemp and navigates to PinCodeConfirmFragment, which
 * checks a second entry against that value. The digits themselves are not checked here; they are
 * only compared at confirmation. Back presses follow the same rules as on the confirmation screen.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PinCodeCreateFragment : CommonCodePinFragment(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back skips the default handling here. First-time enabling continues to the main app with
        // the launch intent, while other processes return PINCODE_ACTIVITY_CANCEL with that intent
        // and close the activity.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (activity != null) {
                    try {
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
                        // Exceptions are printed and not rethrown.
                        ex.printStackTrace()
                    }
                }
            }
        }
        // The callback is active only while this fragment is started. Once PinCodeConfirmFragment
        // replaces it, only the confirmation screen's handler applies.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pin_code_create, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.initButtons(this)
        TrackingHelper.trackThisScreen(activity, "codeacces-creation")
    }

    override fun onClick(v: View?) {

        // Tags are numeric strings: a digit's value, or BACK_BUTTON_TAG for the delete key.
        val viewTag = Integer.valueOf(v?.tag as String)
        if (viewTag != ProcessPinCodeActivityNav.BACK_BUTTON_TAG) {
            // A digit is accepted only while numberOfClick is below lenghtCodePin, and any error
            // message is hidden first.
            if (numberOfClick <= lenghtCodePin - 1) {
                view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!
                    .visibility = View.GONE
                addChiffreToCodePin(viewTag)
            }

            // When the entry reaches full length, for example at the 4th digit of a 4-digit code,
            // it goes on to confirmation at once.
            if (codePinResult.length == lenghtCodePin) {
                checkCodePin()
            }

        } else {
            view?.findViewById<TextView>(R.id.activity_process_pin_code_error_textview)!!
                .visibility = View.GONE
            deleteLastChiffre()
        }
    }

    fun checkCodePin() {
        // This copy must happen before navigating, because PinCodeConfirmFragment compares its own
        // entry with codePinResultTemp.
        codePinResultTemp = codePinResult
        codepinNavController?.navigate(
            PinCodeCreateFragmentDirections.actionPinCodeCreateFragmentToPinCodeConfirmFragment()
        )
    }


    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PinCodeCreateFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
