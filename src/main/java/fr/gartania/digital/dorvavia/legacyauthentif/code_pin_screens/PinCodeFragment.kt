/*
 * Runs the PIN entry screen of the legacy sign-in. Each keypad tap goes through onClick, which
 * builds the digits in the base class's shared codePinResult. Once lenghtCodePin digits are
 * entered, the result is compared with AuthentifManager.pinCodeSaved. On a match, typeOfProcess
 * picks the next step: the biometric screen when enabling fingerprint or face, disableCodePin when
 * turning the PIN off, or otherwise a CGU check whose LiveData result redirectCGUScreens turns
 * into the CGU screen or the main app. The view binding exists only between onCreateView and
 * onDestroyView, and onViewCreated may leave for the biometric screen before initView sets up the
 * layout.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.MaifAuthRepository
import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentPinCodeSaisieBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.BiometricUtils
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.greendao_models.MaifAccesCodeApp
import fr.gartania.digital.dorvavia.model.greendao_models.MaifUser
import fr.gartania.digital.dorvavia.utils.CheckVersionUtil
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import kotlin.jvm.JvmStatic

import maif.module.commondatamodule.fr.repositories.maif_auth.AUTH_METHOD

@StabilityInferred(parameters = 0)
class PinCodeFragment : CommonCodePinFragment(), View.OnClickListener {


    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the inflated
     * views once they are destroyed.
     */
    private var _binding: FragmentPinCodeSaisieBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    /**
     * Asks the user to confirm before dropping the session; does nothing while the fragment is
     * detached from its activity or context.
     */
    private fun forgetCodePopin() {
        if (activity != null && context != null) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
            // The flag is written while the dialog is being built, so it becomes false even if the
            // user then taps Annuler.
            Preferences.setShowPincodePopin(context, false)
            builder.setTitle("Code d'accès oublié")
                .setMessage("Pour créer un nouveau code d'accès, vous devrez vous reconnecter à l'application")

            // Continue signs the user out, opens the login activity, then closes every activity of
            // this task so back cannot return to the PIN screen.
            builder.setPositiveButton("Continuer") { di, i ->
                if (activity != null) {
                    AuthentifManager.disconnectUser()
                }
                activity?.let {
                    LoginUtil.startLoginActivity(it, null)
                }
                activity?.finishAffinity()
            }
            builder.setNegativeButton(getString(R.string.annuler)) { dialog, which ->
                    dialog.dismiss()
            }
            val dialog: AlertDialog = builder.create()

            // The positive button is recoloured in the show listener because the dialog creates
            // its buttons only when it is shown.
            dialog.setOnShowListener {
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.popin_button))
            }
            // Back presses and outside taps cannot close the dialog; only its two buttons can.
            dialog.setCancelable(false)
            dialog.show()
        }
    }


    /**
     * The view model is scoped to this fragment through the factory and observed with the fragment
     * as lifecycle owner. Only states whose appCode is APPLICATION_CODE_CGU_GLOBAL are routed; a
     * null appCode or any other code is ignored.
     */
    fun checkCGUsInitApp() {
        val viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory { CGUVViewModel(requireContext()) }).get(
            CGUVViewModel::class.java
        )
        viewModel.liveData.observe(this, Observer {


            if (it.appCode != null) {
                when (it.appCode) {
                    CGUAppCode.APPLICATION_CODE_CGU_GLOBAL -> redirectCGUScreens(
                        it,
                        requireActivity(),
                        viewModel,
                        this
                    )

                    else -> {}
                }
            }

        })

        // The PFM request is also sent, but states carrying its code fall into the empty else
        // branch of the observer above.
        viewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_GLOBAL)
        viewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM)
    }


    /**
     * Runs once the entered code reaches full length. A missing saved code counts as a mismatch,
     * and a mismatch is handed to the base class's failure handlers.
     */
    fun checkWithCodePinSaved() {
        val codeTemp = AuthentifManager.pinCodeSaved

        if (codeTemp != null && codeTemp == CommonCodePinFragment.codePinResult) {
            TrackingHelper.trackThisScreen(activity, "codeacces-active")
            // When enabling fingerprint or face, confirming the PIN leads to the biometric screen
            // with false as its argument.
            if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE) {
                navController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                        false
                    )
                )
            } else if (typeOfProcess == ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
                disableCodePin()
            } else {
                // Plain login path: records CODE as the sign-in method, then checks the CGUs
                // before the app opens.
                activity?.let {
                    MaifAuthRepository(it).sendFaceTouchTrackerMaif(AUTH_METHOD.CODE, null)
                }
                checkCGUsInitApp()
            }

        } else {
            failCodePin()
            failThreeNumber()
        }
    }


    /**
     * Sets visibility and listeners from typeOfProcess and the biometric settings. The last block
     * runs after the others, so for the enable and disable flows it overrides what the earlier
     * blocks showed.
     */
    fun initView() {
        if (typeOfProcess === ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN) {
            binding.forgetCodeTextview.visibility = View.VISIBLE
            binding.forgetCodeTextview.setOnClickListener(View.OnClickListener {
                TrackingHelper.trackThisScreen(
                    activity,
                    "codeacces-oublie"
                )
                forgetCodePopin()
            })
        }

        // init touch id
        var touchFaceSupport = false
        // Fingerprint is checked first, and face only when that fails. Example: fingerprint
        // enabled but unsupported, face enabled and supported, gives true through the second
        // branch.
        if (AuthentifManager.touchIdActivated() && context != null && BiometricUtils.checkBiometricTouchIdSupport(context!!)) {
            touchFaceSupport = true
        } else if (AuthentifManager.faceIdActivated() && context != null && BiometricUtils.checkBiometricFaceSupport(
                context!!
            )
        ) {
            touchFaceSupport = true
        }



        if (touchFaceSupport) {
            binding.includeCodePin.activityProcessPinCodeNumberTouchFaceCard.visibility =
                View.VISIBLE
            binding.includeCodePin.activityProcessPinCodeNumberTouchFaceButton.setOnClickListener(View.OnClickListener {
                navController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                        false
                    )
                )
            })
        }

        // The icon depends only on what is enabled, not on device support; when both are enabled
        // the fingerprint icon wins.
        if (AuthentifManager.touchIdActivated()) {
            binding.includeCodePin.activityProcessPinCodeNumberTouchFaceButton.setImageResource(R.drawable.fingerprint_picto)
        } else if (AuthentifManager.faceIdActivated()) {
            binding.includeCodePin.activityProcessPinCodeNumberTouchFaceButton.setImageResource(R.drawable.faceid_picto)
        }

        if (typeOfProcess === ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE || typeOfProcess === ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE || typeOfProcess === ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
            binding.activityProcessPinCodeCancelButton?.visibility = View.VISIBLE
            binding.forgetCodeTextview.visibility = View.GONE
            binding.includeCodePin.activityProcessPinCodeNumberTouchFaceCard.visibility =
                View.GONE
        }

    }


    /**
     * The view tag must be a String holding an integer; any other tag throws. BACK_BUTTON_TAG
     * deletes the last digit, and any other value is treated as a digit.
     */
    override fun onClick(v: View) {
        val myTag = v.tag as String
        val buttonClick = Integer.valueOf(myTag)

        if (buttonClick != ProcessPinCodeActivityNav.BACK_BUTTON_TAG) {
            // Accepts a digit only while fewer than lenghtCodePin have been entered. With a length
            // of 4, taps are taken while the count is 0 to 3.
            if (numberOfClick <= lenghtCodePin - 1) {
                binding.activityProcessPinCodeErrorTextview.visibility = View.GONE
                addChiffreToCodePin(buttonClick)
            }

            // With a length of 4, the fourth accepted digit makes the result 4 long and starts the
            // comparison.
            if (CommonCodePinFragment.codePinResult.length == lenghtCodePin) {
                checkWithCodePinSaved()
            }

        } else {
            binding.activityProcessPinCodeErrorTextview.visibility = View.GONE
            deleteLastChiffre()
        }
    }

    /**
     * Registers the back handler, then starts the version check. In the login flows, back closes
     * the whole task unless showAlertParcoursCritique returns true. In the enable and disable
     * flows, it returns PINCODE_ACTIVITY_CANCEL with the activity's own intent and closes only
     * this activity. Exceptions are printed and dropped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    try {
                        if (typeOfProcess != ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_TOUCH_ID_ENABLE && typeOfProcess != ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_FACE_ID_ENABLE && typeOfProcess != ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) {
                            val fragmentView = view
                            // view is null outside the view lifecycle; back then does nothing.
                            if (fragmentView != null && !LoginUtil.showAlertParcoursCritique(it, fragmentView)) {
                                activity?.finishAffinity()
                            }
                        } else {
                            activity?.setResult(
                                ResultCode.PINCODE_ACTIVITY_CANCEL.value,
                                activity?.intent
                            )
                            activity?.finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }
        }
        // Bound to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        val checkVersionUtil = CheckVersionUtil(requireActivity())
        checkVersionUtil.checkVersion()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinCodeSaisieBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Order matters: the keypad is wired first, then processTouchIdAuth may navigate straight to
     * the biometric screen, and initView runs after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.initButtons(this)

        requireActivity().theme.applyStyle(R.style.maifLogin, true)
        System.out.println("process $typeOfProcess")

        val cx = requireActivity().intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
        val cy = requireActivity().intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
        // Both reveal extras default to 0, and the screen is tracked only when both are non-zero;
        // x=120 with y=0 is not tracked.
        if (cx != 0 && cy != 0) {
            TrackingHelper.trackThisScreen(activity, "codeacces-saisie")
        }
        processTouchIdAuth()
        initView()


    }

    /**
     * Opens the biometric screen straight away when the stored user has fingerprint on or the
     * saved access code has face on. It is skipped in the disable flow or when the arguments say
     * so. Without a stored user, the session is disconnected instead.
     */
    fun processTouchIdAuth() {
        if (typeOfProcess === ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_DISABLE) return
        try {
            val maifUser: MaifUser = UserRepository.getRequiredUser();
            val accesCode: MaifAccesCodeApp? = AuthentifManager.accesCodeSaved
            val args = arguments
            // get returns Any?, so only a Boolean true stops here; a missing key, another type or
            // no arguments go on to the next check.
            if (args?.get("touchdisabled") == true) {
                return
            } else if (maifUser.getToudIdActivated() || accesCode != null && accesCode.getFaceId()) {
                navController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToTouchIdFragment(
                        false
                    )
                )
            }
        } catch (e: UserRepository.UserRequiredException) {
            AuthentifManager.disconnect(requireContext())
        }
    }


    /**
     * Turns a CGU state into navigation. On success, observers are removed after either branch, so
     * later emissions are ignored. On failure, an API or network error opens the error screen and
     * observers stay attached; any other failure does nothing.
     */
    fun redirectCGUScreens(
        cgu: CGUVViewModel.CGUState,
        activity: FragmentActivity,
        model: CGUVViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        if (cgu.success) {
            if (cgu.mustBeValidated) {
                var current = navController?.currentDestination
                // The action starts from pinCodeSaisieFragment, and the Navigation component
                // throws if it is called from another destination. The check also blocks a second
                // navigation when the state is emitted again.
                if (current != null && current.id == R.id.pinCodeSaisieFragment) {
                    navController?.navigate(PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUGlobalFragment())
                }
            } else if (!cgu.mustBeValidated) {
                AuthentifRouter.launchMainAppNavigation(activity, activity.intent)
            }
            model.liveData.removeObservers(lifecycleOwner)
        } else {

            if (cgu.errorApi) {
                //afficher ecran d'erreur
                navController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUsErrorFragment(
                        true
                    )
                )
            } else if (cgu.errorNetwork) {
                //afficher ecran d'erreur
                navController?.navigate(
                    PinCodeFragmentDirections.actionPinCodeSaisieFragmentToCGUsErrorFragment(
                        true
                    )
                )
            }
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PinCodeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PinCodeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
