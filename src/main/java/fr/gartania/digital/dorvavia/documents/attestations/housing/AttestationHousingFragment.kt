/*
 * Shows the insured places passed in the fragment arguments and, after one is tapped, opens the
 * next attestation screen for either a housing attestation or a contribution attestation, as set
 * by the "type" argument. onViewCreated reads the arguments and creates the view model, which
 * supplies the texts and contracts. It also looks up the NavController and observes the view
 * model's data, which fills the list. A tap goes through onClickHousingListener to actionLogement
 * or actionCotisation. Each builds a NavDirections and navigates. codeAttestation, viewModel and
 * navController must be set in onViewCreated before any tap arrives.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import jalnelix.maif.com.models.maif_models.MaifContract
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationCallback
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeAttestationV2
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

@StabilityInferred(parameters = 0)
class AttestationHousingFragment : Fragment() {

    lateinit var viewModel: AttestationHousingViewModel
    lateinit var codeAttestation: CodeAttestation
    lateinit var contract: MaifContract

    private var _binding: FragmentAttestationChoiceBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var navController: NavController

    interface OnClickHousingListener {
        fun onClick(lieuxAssure: LieuxAssure?)
    }

    /**
     * The end screen needs cleProduit, codeTypeLieu, adresse and typeAttestation, while the
     * beneficiary screen needs only cleProduit and typeAttestation. idContrat stays null when no
     * contract matches the place.
     */
    private fun actionLogement(lieuxAssure: LieuxAssure, id: String) {
        val contract = AttestationRepository.getContratForLogement(lieuxAssure)
        val idContrat = contract?.identifiantContrat
        val action: NavDirections? =
            if (lieuxAssure.cleProduit != null && lieuxAssure.codeTypeLieu != null && lieuxAssure.adresse != null && lieuxAssure.typeAttestation != null) {
                AttestationHousingFragmentDirections.actionAttestationHousingFragmentToAttestationEndScreenFragment(
                    type = codeAttestation,
                    typeAttestationLogement = lieuxAssure.typeAttestation,
                    screenTitle = getString(R.string.attestation_logement),
                    infoTitle = lieuxAssure.libelleNatureLieuAssure,
                    infoSubtitle = lieuxAssure.adresse,
                    productKey = lieuxAssure.cleProduit,
                    idCouverture = idContrat,
                    cotisationBodyInfos = CotisationLogementBodyInfos(
                        lieuxAssure.codeTypeLieu, lieuxAssure.adresse, null, id, null
                    )
                )
            } else {
                null
            }

        // A reference equal to 66 yields the beneficiary direction, or null if its required fields
        // are missing; any other reference, or a null one, leaves beneficiaireAction null.
        val beneficiaireAction = (lieuxAssure.codeProduitReference?.toInt())
            ?.takeIf { it == 66 }
            ?.let {
                if (lieuxAssure.cleProduit != null && lieuxAssure.typeAttestation != null) {
                    AttestationHousingFragmentDirections.actionAttestationHousingFragmentToAttestationHousingBeneficiaireFragment(
                        type = codeAttestation,
                        typeAttestationLogement = lieuxAssure.typeAttestation,
                        screenTitle = getString(R.string.attestation_logement),
                        infoTitle = lieuxAssure.libelleNatureLieuAssure,
                        infoSubtitle = lieuxAssure.adresse,
                        productKey = lieuxAssure.cleProduit,
                        idCouverture = idContrat,
                        lieuAssure = lieuxAssure
                    )
                } else null
            }

        // For product code 66 the beneficiary screen replaces the end screen
        val selectedAction = if (lieuxAssure.codeProduitReference?.toInt() == 66) beneficiaireAction else action

        // A null choice means a required field was missing, so the tap does nothing.
        if (selectedAction != null) {
            navController.navigate(selectedAction)
        }
    }

    /**
     * Stores the risk identification and the first beneficiary on the view model, then picks the
     * next screen. With exactly one eligible year it goes straight to the end screen with that
     * year. With two years, or a null list, it opens the contribution screen so a year can be
     * chosen.
     */
    private fun actionCotisation(lieuxAssure: LieuxAssure, id: String) {
        // The risk identification is added only when both codeProduitReference and numeroRisque
        // are non-null.
        lieuxAssure.codeProduitReference?.let {
            lieuxAssure.numeroRisque?.let {numeroRisque ->
                viewModel.addIdentificationRisque(it.toInt(), numeroRisque.toInt())
            }
        }
        viewModel.addFirstBeneficiaire(id)
        if (lieuAssureHasNoAnneePrecedente(lieuxAssure)) {
            // Index 0 exists here because this branch requires exactly one eligible year.
            lieuxAssure.anneesEligibles?.get(0)?.let {
                viewModel.addDonneesSpecifiquesCotisation(TypeAttestationV2.COTISATION, it.toInt())
            }

            // The !! on libelleNatureLieuAssure below holds because this condition already checked
            // it. In this path the label takes the first slot of CotisationLogementBodyInfos,
            // where actionLogement passes codeTypeLieu.
            val action: NavDirections? =
                if (lieuxAssure.cleProduit != null && lieuxAssure.libelleNatureLieuAssure != null && lieuxAssure.adresse != null) {
                    AttestationHousingFragmentDirections.actionAttestationHousingFragmentToAttestationEndScreenFragment(
                        type = codeAttestation,
                        typeAttestationLogement = "",
                        screenTitle = getString(R.string.attestation_logement),
                        infoTitle = lieuxAssure.libelleNatureLieuAssure,
                        infoSubtitle = lieuxAssure.adresse,
                        productKey = lieuxAssure.cleProduit,
                        cotisationBodyInfos = CotisationLogementBodyInfos(lieuxAssure.libelleNatureLieuAssure!!, lieuxAssure.adresse, null,id, lieuxAssure.anneesEligibles?.get(0))
                    )
                } else {
                    null
                }
            action?.let {
                navController.navigate(it)
            }
        }else{
            // Passes the whole place and the beneficiary id on to the contribution screen.
            val action = AttestationHousingFragmentDirections.actionAttestationHousingFragmentToAttestationHousingCotisationFragment(
                lieuAssure = lieuxAssure,
                type = codeAttestation,
                id2 = id
            )
            navController.navigate(action)
        }
    }

    /**
     * The getter builds a new listener on each access. Codes other than LOGEMENT and COTISATION
     * ignore the tap.
     */
    private val onClickHousingListener: OnClickHousingListener
        get() = object : OnClickHousingListener {
            override fun onClick(lieuxAssure: LieuxAssure?) {
                // Only the first beneficiary's id is used. An empty beneficiaires list or a null
                // id ignores the click.
                val id = lieuxAssure?.beneficiaires?.firstOrNull()?.identifiantPersonnePhysique
                if (lieuxAssure != null && id != null) {
                    if (codeAttestation === CodeAttestation.LOGEMENT) {
                        actionLogement(lieuxAssure, id)
                    } else if (codeAttestation === CodeAttestation.COTISATION) {
                        actionCotisation(lieuxAssure, id)
                    }
                }
            }
        }


    private fun initToolBar() {
        val toolbarLayout = binding.genericToolbar

        // Back goes through the activity's back handling, whereas close ends the whole activity.
        toolbarLayout.btnToolbarGenericBack.setOnClickListener { _ ->
            activity?.onBackPressed()
        }
        toolbarLayout.btnToolbarGenericClose.visibility = View.VISIBLE
        toolbarLayout.btnToolbarGenericClose.setOnClickListener { _ ->
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentAttestationChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "type" argument is required, since the non-null cast throws when it is missing, and
        // this line sits outside the try block.
        codeAttestation = arguments?.getSerializable("type") as CodeAttestation

        // Null when the argument is absent; then no adapter is ever set.
        val lieuxAssureList =
            arguments?.getParcelableArray("lieux_assure_list")
                ?.map { it as LieuxAssure } // Transforme les objets en List<LieuxAssure>


        // The factory passes the context and the attestation code; the provider returns the same
        // instance for this fragment while it lives.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory { AttestationHousingViewModel(requireContext(), codeAttestation)  }
        )[AttestationHousingViewModel::class.java]


        // Any exception during setup is printed and swallowed, so later steps in the block may not
        // run.
        try {
            navController = Navigation.findNavController(view)

            initToolBar()

            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission re-applies the texts and a new layout manager.
            viewModel.data.observe(viewLifecycleOwner) { state ->

                binding.genericToolbar.toolbarGenericTitle.text = state.title
                binding.genericToolbar.toolbarGenericTitle.contentDescription = state.title
                binding.attestationQuestion.text = state.question
                binding.attestationItemAbsent.text = state.itemAbsent
                binding.itemList.layoutManager = LinearLayoutManager(context)
                // A new adapter is set only when the places list is non-empty and the state has
                // contracts; otherwise whatever adapter was set before stays.
                lieuxAssureList?.takeIf { it.isNotEmpty() }?.let {
                    if (!state.contracts.isNullOrEmpty()) {
                        // The adapter gets its own mutable copy of the places.
                        HousingItemAdapter(
                            context,
                            code = codeAttestation,
                            mutableListOf<LieuxAssure>().apply {
                                lieuxAssureList.forEach {
                                    add(it)
                                }
                            },
                            onClickHousingListener
                        )
                    } else null
                }?.let {
                    binding.itemList.adapter = it
                }
            }

            // Starts loading; results reach the screen through the observer above.
            viewModel.loadAttestationHousingData()

            binding.webcallbackButton.setOnClickListener {
                // Starts the callback flow for the current attestation code.
                AttestationCallback.startCallback(requireContext(), activity, codeAttestation)
            }

            // Records the screen view under a label derived from the attestation code.
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.selectionElement(codeAttestation)
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * True only for a non-null place whose eligible years list has exactly one entry; a null list
     * or two years gives false.
     */
    private fun lieuAssureHasNoAnneePrecedente(lieuAssure: LieuxAssure?): Boolean {
        return (lieuAssure != null && lieuAssure.anneesEligibles?.size == 1)
    }
}
