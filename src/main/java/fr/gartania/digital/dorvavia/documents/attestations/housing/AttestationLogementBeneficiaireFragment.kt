/*
 * Shows the beneficiaries of a housing attestation and, when one is tapped, opens the end screen
 * for that person. The arguments read in onViewCreated build a view model whose observed data
 * fills the toolbar, the question text and the list. The click listener then passes the same
 * stored arguments, plus the tapped person's identifier, to the next destination. The lateinit
 * fields are assigned in onViewCreated, so the listeners only work once that method has run.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import jalnelix.maif.com.models.maif_models.MaifContract
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationChoiceBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.person.AttestationPersonFragment
import fr.gartania.digital.dorvavia.documents.attestations.person.PersonItemAdapter
import fr.gartania.digital.dorvavia.documents.attestations.util.AttestationCallback
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AttestationLogementBeneficiaireFragment : Fragment() {
  /**
   * Nullable backing field for binding, cleared in onDestroyView so the view hierarchy is not held
   * after the view is gone.
   */
  private var _binding: FragmentAttestationChoiceBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  lateinit var navController: NavController

  lateinit var viewModel: AttestationHousingBeneficiaireViewModel

  lateinit var codeAttestation: CodeAttestation

  /**
   * These argument copies are kept only so the click listener can forward them to the end screen.
   */
  private lateinit var typeAttestationLogement: String
  lateinit var contract: MaifContract

  private lateinit var identifiantcouverture: String
  private lateinit var productKey: String
  private lateinit var screenTitle: String
  private lateinit var infosTitle: String
  private lateinit var infosSubTitle: String
  private lateinit var lieuAssure: LieuxAssure

  //#region Init

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentAttestationChoiceBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The "type" and "lieu_assure" arguments must be present: a null cast to these non-null types
    // throws, and these lines sit outside the try block below.
    codeAttestation = this.arguments?.getSerializable("type") as CodeAttestation
    // A missing type, product key or screen title becomes the literal text "null" through
    // toString(); the other strings become empty. Neither throws.
    typeAttestationLogement = this.arguments?.getString("type_attestation_logement").toString()
    identifiantcouverture = this.arguments?.getString("id_couverture").orEmpty()
    productKey = this.arguments?.getString("product_key").toString()
    screenTitle = this.arguments?.getString("screen_title").toString()
    infosTitle = this.arguments?.getString("info_title").orEmpty()
    infosSubTitle = this.arguments?.getString("info_subtitle").orEmpty()
    lieuAssure = this.arguments?.getSerializable("lieu_assure") as LieuxAssure

    // The factory lambda runs only when this fragment has no view model yet; otherwise the
    // existing instance is returned with the code and insured place it was first built with.
    viewModel = ViewModelProvider(this,
      BaseViewModelFactory {
        AttestationHousingBeneficiaireViewModel(requireContext(), codeAttestation, lieuAssure)
      })[AttestationHousingBeneficiaireViewModel::class.java]

    // Any exception from here on is printed and swallowed, so the screen stays open even if the
    // nav controller lookup or the setup fails.
    try {
      navController = Navigation.findNavController(view)
      initToolBar()
      // Observing with viewLifecycleOwner stops updates at onDestroyView, before binding would
      // throw on the cleared backing field.
      viewModel.data.observe(viewLifecycleOwner) {
        binding.genericToolbar.toolbarGenericTitle.text = it.title
        binding.genericToolbar.toolbarGenericTitle.contentDescription = it.title
        binding.attestationQuestion.text = it.question
        binding.attestationItemAbsent.text = it.itemAbsent
        binding.itemList.layoutManager = LinearLayoutManager(this.context)
        // When the list is null or empty, no new adapter is set, so the list shows nothing new to
        // tap.
        if (!it.beneficiaires.isNullOrEmpty()) {
          binding.itemList.adapter =
            PersonItemAdapter(context, it.beneficiaires, onClickPersonHouseListener())
        }
      }

      // Loading starts after the observer is registered, so the observer receives the loaded data.
      viewModel.loadAttestationHousingBeneficiaireData()
      binding.webcallbackButton.setOnClickListener {
        AttestationCallback.startCallback(requireContext(), activity, codeAttestation)
      }
      TrackingHelper.trackThisScreen(activity, TrackingConstant.selectionElement(codeAttestation))
    } catch (err: Exception) {
      err.printStackTrace()
    }
  }

  private fun initToolBar() {
    // Back lets the activity handle the back press, while close finishes the whole activity.
    binding.genericToolbar.btnToolbarGenericBack.setOnClickListener { activity?.onBackPressed() }
    binding.genericToolbar.btnToolbarGenericClose.visibility = View.VISIBLE
    binding.genericToolbar.btnToolbarGenericClose.setOnClickListener { activity?.finish() }
  }
  //#endregion

  //#region Listeners

  private fun onClickPersonHouseListener(): AttestationPersonFragment.OnClickBeneficiaireListener {
    return object : AttestationPersonFragment.OnClickBeneficiaireListener {

      override fun onClick(beneficiaire: Beneficiaire) {
        val identifiantPersonnePhysique = beneficiaire.identifiantPersonnePhysique

        // Only LOGEMENT leads anywhere; for any other code a tap does nothing.
        when (codeAttestation) {
          CodeAttestation.LOGEMENT -> {
            val actionTitle = getString(R.string.attestation_logement)

            // Only the person identifier changes from tap to tap; the nature label and the last
            // field are always null here.
            val cotisationInfo = CotisationLogementBodyInfos(
              infosTitle,
              infosSubTitle,
              libelleNatureLieuAssure = null,
              identifiantPersonnePhysique,
              null
            )

            // The positional arguments must follow the order of the generated navigation action's
            // parameters, because several of them are plain strings and a swap would still
            // compile.
            navController.navigate(AttestationLogementBeneficiaireFragmentDirections.actionAttestationHousingBeneficiaireFragmentToAttestationEndScreenFragment(
              codeAttestation,
              typeAttestationLogement,
              actionTitle,
              infosTitle,
              infosSubTitle,
              productKey,
              identifiantcouverture,
              lieuAssure,
              cotisationBodyInfos = cotisationInfo
            ))
          }
          else -> {}
        }
      }
    }
  }


  //#endregion


}
