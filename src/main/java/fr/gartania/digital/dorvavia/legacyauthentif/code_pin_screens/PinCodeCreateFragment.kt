/*
 * First step of PIN creation: the user types a new code on the keypad set up by the parent class.
 * Once lenghtCodePin digits are entered, the code is copied to codePinResultTemp and the
 * confirmation screen is opened. The view is reached through a view binding that exists only
 * between onCreateView and onDestroyView. Back handling matches the confirmation screen: the
 * first-time flow jumps to the main app, and any other flow cancels the activity.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import fr.gartania.digital.dorvavia.databinding.FragmentPinCodeCreateBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class PinCodeCreateFragment : CommonCodePinFragment(), View.OnClickListener {

    private var _binding: FragmentPinCodeCreateBinding? = null
    
    /**
     * This getter throws if read while no view exists, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    


    override fun onClick(v: View?) {
        val numberLabel = v?.tag as String
        val tag: Int = numberLabel.toInt()

        when (tag) {
            ProcessPinCodeActivityNav.BACK_BUTTON_TAG -> {
                binding.activityProcessPinCodeErrorTextview.visibility = View.GONE
                deleteLastChiffre()
            }
            else -> {
                // Digits are accepted only while fewer than lenghtCodePin have been counted. The
                // error label is hidden as soon as the user types again.
                if (numberOfClick <= lenghtCodePin - 1) {
                    binding.activityProcessPinCodeErrorTextview.visibility = View.GONE
                    addChiffreToCodePin(tag)
                }
                if (codePinResult.length == lenghtCodePin) {

                    checkCodePin()

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so the dispatcher consults it only
        // while this screen is started. Exceptions are printed and ignored.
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPinCodeCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.initButtons(this)

        TrackingHelper.trackThisScreen(activity, "codeacces-creation")

    }

    fun checkCodePin() {
        // create codePinTEMP
        codePinResultTemp = codePinResult
        // codePinResultTemp is set before navigating so that the confirmation step has the code to
        // compare against.
        navController?.navigate(
            PinCodeCreateFragmentDirections.actionPinCodeCreateFragmentToPinCodeConfirmFragment()
        )

    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of PinCodeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): PinCodeFragment {
            val fragment = PinCodeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            // Because they are stored as arguments, the strings survive the system recreating the
            // fragment.
            fragment.arguments = args
            return fragment
        }
    }

}
