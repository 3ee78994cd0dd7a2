/*
 * Shows a usage-data consent screen that stores per-member consent flags, ties an
 * audience-measurement switch to the analytics privacy mode and, on first launch, sends the user
 * on to PIN activation or the main app. onViewCreated first gets the nav controller and then runs
 * toolbar setup, the "fabric" flag setup (which assigns numSoc) and the audience setup in that
 * order, so numSoc is set before the switch reads it. Each switch toggle writes both consent flags
 * through UserPreference and Preferences and updates the environment's member id. A back callback
 * registered in onCreate either offers the login flow or pops the back stack, depending on
 * firstLaunch.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import jalnelix.maif.com.repositories.maif_auth.UserRepository
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.atinternet.tracker.Privacy
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountPersonalDataBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.Preferences
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class MyAccountPersonalDataFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor throws
     * NullPointerException outside that window.
     */
    private var _binding: FragmentMyAccountPersonalDataBinding? = null

    /**
     * Assigned in onViewCreated; every navigate call uses ?. so a tap before then does nothing.
     */
    private var codepinNavController: NavController? = null
    private val binding get() = _binding!!
    /**
     * Read from the "first_time" argument in initToolbarAndValidateButton; until the view is
     * created it stays false, which the back callback also sees.
     */
    private var firstLaunch: Boolean = false
    /**
     * Assigned in initSanteApplication; any read before that, including by the switch listener,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var numSoc: String

    enum class AutorizationRGPD(var value: String) {
        Autorisation("autorisationRGPD"),
        AutorisationRGPDFullTracking("autorisationRGPDFullTracking");
    }

    private fun initMesureAudience() {

        // Missing rows are created as false, so on a first visit the switch starts off and both
        // flags exist before any read or update.
        if (!UserPreference().isUserPreferencePresent(
                numSoc,
                "authorization_rgpd_full_tracking"
            )
        ) {
            UserPreference().insertUserPreference(
                numSoc,
                "authorization_rgpd_full_tracking",
                false
            )
        }
        if (!UserPreference().isUserPreferencePresent(
                numSoc,
                "authorization_rgpd"
            )
        ) {
            UserPreference().insertUserPreference(
                numSoc,
                "authorization_rgpd",
                false
            )
        }

        // Set before the listener is attached, so restoring the stored state sends no tracking
        // event and writes nothing.
        binding.itemMesureAudienceSwitch.isChecked =
            UserPreference().getUserPreferenceValue(
                numSoc,
                "authorization_rgpd_full_tracking"
            )
        // After any toggle both "authorization_rgpd_full_tracking" and "authorization_rgpd" hold
        // the same value, because updateOffresPersonnalisees writes the second one from the same
        // isChecked.
        binding.itemMesureAudienceSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The event is sent before the mode changes, so it is recorded under the previous
                // visitor mode; the opt-out event below works the same way.
                TrackingHelper.trackNavigation(
                    context,
                    "home|analyse-navigation-optin",
                    "reglages"
                )
                Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)
            } else {
                TrackingHelper.trackNavigation(
                    context,
                    "home|analyse-navigation-optout",
                    "reglages"
                )
                // Both include-buffer entries are added before Exempt is set, so they already
                // apply when the mode switches.
                Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "s2")
                Privacy.extendIncludeBuffer(Privacy.VisitorMode.Exempt, "level2")
                Privacy.setVisitorMode(Privacy.VisitorMode.Exempt)
            }

            // The key comes before numSoc here, while insert and isPresent take numSoc first.
            UserPreference().updateUserPreferenceValue(
                "authorization_rgpd_full_tracking", numSoc,
                binding.itemMesureAudienceSwitch.isChecked
            )
            Preferences.setFullTrackingAllowedByUser(requireContext(), binding.itemMesureAudienceSwitch.isChecked)
            updateOffresPersonnalisees(isChecked)

        }

        binding.itemMesureAudienceInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.mesureAudienceInfoFragment)

        }
    }

    private fun initSanteApplication() {

        // Must run before initMesureAudience, which reads numSoc through UserPreference.
        numSoc = NumSocUtils.getIdSiebel(requireContext())

        if (!UserPreference().isUserPreferencePresent(numSoc, "fabric")) {
            UserPreference().insertUserPreference(numSoc, "fabric", true)
        }

        // The flag is forced to true each time the view is built, even when a stored row held
        // false.
        UserPreference().updateUserPreferenceValue("fabric", numSoc, true)

        binding.itemSanteAppInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.santeApplicationInfoFragment)
        }

        binding.itemSanteAppBatchInfo.setOnClickListener {
            codepinNavController?.navigate(R.id.batchSanteApplicationInfoFragment)
        }
    }

    private fun initToolbarAndValidateButton() {
        // A null arguments Bundle and a missing key both give false.
        firstLaunch = arguments?.getBoolean("first_time", false) ?: false

        binding.toolbar.toolbarGenericTitle.text = getString(R.string.donnees_utilisation)

        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            if (firstLaunch) {
                requireActivity().finish()
            } else {
                // Goes through the dispatcher, so the callback registered in onCreate handles it
                // and pops the back stack.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        if (firstLaunch) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE used for the validate
            // button below.
            binding.toolbar.btnToolbarGenericBack.visibility = View.INVISIBLE

            binding.onboardingValidateButton.visibility = View.VISIBLE
            binding.onboardingValidateButton.setOnClickListener {
                val requiredUser = UserRepository.getRequiredUser()

                // Si l'user n'a pas de code pin actif et n'a pas cliqué sur le don't ask again
                // on route vers l'activation du code pin
                if (!requiredUser.getCodeActivated() && !UserPreference()
                        .getUserPreferenceValue(numSoc, "dont_redemand_code_pin")
                ) {
                    codepinNavController?.navigate(R.id.action_myAccountPersonalDataFragment_to_activatePinCodeFragment)
                } else {
                    // The activity's current intent is handed on to the main app navigation.
                    AuthentifRouter.launchMainAppNavigation(
                        requireActivity(),
                        requireActivity().intent
                    )
                }
            }
        } else {
            binding.toolbar.btnToolbarGenericBack.visibility = View.VISIBLE

            binding.onboardingValidateButton.visibility = View.GONE
            binding.onboardingValidateButton.setOnClickListener(null)
        }
    }

    /**
     * On true, the member id is set only when a member is loaded; with none loaded the flags
     * become true but the member id stays as it was. On false, the member id is cleared to null.
     */
    private fun updateOffresPersonnalisees(isChecked: Boolean) {
        val maifEnvironment = MaifEnvironment.newInstance(context)
        UserPreference().updateUserPreferenceValue(
            "authorization_rgpd", numSoc,
            isChecked
        )
        Preferences.setUserNumberTrackingAllowedByUser(requireContext(), isChecked)
        if (isChecked) {
            val currentSocietaire = MaifSocietaireDataInstance.getSocietaire()
            if (currentSocietaire != null) {
                maifEnvironment.setMemberId(currentSocietaire.numeroSocietaireFormate)
            }
        } else {
            maifEnvironment.setMemberId(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation; addCallback with this fragment as owner ties it to the fragment's
        // lifecycle.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // A back press before onViewCreated sees false and takes the else branch,
                    // where view is null, so nothing happens.
                    if (firstLaunch) {

                        try {
                            var launchLoginActivity = false
                            if (view != null) {
                                // The login screen opens only when showAlertParcoursCritique
                                // returns false; finishAffinity then closes this task's
                                // activities. A true result leaves everything as it is.
                                launchLoginActivity =
                                    !LoginUtil.showAlertParcoursCritique(
                                        requireActivity(),
                                        requireView()
                                    )
                            }
                            if (launchLoginActivity) {
                                LoginUtil.startLoginActivity(requireActivity())
                                requireActivity().finishAffinity()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        view?.let {
                            Navigation.findNavController(it).popBackStack()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyAccountPersonalDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the init calls, whose click listeners navigate through this controller.
        codepinNavController = Navigation.findNavController(view)
        initToolbarAndValidateButton()
        initSanteApplication()
        initMesureAudience()
        // Sent only while attached to an activity, with no extra parameters.
        activity?.let { BatchTracker.batchTrackThisEvent(it, "VIEW_MonCompte_utilisationdata", null, null) }
        TrackingHelper.trackThisScreen(
            activity,
            "mon-compte::parametres::donnees"
        )
    }

    companion object {
        /**
         * Passes no arguments, so firstLaunch stays false for fragments made this way.
         */
        @JvmStatic
        fun newInstance() = MyAccountPersonalDataFragment()
    }
}
