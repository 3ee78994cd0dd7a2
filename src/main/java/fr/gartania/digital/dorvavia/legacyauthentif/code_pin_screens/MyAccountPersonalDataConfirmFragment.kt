/*
 * Shows a consent screen where the member accepts all, refuses all or goes on to personalize data
 * collection purposes, and a back-gesture dialog offers the same three choices. On view creation
 * it reads the member id once, wires the buttons and the back callback to accept, decline and
 * personalize, and seeds default per-member preference rows through initDefaultConfig. Accept and
 * decline each send tracking events and switch the analytics Privacy visitor mode. They then write
 * the two RGPD preferences, the matching Preferences flags and the environment member id before
 * routing onward. Routing goes to PIN activation when the PIN is off and not waived, otherwise to
 * the main app navigation.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.atinternet.tracker.Privacy
import fr.gartania.components.alert_dialog.alertDialog
import fr.gartania.components.alert_dialog.label
import fr.gartania.components.alert_dialog.message
import fr.gartania.components.alert_dialog.negativeButton
import fr.gartania.components.alert_dialog.neutralButton
import fr.gartania.components.alert_dialog.onClick
import fr.gartania.components.alert_dialog.positiveButton
import fr.gartania.components.alert_dialog.title
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPersonalDataConfirmBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference

class MyAccountPersonalDataConfirmFragment : Fragment() {

    /**
     * Fragment view binding
     */
    private var _binding: FragmentMyAccountPersonalDataConfirmBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated; the navigate calls below use safe calls, so they do nothing while this
     * is null.
     */
    private var navController: NavController? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment framework adds the returned
        // root itself.
        _binding = FragmentMyAccountPersonalDataConfirmBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);

        // Atinternet...
        TrackingHelper.trackThisScreen(activity, "consentements");

        navController = Navigation.findNavController(view)

        // Read once and captured by every click handler and by the back callback, so all writes
        // made from this screen target the same member.
        val idSiebel = NumSocUtils.getIdSiebel(requireContext())

        // Disable back button
        binding.toolbar.btnToolbarGenericBack.visibility = View.INVISIBLE

        // Add back gesture listener
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Registered with the fragment as lifecycle owner, so it is removed with the
            // fragment's lifecycle; while active it replaces the default back behaviour, and back
            // shows this dialog instead of leaving the screen.
            alertDialog(context) {
                title { R.string.alert_dialog_retour_consentements_title }
                message { context.getString(R.string.alert_dialog_retour_consentements_message) }
                // Negative refuses, positive accepts and neutral personalizes, matching the three
                // on-screen buttons; each action runs before the dialog is dismissed.
                negativeButton {
                    label { R.string.alert_dialog_retour_consentements_negative }
                    onClick { dialog, _ ->
                        decline(idSiebel)
                        dialog.dismiss()
                    }
                }
                positiveButton {
                    label { R.string.alert_dialog_retour_consentements_positive }
                    onClick { dialog, _ ->
                        accept(idSiebel)
                        dialog.dismiss()
                    }
                }
                neutralButton {
                    label { R.string.alert_dialog_retour_consentements_neutral }
                    onClick { dialog, _ ->
                        personalize()
                        dialog.dismiss()
                    }
                }
            }
        }

        // Configure toolbar
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.finalite_de_la_collecte_des_donnees)

        // **********************
        // PERSONALIZE FINALITIES
        // **********************
        binding.pourquoiAccepterCollecteDonneesPersoButton.setOnClickListener { personalize() }

        // *************************************
        // ACCEPT OR NOT DATA COLLECT FINALITIES
        // *************************************
        // Accept all
        binding.pourquoiAccepterCollecteDonneesYesButton.setOnClickListener { accept(idSiebel) }

        // Decline all
        binding.pourquoiAccepterCollecteDonneesNoButton.setOnClickListener { decline(idSiebel) }

        // Init setting for other consentements
        initDefaultConfig(idSiebel)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

    private fun accept(idSiebel: String) {
        TrackingHelper.trackNavigation(requireContext(), "home|analyse-navigation-optin", "reglages")
        TrackingHelper.trackNavigation(requireContext(), "consentements|tout-accepter")
        // The tracking hits above are sent before the visitor mode changes to opt-in.
        Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)

        // Update my account settings
        updateAuthRgpd(idSiebel, true)
        // Must stay after updateAuthRgpd: that method itself writes authorization_rgpd as false,
        // and this later call overwrites it with true; if the two calls were reversed, accepting
        // would leave personalised offers off.
        updateOffresPersonnalisees(idSiebel, true)

        goToNextScreen(idSiebel)
    }

    private fun decline(idSiebel: String) {
        TrackingHelper.trackNavigation(requireContext(), "home|analyse-navigation-optout", "reglages")
        TrackingHelper.trackNavigation(requireContext(), "consentements|tout-refuser")
        val mode = Privacy.VisitorMode.Exempt
        // Both include buffer extensions are registered for the exempt mode before that mode is
        // applied.
        Privacy.extendIncludeBuffer(mode, "s2")
        Privacy.extendIncludeBuffer(mode, "level2")
        Privacy.setVisitorMode(mode)

        // Update my account settings
        updateAuthRgpd(idSiebel, false)
        // Here both calls write false, so their order does not change the final values.
        updateOffresPersonnalisees(idSiebel, false)

        goToNextScreen(idSiebel)
    }

    private fun goToNextScreen(idSiebel: String) {
        val user = UserRepository.requiredUser;
        val dontRedemandPin = UserPreference().getUserPreferenceValue(idSiebel, "dont_redemand_code_pin");

        // Example: a PIN that is not activated with a stored waiver of false leads to the
        // activation screen; an activated PIN, or a waiver of true, goes straight to main
        // navigation with the current activity intent.
        if (!user.codeActivated && !dontRedemandPin) {
            // le code pin n'est pas encore activé : proposer de l'activer
            navController?.navigate(R.id.action_myAccountPersonalDataConfirmFragment_to_activatePinCodeFragment);
        } else {
            // main navigation
            AuthentifRouter.launchMainAppNavigation(requireActivity(), getActivity()?.intent);
        }
    }

    /**
     * Seeds this member's preference rows: existing authorization values are kept and missing ones
     * start as false, while fabric always ends as true because the update after the conditional
     * insert overwrites any stored value.
     */
    private fun initDefaultConfig(idSiebel: String) {
        // fabric
        if (!UserPreference().isUserPreferencePresent(idSiebel, "fabric")) {
            // init default value
            UserPreference().insertUserPreference(idSiebel, "fabric", true);
        }

        // force activate
        UserPreference().updateUserPreferenceValue("fabric", idSiebel, true);

        // authorization_rgpd_full_tracking
        if (!UserPreference().isUserPreferencePresent(idSiebel, "authorization_rgpd_full_tracking")) {
            // init default value
            UserPreference().insertUserPreference(idSiebel, "authorization_rgpd_full_tracking", false);
        }

        // authorization_rgpd
        if (!UserPreference().isUserPreferencePresent(idSiebel, "authorization_rgpd")) {
            // init default value
            UserPreference().insertUserPreference(idSiebel, "authorization_rgpd", false);
        }
    }

    /**
     * Personalize finalities
     */
    private fun personalize() {
        TrackingHelper.trackNavigation(requireContext(), "consentements|personnaliser-ses-choix")

        // Passes true as the single argument of the generated direction to the personal data
        // screen.
        navController?.navigate(
                MyAccountPersonalDataConfirmFragmentDirections.actionMyAccountPersonalDataConfirmFragmentToMyAccountPersonalDataFragment(
                        true
                )
        )
    }


    // ********************************
    // Mon Compte - DONNEES PERSONNELLE
    // ********************************
    /**
     * Update user preference for authorization_rgpd_full_tracking.
     *
     * @param idSiebel id to update.
     * @param isValid boolean to set.
     */
    private fun updateAuthRgpd(idSiebel: String, isValid: Boolean) {
        // Full tracking consent is stored in two places, the per-member preference store and
        // Preferences, and both get the same value.
        UserPreference().updateUserPreferenceValue(
                "authorization_rgpd_full_tracking", idSiebel, isValid
        )
        // The updateOffresPersonnalisees(false) call that follows clears offers consent and the
        // environment member id on every call, including acceptance; callers that want offers on
        // must update them again afterwards.
        Preferences.setFullTrackingAllowedByUser(requireContext(), isValid)

        // Update personalised offers
        updateOffresPersonnalisees(idSiebel, false)
    }

    /**
     * Update user preference for authorization_rgpd and the environment member id.
     *
     * @param idSiebel id to update.
     * @param isValid boolean to set.
     */
    private fun updateOffresPersonnalisees(idSiebel: String, isValid: Boolean) {
        // Created before the preference write so its member id can be set or cleared below.
        val maifEnvironment = MaifEnvironment.newInstance(context)

        // save value
        UserPreference().updateUserPreferenceValue("authorization_rgpd", idSiebel, isValid)
        Preferences.setUserNumberTrackingAllowedByUser(requireContext(), isValid)

        // ok now deal with Environment
        if (isValid) {
            val societaire = MaifSocietaireDataInstance.getSocietaire()
            // if societaire is here then update environment
            if (societaire != null) {
                // With consent given but no cached societaire, memberId keeps whatever value it
                // already had; only a refusal sets it to null.
                maifEnvironment.memberId = societaire.numeroSocietaireFormate
            }
        } else {
            // Desactivated
            maifEnvironment.memberId = null
        }
    }


    companion object {
        /**
         * Exposed as a static method for Java callers; it creates the fragment with no arguments
         * bundle.
         */
        @JvmStatic
        fun newInstance(): MyAccountPersonalDataConfirmFragment {
            return MyAccountPersonalDataConfirmFragment()
        }
    }
}
