/*
 * Shows the failure screen after a double-authentication code is not confirmed, tracks it, and
 * offers buttons to get another code, call an advisor or close. The from_contact argument, read in
 * onCreate, steers every later step: whether onViewCreated looks up a NavController, whether the
 * new-code button navigates, and whether close finishes the activity or removes the nav host
 * fragment. Tracking indicators come from the shared SharedDoubleAuth counters.
 */
package fr.gartania.digital.dorvavia.authentif.double_authent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class EchecConfirmationVerifyFragment : Fragment() {

    /**
     * Stays null in the contact flow, so navigate calls through ?. then do nothing.
     */
    var navController: NavController? = null
    /**
     * False when no arguments are given, which selects the non-contact flow.
     */
    private var fromContact: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(param1: Boolean) =
            EchecConfirmationVerifyFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("from_contact", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fromContact = it.getBoolean("from_contact")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_echec_confirmation_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation.findNavController throws if the view has no NavController, so the lookup is
        // skipped in the contact flow.
        if (!fromContact) navController =
            Navigation.findNavController(view)

        // Both init methods read view with !!, so they must run once the view exists, as they do
        // here.
        initToolBar()
        initClickListeners()

        // Code number then attempt number as strings, e.g. code 2 on attempt 3 gives ["2", "3"].
        val list = arrayListOf(
            SharedDoubleAuth.numeroCodeTracking.toString(),
            SharedDoubleAuth.numeroTentativeTracking.toString()
        )
        // Tracked on each view creation, but only when typeContact and its tracking name are both
        // non-null.
        SharedDoubleAuth.codeConfirmation.typeContact?.let {
            TrackingConstant.getTrackingDoubleAuthCodeExpiré(
                it
            )?.let { it1 ->
                TrackingHelper.trackScreenWithIndicatorsList(
                    context,
                    it1,
                    list
                )
            }
        }


        // Only when the attempt count is exactly 3, a failure screen is tracked as well as the
        // expired one, with the same indicators.
        if (SharedDoubleAuth.numeroTentativeTracking == 3) {
            val list = arrayListOf(
                SharedDoubleAuth.numeroCodeTracking.toString(),
                SharedDoubleAuth.numeroTentativeTracking.toString()
            )
            SharedDoubleAuth.codeConfirmation.typeContact?.let {
                TrackingConstant.getTrackingDoubleAuthCodeEchec(
                    it
                )?.let { it1 ->
                    TrackingHelper.trackScreenWithIndicatorsList(
                        context,
                        it1,
                        list
                    )
                }
            }
        }
    }

    private fun initClickListeners() {
        view?.findViewById<Button>(R.id.receive_another_code_button_echec_code)!!.setOnClickListener {
            if (!fromContact) navController?.navigate(R.id.action_mainVerifyCodeFragment_self)
        }
        // Starts an advisor callback, passing whether the user is connected and a tracking origin.
        view?.findViewById<Button>(R.id.call_advisor_button_double_auth_echec)!!.setOnClickListener {
            CallbackRouter(
                requireContext(),
                "PMAIF02CTRAUTRE"
            ).startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
        }
    }

    private fun initToolBar() {
        view?.findViewById<ImageButton>(R.id.btn_toolbar_double_auth_close)!!.setOnClickListener {
            val parentActivity = activity
            // Set before branching, so either way of closing reports RESULT_CANCELED.
            parentActivity?.setResult(Activity.RESULT_CANCELED)

            if (!fromContact) {
                parentActivity?.finish()
            } else {
                // If no fragment with this id is found, the click only sets the result.
                val navHostFragment = parentFragmentManager.findFragmentById(R.id.authent_nav_host_fragment)
                if (navHostFragment != null) {
                    parentFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.exit_to_right, R.anim.exit_to_right)
                            .remove(navHostFragment)
                            .commit()
                }
            }
        }
    }
}
