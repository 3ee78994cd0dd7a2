/*
 * Shows the user's personal situation (identifier, name, profession, spouse and postal address),
 * read from shared singleton data holders, and routes taps to edit or contact screens.
 * fillPersonnalSituationView fills the view on every onResume, whenever the foyer holder notifies
 * this Observer, and when a fragment result under "requestKey" carries mustBeRefreshed set to
 * true. The binding exists only between onCreateView and onDestroyView, and onDestroyView
 * unregisters the observer before clearing it. navController is set in onViewCreated, and every
 * navigation call is null-safe on it.
 */
package fr.gartania.digital.dorvavia.my_account_screens.infos_perso.osmose

import jalnelix.maif.com.models.maif_models.QualityCode
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentMyAccountInfosPersoOsmoseBinding
import fr.gartania.digital.dorvavia.legacyauthentif.MaifProfileUtils
import fr.gartania.digital.dorvavia.my_account_screens.MyAccountScreenUtils
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Observable
import java.util.Observer
import kotlin.jvm.JvmStatic
import repositories.MaifPersonDataInstance

@StabilityInferred(parameters = 0)
class MyAccountInfosPersoOsmoseFragment : Fragment(), Observer {
    private var _binding: FragmentMyAccountInfosPersoOsmoseBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentMyAccountInfosPersoOsmoseBinding
        get() = _binding!!
    private var navController: NavController? = null

    companion object {
        @JvmStatic
        fun newInstance(): MyAccountInfosPersoOsmoseFragment {
            return MyAccountInfosPersoOsmoseFragment()
        }
    }

    private fun fillPersonnalSituationView() {
        val binding = binding
        val myInfoPersoAddressEdit = binding.myInfoPersoAddressEdit
        val myInfoPersoJobEdit = binding.myInfoPersoJobEdit

        val responsePerson = MaifPersonDataInstance.getPerson()
        val responseSocietaire = MaifSocietaireDataInstance.getSocietaire()

        MyAccountScreenUtils.fillSocietaire(
            responseSocietaire,
            binding.myAccountInfoIdentifiant
        )

        responsePerson?.let { person ->
            MyAccountScreenUtils.fillPersonName(
                person,
                binding.myAccountInfoName, binding.nameInitials
            )
            // The job row shows only when a profession label exists and the user passes one of the
            // four profile checks. Otherwise the container is hidden, so text set by an earlier
            // fill is not left visible.
            if (person.profession != null
                && null != person.profession?.libelleProfession
            ) {
                if (MaifProfileUtils.ifUserIsOnlyPersonne() || MaifProfileUtils.ifUserIsPotentiel()
                    || MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()
                ) {
                    binding.containerJob.visibility = View.VISIBLE
                    myInfoPersoJobEdit.setText(person.profession?.libelleProfession)
                } else {
                    binding.containerJob.visibility = View.GONE
                }
            } else {
                binding.containerJob.visibility = View.GONE
            }

            // Spouse and address are filled only when both a person and a foyer are loaded. If
            // either is null, those views keep whatever they showed before.
            val foyer = MaifFoyerDataInstance.getFoyer()
            foyer?.let { foyer ->
                MyAccountScreenUtils.fillSpouseName(
                    foyer, binding.spouseAccountInfoName,
                    binding.textInitialsConjoint, binding.spouseQuality
                )

                // A null members list counts as no spouse, which hides the spouse container.
                val isSpousePresent = foyer.membres?.any {
                    it.qualiteCode == QualityCode.CONJOINT
                } ?: false

                if (isSpousePresent) {
                    if (MaifProfileUtils.ifUserIsOnlyPersonne() || MaifProfileUtils.ifUserIsPotentiel()
                        || MaifProfileUtils.ifOnlySocietaire() || MaifProfileUtils.ifSocietaireAndAdherent()
                    ) {
                        binding.containerConjoint.visibility = View.VISIBLE
                    } else {
                        binding.containerConjoint.visibility = View.GONE
                    }
                } else {
                    binding.containerConjoint.visibility = View.GONE
                }


                foyer.adresse?.apply {
                    val sbAddress = java.lang.StringBuilder("")
                    // Each part is skipped when it is null or holds the literal text "null". For
                    // example, numeroVoie "12", codePostal null and commune "Lyon" give "12 Lyon".
                    // If all three parts are skipped, the field is set to an empty string.
                    if (numeroVoie != null && numeroVoie != "null") {
                        sbAddress.append(numeroVoie).append(" ")
                    }
                    if (codePostal != null && codePostal != "null") {
                        sbAddress.append(codePostal).append(" ")
                    }
                    if (commune != null && commune != "null") sbAddress.append(commune)
                    myInfoPersoAddressEdit.setText(sbAddress)
                }
            }
        }
    }

