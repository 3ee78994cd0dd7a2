/*
 * Shows the screen that offers to set up an access PIN and handles its three choices. "Create"
 * moves to the PIN creation screen through the NavController captured in onViewCreated. "Later",
 * and the system back button through the dispatcher callback registered in onCreate, both open a
 * confirmation dialog that can open the main app navigation. "Don't ask" opens the main navigation
 * at once and deactivates the PIN for the user. Tracking is sent only on the "later" path.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.content.DialogInterface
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
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ActivatePinCodeFragment : Fragment(), MainActivity.OnBackPressedListener {
    private var codepinNavController:NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_activate_pin_code, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Passing the fragment as lifecycle owner makes the callback active only while this
        // fragment is started and removes it when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true /** Enabled by default */) {
            override fun handleOnBackPressed() {
                createCodePinLater()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<Button>(R.id.popin_pincode_create_code_button).setOnClickListener { createCodePinNow() }
        this.view!!.findViewById<Button>(R.id.popin_pincode_later_button).setOnClickListener { createCodePinLater() }
        // Opens the main navigation first, then deactivates the PIN passing true as second
        // argument; the dialog's "J'ai compris" path calls the same method without it.
        this.view!!.findViewById<Button>(R.id.popin_pincode_dont_demand_button).setOnClickListener {
            AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
            AuthentifManager.desactivateCodePinUser(context, true)
        }

        // Stays null until here; createCodePinNow uses a safe call, so it does nothing while this
        // is null.
        codepinNavController = Navigation.findNavController(view)
    }

    private fun createCodePinNow() {
        codepinNavController?.navigate(ActivatePinCodeFragmentDirections.actionActivatePinCodeFragmentToPinCodeCreateFragment())
    }


    private fun createCodePinLater() {
        TrackingHelper.trackNavigation(
            context,
            "codeacces-popin-transition|plus-tard"
        )

        // When the fragment is detached, only the tracking event above is sent and no dialog
        // appears.
        if (activity != null && context != null) {
            val builder = AlertDialog.Builder(
                requireActivity(),
                R.style.DialogTheme
            )
            // Written while the dialog is built, before any button is pressed, so the popin flag
            // stays false even when the user picks Annuler.
            Preferences.setShowPincodePopin(context, false)
            builder.setMessage("Vous pourrez créer votre code d'accès plus tard en vous rendant dans \"Mon compte\"")
                .setTitle("Code d'accès")
            builder.setPositiveButton(
                "J'ai compris"
            ) { dialog, id ->
                AuthentifRouter.launchMainAppNavigation(requireActivity(), activity?.intent)
                AuthentifManager.desactivateCodePinUser(context)
            }
            builder.setNegativeButton(
                getString(R.string.annuler)
            ) { dialog, which -> dialog.dismiss() }
            val alertDialog = builder.create()
            // The positive button exists only once the dialog is shown, so its colour is set in
            // the show listener rather than right after create().
            alertDialog.setOnShowListener { dialog: DialogInterface? ->
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.popin_button)
                )
            }
            // With cancel disabled, only the two buttons can close the dialog.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    /**
     * Back presses are handled by the dispatcher callback added in onCreate, so this listener hook
     * is left empty.
     */
    override fun onBackPressed() {
        //do nothing
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment with an empty arguments bundle.
         *
         * @return A new instance of fragment ActivatePinCodeFragment.
         */
        @JvmStatic
        fun newInstance(): ActivatePinCodeFragment {
            // An empty bundle is set so arguments is non-null for the new fragment.
            val fragment = ActivatePinCodeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
