/*
 * Lets the user pick one of up to two eligible years for a housing contribution attestation, then
 * navigates to the end screen with that year. onViewCreated takes the nav controller and sets up
 * the toolbar before init runs. init reads the insured place, person id and attestation type from
 * the fragment arguments, then wires the radio buttons and the validate button. The validate
 * button appears only once a year is checked. Its click builds the navigation arguments from the
 * insured place.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationCotisationBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AttestationHousingCotisationFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAttestationCotisationBinding? = null
    lateinit var viewModel: AttestationHousingViewModel
    lateinit var navController: NavController
    lateinit var type: CodeAttestation
    var identifiantTechniquePP: String?= null
    var lieuxAssure: LieuxAssure? = null

    private val binding get() = _binding!!

    private fun init(view: View) {
        lieuxAssure = arguments?.getParcelable("lieu_assure")
        identifiantTechniquePP = arguments?.getString("id2")
        // A missing "type" argument makes this cast throw. The catch in onViewCreated swallows it,
        // so the rest of init is skipped.
        type = arguments?.getSerializable("type") as CodeAttestation
        // The provider is scoped to this fragment, so the factory lambda runs only when no
        // instance exists yet.
        viewModel = ViewModelProvider(this, BaseViewModelFactory {
            AttestationHousingViewModel(requireContext(), type)
        }).get(AttestationHousingViewModel::class.java)

        val natureLieuAssure: String? = lieuxAssure?.libelleNatureLieuAssure
        val picto = natureLieuAssure?.let { HousingItemAdapter.getPictoForLieuAssure(it)?.toInt() }
        // init runs after initToolBar, so this title replaces the one set there.
        binding.genericToolbar.toolbarGenericTitle.text = getString(R.string.attestation_cotisation_logement)

        val address = lieuxAssure?.adresse
        lieuxAssure?.let {
            initRadioButtons(view, it)
        }

        lieuxAssure?.let {
            // The click listener is attached only when the place has both an address and a nature
            // label; otherwise the button does nothing.
            if (address != null && natureLieuAssure != null) {
                initValidateButton(view, it, natureLieuAssure, address)
            }
        }

    }

    private fun initRadioButtons(view: View, lieuAssure: LieuxAssure) {
        val radiobuttonCurrentYear: RadioButton = binding.attestationCotisationCurrentYear
        val radiobuttonLastYear: RadioButton = binding.attestationCotisationLastYear
        // Index 0 is the current year and index 1 the previous one. A missing entry hides its
        // button.
        radiobuttonCurrentYear.text =  lieuAssure.anneesEligibles?.getOrNull(0).toString()
        // A missing entry turns into the text "null", but the visibility lines below hide that
        // button. A one-entry list shows only the first button.
        radiobuttonLastYear.text =  lieuAssure.anneesEligibles?.getOrNull(1).toString()
        radiobuttonCurrentYear.visibility = if (lieuAssure.anneesEligibles?.getOrNull(0) == null) View.GONE else View.VISIBLE
        radiobuttonLastYear.visibility = if (lieuAssure.anneesEligibles?.getOrNull(1) == null) View.GONE else View.VISIBLE

        // Shows the validate button while either year is checked and hides it otherwise, so a
        // click always has a selected year.
        binding.attestationCotisationRadiogroup.setOnCheckedChangeListener { group, checkedId ->
            if(radiobuttonCurrentYear.isChecked || radiobuttonLastYear.isChecked) {
                binding.attestationCotisationButton.visibility = View.VISIBLE

            } else {
                binding.attestationCotisationButton.visibility = View.GONE
            }
        }

    }

    private fun initToolBar() {
        binding.genericToolbar.apply {
            // Back returns to the previous screen, while close below finishes the whole activity.
            btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
            toolbarGenericTitle.setText(R.string.mes_attestations)
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener { activity?.finish() }
        }
    }

    private fun initValidateButton(view: View, lieuAssure: LieuxAssure, houseType: String, address:String) {
        binding.attestationCotisationButton.setOnClickListener {
            // Any state other than the first button being checked selects index 1. A missing entry
            // falls back to 0.
            val year: Int =
            if(binding.attestationCotisationCurrentYear.isChecked) {
                lieuAssure.anneesEligibles?.getOrNull(0)?: 0
            } else {
                lieuAssure.anneesEligibles?.getOrNull(1)?: 0
            }
            // When either the person id or the product key is null, the click does nothing.
            if(identifiantTechniquePP!= null && lieuAssure.cleProduit!= null) {
                // The body carries the house type, address, nature label, person id and chosen
                // year, alongside the product key.
                val directions = AttestationHousingCotisationFragmentDirections.actionAttestationHousingCotisationFragmentToAttestationEndScreenFragment(
                    type!!,
                    "",
                    requireActivity().getString(R.string.attestation_cotisation_logement),
                    lieuAssure.libelleNatureLieuAssure,
                    address,
                    productKey = lieuAssure.cleProduit,
                    cotisationBodyInfos = CotisationLogementBodyInfos(
                        houseType,
                        address,
                        lieuAssure.libelleNatureLieuAssure,
                        identifiantTechniquePP!!,
                        year
                    )
                )

                navController?.navigate(directions)
            }
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAttestationCotisationBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is printed and swallowed, leaving the screen shown but only
        // partly set up.
        try {
            navController = Navigation.findNavController(view)
            initToolBar()
            init(view)
            // Tracks with the COTISATION period whatever type the arguments carried.
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.periode(CodeAttestation.COTISATION)
            )
        } catch (e: Exception){ e.printStackTrace() }
    }

}
