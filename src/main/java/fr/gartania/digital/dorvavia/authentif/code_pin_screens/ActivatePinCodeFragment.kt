/*
 * Shows a screen that asks the user to set up an access code now, later, or never. A tap on create
 * navigates to code creation through the nav controller captured in onViewCreated. The other two
 * choices open the main app navigation and tell AuthentifManager to deactivate the code. The later
 * choice and the system back action both go through a confirmation dialog first.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ActivatePinCodeFragment : Fragment(), MainActivity.OnBackPressedListener {

    /**
     * Set in onViewCreated; until then it is null and createCodePinNow does nothing.
     */
    private var codepinNavController: NavController? = null

    companion object {
        @JvmStatic
        fun newInstance(): ActivatePinCodeFragment {
            return ActivatePinCodeFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Records the tracking event, then, only while attached to an activity and a context, asks for
     * confirmation before leaving for the main app.
     */
    private fun createCodePinLater() {
        TrackingHelper.trackNavigation(context, "codeacces-popin-transition|plus-tard")
        if (activity != null && context != null) {
            val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
            // The popup flag is stored as false as soon as the dialog is built, so it stays false
            // even if the user then taps Annuler.
            Preferences.setShowPincodePopin(context, false)
            builder.setMessage("Vous pourrez créer votre code d'accès plus tard en vous rendant dans \"Mon compte\"")
                .setTitle("Code d'accès")
            // Confirming opens the main app navigation with the hosting activity's intent, then
            // deactivates the access code for this user.
            builder.setPositiveButton("J'ai compris") { dialogInterface, i ->
                AuthentifRouter.launchMainAppNavigation(
                    requireActivity(),
                    activity?.intent
                )
                AuthentifManager.desactivateCodePinUser(context)
            }
            builder.setNegativeButton(getString(R.string.annuler)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            val alertDialog = builder.create()
            // Dialog buttons exist only once the dialog is shown, so the positive button's color
            // is applied in the show listener.
            alertDialog.setOnShowListener {
                alertDialog
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.popin_button))
            }
            // Not cancelable: outside taps and back cannot close it, so only the two buttons do.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    private fun createCodePinNow() {
        codepinNavController?.navigate(ActivatePinCodeFragmentDirections.actionActivatePinCodeFragmentToPinCodeCreateFragment())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and tied to this fragment's lifecycle, so a system back on this
        // screen takes the later path instead of popping the back stack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                createCodePinLater()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_activate_pin_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.popin_pincode_create_code_button).setOnClickListener {
            createCodePinNow()
        }
        requireView().findViewById<Button>(R.id.popin_pincode_later_button).setOnClickListener {
            createCodePinLater()
        }
        // Unlike the dialog path, this passes true to the deactivation call, skips confirmation
        // and leaves the popup flag untouched.
        requireView().findViewById<Button>(R.id.popin_pincode_dont_demand_button).setOnClickListener {
            AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
            AuthentifManager.desactivateCodePinUser(context, true)
        }
        // The click listeners run only on later taps, so the controller is set by the time
        // createCodePinNow needs it.
        codepinNavController = Navigation.findNavController(view)
    }

    /**
     * Left empty; back handling comes from the dispatcher callback registered in onCreate.
     */
    override fun onBackPressed() {}
}
