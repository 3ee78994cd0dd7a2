/*
 * Shows the account's data-usage settings screen, wiring its toolbar, info buttons and
 * audience-measurement switch, and saves the choices in UserPreference keyed by numSoc.
 * onViewCreated sets the nav controller and then runs the three init methods in a fixed order,
 * because initSanteApplication assigns numSoc, which initMesureAudience and the click handlers
 * read. The first_time argument makes the screen either an onboarding step, with a validate button
 * and an alert on back, or a normal settings page. Toggling the switch updates tracker and Adjust
 * consent, both consent keys and the member id on MaifEnvironment.
 */
package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.adjust.sdk.Adjust
import com.atinternet.tracker.Privacy
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance

class MyAccountPersonalDataFragment : Fragment() {
    /**
     * Copied from the first_time argument in initToolbarAndValidateButton. Both the system back
     * callback and the toolbar back button branch on it.
     */
    private var firstLaunch = false
    /**
     * Null until onViewCreated runs, which is why every listener calls it with a safe call.
     */
    protected var codepinNavController: NavController? = null
        private set
    /**
     * Member id used as the key for every UserPreference read and write in this class. It is
     * assigned in initSanteApplication, and reading it before that throws.
     */
    lateinit var numSoc: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it intercepts system back only
        // while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    println()
                    if (firstLaunch) {
                        try {
                            // During onboarding, back shows the alert. A false result opens the
                            // login activity and finishes every activity in the task's affinity.
                            // If the view is already gone, loginResult is null and nothing
                            // happens.
                            val loginResult = view?.let { LoginUtil.showAlertParcoursCritique(requireActivity(), it) }
                            if (loginResult == false) {
                                activity?.let { LoginUtil.startLoginActivity(it) }
                                activity?.finishAffinity()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Outside onboarding, back only pops this screen off the navigation back
                        // stack.
                        view?.let { Navigation.findNavController(it).popBackStack() }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_account_personal_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codepinNavController = Navigation.findNavController(view)
        initToolbarAndValidateButton()
        // Must run before initMesureAudience, because it assigns numSoc.
        initSanteApplication()
        initMesureAudience()
        activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_MonCompte_utilisationdata", null, null) }
        TrackingHelper.trackThisScreen(activity, "mon-compte::parametres::donnees")
    }

    /**
     * Creates both consent keys with false when they are missing, so a new member's switch starts
     * unchecked and reading the full-tracking value finds a stored entry.
     */
    private fun initMesureAudience() {
        if(!UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd_full_tracking")){
            UserPreference().insertUserPreference(numSoc, "authorization_rgpd_full_tracking", false)
        }
        if(!UserPreference().isUserPreferencePresent(numSoc, "authorization_rgpd")){
            UserPreference().insertUserPreference(numSoc, "authorization_rgpd", false)
        }
        val itemMesureAudienceSwitch = requireView().findViewById<SwitchCompat>(R.id.item_mesure_audience_switch)
        itemMesureAudienceSwitch.isChecked = UserPreference().getUserPreferenceValue(numSoc, "authorization_rgpd_full_tracking")
        // Opting in puts the tracker in OptIn mode and enables Adjust. Opting out makes the
        // visitor Exempt, extends the include buffer for that mode and disables Adjust. Either way
        // the switch state is saved under the full-tracking key and passed on, so after any toggle
        // both consent keys hold the same value.
        itemMesureAudienceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                TrackingHelper.trackNavigation(context, "home|analyse-navigation-optin", "reglages")
                Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)
                Adjust.setEnabled(true)
            } else {
                TrackingHelper.trackNavigation(context, "home|analyse-navigation-optout", "reglages")
                Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
                Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                Adjust.setEnabled(false)

            }
            UserPreference().updateUserPreferenceValue("authorization_rgpd_full_tracking", numSoc, requireView().findViewById<SwitchCompat>(R.id.item_mesure_audience_switch).isChecked)
            updateOffresPersonnalisees(isChecked)
        }
        val itemMesureAudienceInfo = requireView().findViewById<Button>(R.id.item_mesure_audience_info)
        itemMesureAudienceInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.mesureAudienceInfoFragment)
        }
    }

    /**
     * Fills numSoc first. The fabric key is created if missing and then set to true in every case,
     * so opening this screen always leaves it true.
     */
    private fun initSanteApplication() {
        numSoc = NumSocUtils.getIdSiebel(requireContext())
        if(!UserPreference().isUserPreferencePresent(numSoc, "fabric")){
            UserPreference().insertUserPreference(numSoc, "fabric", true)
        }
        UserPreference().updateUserPreferenceValue("fabric", numSoc, true)
        val itemBatchSanteApplicationInfo = requireView().findViewById<Button>(R.id.item_sante_app_batch_info)
        itemBatchSanteApplicationInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.batchSanteApplicationInfoFragment)
        }
        val itemSanteApplicationInfo = requireView().findViewById<Button>(R.id.item_sante_app_info)
        itemSanteApplicationInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.santeApplicationInfoFragment)
        }
    }

    private fun initToolbarAndValidateButton() {
        // Requires an arguments bundle. If the bundle has no first_time entry, getBoolean returns
        // false and the normal settings layout is used.
        firstLaunch = arguments?.getBoolean("first_time")!!
        val titleView = requireView().findViewById<TextView>(R.id.toolbar_generic_title)
        titleView.text = getString(R.string.donnees_utilisation)
        Log.d("Test","first_time" +firstLaunch)
        val backButton = requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back)
        // During onboarding this button is hidden. Otherwise it goes through the activity's back
        // handling, which reaches the callback registered in onCreate.
        backButton.setOnClickListener {
            if (firstLaunch) {
                activity?.finish()
            } else {
                activity?.onBackPressed()
            }
        }
        if (firstLaunch) {
            requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.GONE
            requireView().findViewById<Button>(R.id.onboarding_validate_button).visibility = View.VISIBLE
            // Validating stores firstLogin as false. It then opens PIN activation only when the
            // saved user has no active code and has not chosen to skip the request; otherwise the
            // screen stays in place. The saved user must be non-null here.
            requireView().findViewById<Button>(R.id.onboarding_validate_button).setOnClickListener {
                UserPreference().updateUserPreferenceValue("firstLogin", numSoc, false)
                val user = AuthentifManager.getUserSaved()
                val dontAskCodePinAgain: Boolean = UserPreference().getUserPreferenceValue(numSoc, "dont_redemand_code_pin")
                if (!user?.codeActivated!! && !dontAskCodePinAgain) {
                    codepinNavController?.navigate(R.id.action_myAccountPersonalDataFragment_to_activatePinCodeFragment)
                }
            }
        } else {
            requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.onboarding_validate_button).visibility = View.GONE
            requireView().findViewById<Button>(R.id.onboarding_validate_button).setOnClickListener(null)
        }

    }

    /**
     * Saves the consent under authorization_rgpd and updates the member id on a new
     * MaifEnvironment. When consent is granted, the formatted member number is copied only if
     * member data is loaded; when it is refused, the id is cleared to null.
     */
    private fun updateOffresPersonnalisees(autorisation_state: Boolean) {
        val maifEnvironment = MaifEnvironment.newInstance(context)
        UserPreference().updateUserPreferenceValue("authorization_rgpd", numSoc, autorisation_state)
        if (autorisation_state) {
            val maifSocietaireData = MaifSocietaireDataInstance.societaire
            if (maifSocietaireData != null) {
                maifEnvironment.memberId = maifSocietaireData.numeroSocietaireFormate
            }
        } else {
            maifEnvironment.memberId = null
        }
    }

    /**
     * Each constant keeps a string in a mutable value property. The preference keys this fragment
     * reads and writes are separate string literals.
     */
    enum class AutorizationRGPD(var value: String) {
        Autorisation("autorisationRGPD"), AutorisationRGPDFullTracking("autorisationRGPDFullTracking");

    }





    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         * @return A new instance of fragment MyAccountPersonalDataFragment.
         */
        @JvmStatic
        fun newInstance(): MyAccountPersonalDataFragment {
            return MyAccountPersonalDataFragment()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }


}