    private fun initButton() {
        // Both help buttons open the same contact screen and send identical tracking labels.
        binding.helpButtonAdress.setOnClickListener {
            openContactScreen()
            TrackingHelper.trackNavigation(context, "infos-persos|call-contacter-conseiller", "mon-compte", "mes-infos")
        }
        binding.helpButtonConjoint.setOnClickListener {
            openContactScreen()
            TrackingHelper.trackNavigation(context, "infos-persos|call-contacter-conseiller", "mon-compte", "mes-infos")
        }
        binding.cardConjoint.setOnClickListener {
            navController?.navigate(
                MyAccountInfosPersoOsmoseFragmentDirections.actionMyAccountInfosPersoOsmoseFragmentToSpouseAccountInfosPersoFragment()
            )
        }
        binding.btJobEdit.setOnClickListener {
            navController?.navigate(
                MyAccountInfosPersoOsmoseFragmentDirections.
                actionMyAccountInfosPersoOsmoseFragmentToMyAccountChangeProfessionOsmose()
            )
            TrackingHelper.trackNavigation(context,
                "donnees_persos|profession-modifier", "mon-compte", "mes-infos"
            )
        }
    }

    private fun initToolbar() {
        binding.toolbarMyAccountInfoperso.toolbarGenericTitle.text = getString(R.string.mes_informations_personnelles)
        // Back goes through the activity's back handling rather than popping navController
        // directly.
        binding.toolbarMyAccountInfoperso.btnToolbarGenericBack.setOnClickListener{_ -> activity?.onBackPressed() }

        binding.toolbarMyAccountInfoperso.toolbarGenericTitle.contentDescription = getString(R.string.informations_personnelles_accessibility)
        binding.toolbarMyAccountInfoperso.btnToolbarGenericBack.contentDescription = getString(R.string.accessibility_maif_assistance_back_button)
    }

    private fun openContactScreen() {
        // The fixed motif becomes the callback_motif argument of the call-us destination.
        val contactScreeDirection =
            MyAccountInfosPersoOsmoseFragmentDirections.actionMyAccountInfosPersoOsmoseFragmentToFragmentCallUsId(
                "APPDIF01CTRAUTRE"
            )
        navController?.navigate(contactScreeDirection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAccountInfosPersoOsmoseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before the binding is nulled, because a foyer update arriving afterward would
        // call fillPersonnalSituationView and hit the !! in binding.
        MaifFoyerDataInstance.deleteObserver(this)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refilling on each resume picks up changes made on the edit screens reached from here.
        fillPersonnalSituationView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // A result bundle posted under "requestKey" with mustBeRefreshed true triggers an
        // immediate refill. A missing key reads as false and is ignored.
        setFragmentResultListener("requestKey") { _, bundle ->
            val mustBeRefreshed =
                bundle.getBoolean("mustBeRefreshed")
            if (mustBeRefreshed) {
                fillPersonnalSituationView()
            }
        }
        // The observer is registered here and removed in onDestroyView, so it lives with the view
        // rather than with the fragment.
        MaifFoyerDataInstance.addObserver(this)
        initToolbar()
        initButton()
        initListeners()
        TrackingHelper.trackThisScreen(activity, "mon-compte::mes-infos::infos-persos")
    }

    private fun initListeners() {
        binding.myInfoPersoAddressEdit.setOnClickListener {
            openSetAddressScreen()
            TrackingHelper.trackNavigation(context, "donnees_persos|adresse_postale-modifier", "mon-compte", "mes-infos")
        }
    }

    private fun openSetAddressScreen() {
        val setPersonAddressScreenDirection =
            MyAccountInfosPersoOsmoseFragmentDirections.actionMyAccountInfosPersoOsmoseFragmentToMyAccountChangePersonAddressOsmose()

        navController?.navigate(setPersonAddressScreenDirection)
    }

    /**
     * The foyer holder calls this when it notifies observers. Both arguments are ignored and the
     * whole view is refilled.
     */
    override fun update(o: Observable?, arg: Any?) {
        fillPersonnalSituationView()
    }
}
