/*
 * Presents the delivery options for one attestation: sending it by email or by post, downloading
 * it, or moving on to an adapted order. onViewCreated copies the navigation arguments into fields,
 * builds AttestationEndScreenViewModel through a factory, and observes its data to wire the
 * delivery radio buttons before asking it to load. It then sets up the toolbar, the download
 * button and the adapted-order block. Each action branches on the CodeAttestation type and hands
 * the stored fields to DownloadAttestation, EmailAttestation or PostalAttestation, and some types
 * also need a cotisation or assistance body. The adapted-order button reads a cached value from
 * the AppData singleton, and a navigation listener hides the loader shown on submission.
 */
package fr.gartania.digital.dorvavia.documents.attestations.end

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.squareradiobutton.SquareRadioButton
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationEndBinding
import fr.gartania.digital.dorvavia.documents.attestations.assistance.AssistanceBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.documents.attestations.housing.CotisationLogementBodyInfos
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadAttestation
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadPendingDialogFragment
import fr.gartania.digital.dorvavia.documents.attestations.util.EmailAttestation
import fr.gartania.digital.dorvavia.documents.attestations.util.PostalAttestation
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Extends FragmentLoader, whose showLoader and hideLoader bracket the submission started by the
 * validate button.
 */
class AttestationEndFragment : FragmentLoader() {

    private var _binding: FragmentAttestationEndBinding? = null
    /**
     * The non-null accessor is valid only between onCreateView and onDestroyView; any other access
     * makes the !! throw.
     */
    private val binding get() = _binding!!
    private lateinit var navController: NavController
    /**
     * Calls hideLoader(false) on every destination change the NavController reports while it is
     * registered. This is how the loader shown by the validate button is dismissed.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        hideLoader(false)
    }
    private lateinit var viewModel: AttestationEndScreenViewModel

    /**
     * These lateinit fields are set only in onViewCreated. If setup throws before a field is
     * assigned, any later read of that field throws UninitializedPropertyAccessException.
     */
    private lateinit var type: CodeAttestation
    private lateinit var typeAttestationLogement: String
    private lateinit var productKey: String
    private lateinit var screenTitle: String
    private lateinit var infosTitle: String
    private lateinit var infosSubTitle: String
    /**
     * Optional serializable arguments. The safe casts turn a missing or differently typed value
     * into null, and the type-specific branches below test for that.
     */
    private var infosAssistanceBody: AssistanceBodyInfos? = null
    private var infoscotisationBody: CotisationLogementBodyInfos? = null
    private var lieuAssure: LieuxAssure? = null
    /**
     * Read only by initCommandeAdaptee, which passes it as id3 for LOGEMENT.
     */
    private lateinit var identifiantcouverture: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttestationEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // stays alive.
        _binding = null
        // The NavController outlives this view, so the listener that captures this fragment is
        // removed here. The isInitialized guard covers a setup that failed before navController
        // was assigned.
        if (::navController.isInitialized) navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            BatchTracker.batchTrackThisEvent(it, "STEP_DOC_attestationemail", null, null)
        }
        // Any exception during setup is printed and the remaining steps are skipped, which leaves
        // the screen without listeners. For example, a missing type argument makes the non-safe
        // cast below throw.
        try {
            // Assigned first because the toolbar, validate and adapted-order listeners all
            // navigate through it.
            navController = Navigation.findNavController(view)
            type = arguments?.getSerializable("type") as CodeAttestation
            // A missing info title or subtitle becomes empty, so initCommonView hides it. Any
            // other missing string argument becomes the text "null" here, not an empty string, so
            // later isNotEmpty checks treat it as present.
            typeAttestationLogement = arguments?.getString("type_attestation_logement").toString()
            productKey = arguments?.getString("product_key").toString()
            identifiantcouverture = arguments?.getString("id_couverture").toString()
            screenTitle = arguments?.getString("screen_title").toString()
            infosTitle = arguments?.getString("info_title").orEmpty()
            infosSubTitle = arguments?.getString("info_subtitle").orEmpty()
            infosAssistanceBody = arguments?.getSerializable("assistance_body_infos") as? AssistanceBodyInfos
            infoscotisationBody = arguments?.getSerializable("cotisation_body_infos") as? CotisationLogementBodyInfos
            lieuAssure = arguments?.getSerializable("lieu_assure") as? LieuxAssure

            // The factory lambda runs only when no AttestationEndScreenViewModel is stored for
            // this fragment yet. On recreation the stored instance is returned with the arguments
            // it was first built with, so type, productKey and typeAttestationLogement must be set
            // before this call.
            viewModel = ViewModelProvider(this, BaseViewModelFactory {
                AttestationEndScreenViewModel(
                    requireContext(),
                    type,
                    productKey,
                    typeAttestationLogement
                )
            })[AttestationEndScreenViewModel::class.java]

            // Every emission reinstalls the radio and validate listeners, so the email and address
            // of the latest state are the ones sent.
            viewModel.data.observe(viewLifecycleOwner) {
                initRadioButtons(it)
            }

            // Loading starts only after the observer is registered; the observer still receives a
            // value emitted earlier, since LiveData delivers its current value to new observers.
            viewModel.loadAttestationEndScreenData()

            initView()
            initToolBar()
            initClickListeners()
            // Must run after the ViewModel exists because it triggers
            // fetchAttestationCommandeAdaptee on it.
            initCommandeAdaptee()

            TrackingHelper.trackThisScreen(activity, TrackingConstant.modeDeReception(type))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        binding.genericToolbar.toolbarGenericTitle.text = screenTitle
        // Every known type shares initCommonView. UNKNOWN leaves the info texts exactly as the
        // layout inflated them.
        when (type) {
            CodeAttestation.AUTO_MOTO -> initCommonView()
            CodeAttestation.BATEAU -> initCommonView()
            CodeAttestation.SCOLAIRE -> initCommonView()
            CodeAttestation.CHASSE -> initCommonView()
            CodeAttestation.CIVILE -> initCommonView()
            CodeAttestation.LOCATION_SAISONNIERE -> initCommonView()
            CodeAttestation.LOGEMENT -> initCommonView()
            CodeAttestation.COTISATION -> initCommonView()
            CodeAttestation.ASSISTANCE -> initCommonView()
            CodeAttestation.UNKNOWN -> {}
        }
    }

    /*********************************************************
     * Methodes de gestions de la toolbar
     *********************************************************/

    private fun initToolBar() {
        // Back pops one entry of this navigation graph, while close below finishes the whole
        // hosting activity.
        binding.genericToolbar.btnToolbarGenericBack.setOnClickListener {
            navController.popBackStack()
        }
        binding.genericToolbar.btnToolbarGenericClose.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initClickListeners() {
        // A single dialog instance is created per view setup and reused for every download click;
        // each click only replaces its call.
        val downloadPendingDialog = DownloadPendingDialogFragment.newInstance()
        binding.attestationDownloadButton.setOnClickListener {
            // call stays null when the activity is gone, when the type is UNKNOWN, or when a
            // COTISATION or ASSISTANCE body is missing. The dialog is still shown in those cases,
            // holding the null call.
            var call: Call<ResponseBody>? = null
            when (type) {
                CodeAttestation.AUTO_MOTO -> activity?.let {
                    call = DownloadAttestation.autoMoto(
                        CodeAttestation.AUTO_MOTO,
                        productKey, it,
                        downloadPendingDialog
                    )
                }
                CodeAttestation.BATEAU -> activity?.let {
                    call = DownloadAttestation.bateau(
                        CodeAttestation.BATEAU,
                        productKey, it,
                        downloadPendingDialog
                    )
                }
                CodeAttestation.SCOLAIRE -> activity?.let {
                    call = DownloadAttestation.scolaire(
                        CodeAttestation.SCOLAIRE,
                        productKey, it,
                        downloadPendingDialog
                    )
                }
                CodeAttestation.CHASSE -> activity?.let {
                    call = DownloadAttestation.chasse(
                        CodeAttestation.CHASSE,
                        productKey, it,
                        downloadPendingDialog
                    )
                }
                CodeAttestation.CIVILE -> activity?.let {
                    call = DownloadAttestation.civile(
                        CodeAttestation.CIVILE,
                        productKey, it,
                        downloadPendingDialog
                    )
                }
                // Unlike the other product types, this request is built without productKey.
                CodeAttestation.LOCATION_SAISONNIERE -> activity?.let {
                    call = DownloadAttestation.locationSaisonniere(
                        CodeAttestation.LOCATION_SAISONNIERE,
                        it,
                        downloadPendingDialog
                    )
                }
                // LOGEMENT needs infoscotisationBody with a non-null identifiantTechniquePP.
                // Otherwise the !! throws NullPointerException inside the click handler, outside
                // the try block of onViewCreated.
                CodeAttestation.LOGEMENT -> activity?.let {
                    call = DownloadAttestation.logement(
                        CodeAttestation.LOGEMENT,
                        typeAttestationLogement,
                        productKey,
                        infoscotisationBody?.identifiantTechniquePP!!,
                        it,
                        downloadPendingDialog
                    )
                }
                CodeAttestation.COTISATION -> activity?.let {
                    infoscotisationBody?.let { body ->
                        call = DownloadAttestation.cotisation(
                            productKey,
                            body,
                            it,
                            downloadPendingDialog
                        )
                    }
                }
                CodeAttestation.ASSISTANCE -> activity?.let {
                    infosAssistanceBody?.let { body ->
                        call = DownloadAttestation.assistance(
                            productKey,
                            body,
                            it,
                            downloadPendingDialog
                        )
                    }
                }
                CodeAttestation.UNKNOWN -> {}
            }
            // The call is handed to the dialog before show, so the dialog already holds the
            // request when it appears.
            downloadPendingDialog.call = call
            activity?.supportFragmentManager?.let {
                downloadPendingDialog.show(it, "DIALOG_FRAGMENT_TAG")
            }
        }
    }

    private fun initCommandeAdaptee() {
        // A null code means this type has no adapted order, and the whole block is hidden with no
        // fetch and no listener.
        val codeDocAdaptee: String? =
            Attestation.getCodeDocAdapteeFromCodeAttestation(type)
        if (codeDocAdaptee == null) binding.attestationCommandeAdaptee.visibility = View.GONE
        else {
            // Vérifier que le code attestation en cache est bien le bon
            if (AppData.getInstance().attestationCommandeAdaptee != null && AppData.getInstance().attestationCommandeAdaptee.codeDocument != codeDocAdaptee)
                // A cached order for a different document code is dropped. The button below then
                // sees null and shows the network error, instead of navigating with another
                // document's data.
                AppData.getInstance().attestationCommandeAdaptee = null

            // Préparer la commande adaptée
            viewModel.fetchAttestationCommandeAdaptee(requireContext(), codeDocAdaptee)

            // The extra ids are computed once here and captured by the click listener, so later
            // changes to the fields do not reach them. Types outside the three branches below
            // leave all four null.
            var id2: String? = null
            var id3: String? = null
            var id4: String? = null
            var id5: String? = null

            when (type) {
                // For LOGEMENT, id5 carries the enum name of the attestation type.
                CodeAttestation.LOGEMENT -> {
                    id2 = infoscotisationBody?.identifiantTechniquePP
                    id3 = identifiantcouverture
                    id4 = typeAttestationLogement
                    id5 = type.toString()
                }
                CodeAttestation.COTISATION -> {
                    // Without a cotisation body, id4 and id5 stay null.
                    infoscotisationBody?.let { body ->
                        id4 = body.anneeExercice.toString()
                        id5 = body.identifiantTechniquePP
                    }
                }
                CodeAttestation.ASSISTANCE -> {
                    // With no assistance body, all four ids stay null.
                    id2 = infosAssistanceBody?.codeNaturesDeplacement
                    id3 = infosAssistanceBody?.codePays
                    id4 = infosAssistanceBody?.dateDebutFormatted
                    id5 = infosAssistanceBody?.dateFinFormatted
                }
                else -> {
                    // The other types only log; their ids stay null and the button still navigates
                    // once the cache is filled.
                    Log.d("WHEN", "Not exhaustived WHEN: ${AttestationEndFragment::class.java} initCommandeAdaptee when: $type")
                }
            }

            // Action commande adaptée
            binding.attestationCommandeAdapteeButton.setOnClickListener {

                // On vérifie que la précharge est faite
                if (AppData.getInstance().attestationCommandeAdaptee == null) {
                    // With no cached order, a snackbar with the network error text is the only
                    // outcome and navigation is skipped. The snackbar is also skipped if the
                    // activity is already gone.
                    activity?.getString(R.string.network_error_message)
                        ?.let {
                            SnackbarBuilder.showSnackbar(
                                activity,
                                it
                            )
                        }
                } else {
                    // Si ok, on navigue
                    val action =
                        AttestationEndFragmentDirections.actionAttestationEndScreenFragmentToAttestationCommandeAdapteeChoiceFragment(
                            type = type,
                            id = productKey,
                            id2 = id2,
                            id3 = id3.toString(),
                            id4 = id4,
                            id5 = id5,
                        )
                    // In the action above, id3 goes through toString, so a null id3 reaches the
                    // destination as the text "null" while id2, id4 and id5 keep their nulls. Only
                    // LOGEMENT and ASSISTANCE with a codePays set a real id3.
                    navController.navigate(action)
                }
            }
        }
    }

    /**
     * Builds the delivery choice from one state: email is offered only when the state has an
     * email, while the postal option is always clickable. The validate button sends to whichever
     * option is checked.
     */
    private fun initRadioButtons(data: AttestationEndScreenState) {
        val email = data.email
        val emailString = data.emailString
        if (email == null)
            // Email stays hidden here, since no branch ever makes it visible again.
            binding.radioButtonEmail.visibility = View.GONE
        else binding.radioButtonEmail.setOnClickListener {
            onClickRadioButton(binding.radioButtonEmail, emailString)
        }

        val address = data.address
        val addressString = data.addressString
        // Listens even when address is null; the validate handler then refuses to send by post.
        binding.radioButtonCourrierPostal.setOnClickListener {
            onClickRadioButton(binding.radioButtonCourrierPostal, addressString)
        }

        binding.attestationValiderButton.setOnClickListener {
            // The loader appears before dispatch; it is hidden only by the destination listener
            // registered below.
            showLoader()
            // Email takes precedence when checked. Post is sent only when address is non-null, and
            // if neither branch matches nothing is sent.
            when {
                binding.radioButtonEmail.isChecked -> {
                    if (email != null) sendEmailsAttestations(email)
                }
                binding.radioButtonCourrierPostal.isChecked && address != null -> {
                    sendAddressAttestations(address)
                }
            }
            // Removing before adding keeps exactly one registration, however many times validate
            // is pressed.
            navController.removeOnDestinationChangedListener(destinationListener)
            navController.addOnDestinationChangedListener(destinationListener)
        }
    }

    /**
     * Reads the button's checked state at click time. When it is checked, the shared
     * email-or-address block shows the given text; when it is not, the block is hidden.
     */
    private fun onClickRadioButton(radioButton: SquareRadioButton, text: String?) {
        if (radioButton.isChecked) {
            binding.attestationBlocEmailOuAdresse.visibility = View.VISIBLE
            binding.attestationEmailOuAdresse.text = text
        } else {
            binding.attestationBlocEmailOuAdresse.visibility = View.GONE
        }
    }

    /*********************************************************
    Methodes de gestions de commune
     *********************************************************/
    private fun initCommonView() {
        // The info title fills the view named as the subtitle, and the info subtitle fills the
        // view named as the title. An empty value hides its view; for example, an empty infosTitle
        // hides contractAttestationItemSubtitle.
        if (infosTitle.isNotEmpty()) {
            binding.contractAttestationItemSubtitle.text = infosTitle
        } else {
            binding.contractAttestationItemSubtitle.visibility = View.GONE
        }

        if (infosSubTitle.isNotEmpty()) {
            binding.contractAttestationItemTitle.text = infosSubTitle
        } else {
            binding.contractAttestationItemTitle.visibility = View.GONE
        }
    }

    /**
     * Hands the email, the product key and the NavController to the matching EmailAttestation
     * helper. Nothing is sent when the activity is null or the type is UNKNOWN.
     */
    private fun sendEmailsAttestations(email: String) {
        when (type) {
            CodeAttestation.AUTO_MOTO -> activity?.let {
                EmailAttestation.autoMoto(
                    it,
                    navController,
                    productKey,
                    email,
                    CodeAttestation.AUTO_MOTO
                )
            }
            CodeAttestation.BATEAU -> activity?.let {
                EmailAttestation.bateau(it, navController, productKey, email, CodeAttestation.BATEAU)
            }
            CodeAttestation.SCOLAIRE -> activity?.let {
                EmailAttestation.scolaire(
                    it,
                    navController,
                    productKey,
                    email,
                    CodeAttestation.SCOLAIRE
                )
            }
            CodeAttestation.CHASSE -> activity?.let {
                EmailAttestation.chasse(
                    it,
                    navController,
                    productKey,
                    email,
                    CodeAttestation.CHASSE
                )
            }
            CodeAttestation.CIVILE -> activity?.let {
                EmailAttestation.civile(
                    it,
                    navController,
                    productKey,
                    email,
                    CodeAttestation.CIVILE
                )
            }
            // Like the download, this request omits productKey.
            CodeAttestation.LOCATION_SAISONNIERE -> activity?.let {
                EmailAttestation.locationSaisonniere(
                    it,
                    navController,
                    email,
                    CodeAttestation.LOCATION_SAISONNIERE
                )
            }
            // The same identifiantTechniquePP precondition as the LOGEMENT download applies; a
            // null value throws here.
            CodeAttestation.LOGEMENT -> activity?.let {
                EmailAttestation.logement(
                    it,
                    navController,
                    CodeAttestation.LOGEMENT,
                    typeAttestationLogement,
                    email,
                    productKey,
                    infoscotisationBody?.identifiantTechniquePP!!
                )
            }
            // Without a cotisation body this branch sends nothing, and no error is reported.
            CodeAttestation.COTISATION -> activity?.let {
                infoscotisationBody?.let { body ->
                    EmailAttestation.cotisation(
                        it, navController,
                        CodeAttestation.COTISATION,
                        email, productKey, body
                    )
                }
            }
            CodeAttestation.ASSISTANCE -> activity?.let {
                infosAssistanceBody?.let { body ->
                    EmailAttestation.assistance(
                        it, navController,
                        productKey, body,
                        email, CodeAttestation.ASSISTANCE
                    )
                }
            }
            CodeAttestation.UNKNOWN -> {}
        }
    }

    /**
     * Mirrors sendEmailsAttestations with PostalAttestation and the postal address, using the same
     * per-type arguments and preconditions.
     */
    private fun sendAddressAttestations(address: String) {
        when (type) {
            CodeAttestation.AUTO_MOTO -> activity?.let {
                PostalAttestation.autoMoto(
                    it, navController, productKey, address,
                    CodeAttestation.AUTO_MOTO
                )
            }
            CodeAttestation.BATEAU -> activity?.let {
                PostalAttestation.bateau(
                    it,
                    navController,
                    productKey,
                    address,
                    CodeAttestation.BATEAU
                )
            }
            CodeAttestation.SCOLAIRE -> activity?.let {
                PostalAttestation.scolaire(
                    it, navController,
                    productKey, address,
                    CodeAttestation.SCOLAIRE
                )
            }
            CodeAttestation.CHASSE -> activity?.let {
                PostalAttestation.chasse(
                    it,
                    navController,
                    productKey,
                    address,
                    CodeAttestation.CHASSE
                )
            }
            CodeAttestation.CIVILE -> activity?.let {
                PostalAttestation.civile(
                    it,
                    navController,
                    productKey,
                    address,
                    CodeAttestation.CIVILE
                )
            }
            CodeAttestation.LOCATION_SAISONNIERE -> activity?.let {
                PostalAttestation.locationSaisonniere(
                    it, navController, address,
                    CodeAttestation.LOCATION_SAISONNIERE
                )
            }
            // Needs infoscotisationBody with a non-null identifiantTechniquePP, or the !! throws.
            CodeAttestation.LOGEMENT -> activity?.let {
                PostalAttestation.logement(
                    it,
                    navController,
                    CodeAttestation.LOGEMENT,
                    typeAttestationLogement,
                    address,
                    productKey,
                    infoscotisationBody?.identifiantTechniquePP!!
                )
            }
            // Without a cotisation body nothing is posted; ASSISTANCE below behaves the same way
            // without its body.
            CodeAttestation.COTISATION -> activity?.let { it ->
                infoscotisationBody?.let { body ->
                    PostalAttestation.cotisation(
                        it,
                        navController,
                        CodeAttestation.COTISATION,
                        address,
                        productKey,
                        body
                    )
                }
            }
            CodeAttestation.ASSISTANCE -> activity?.let {
                infosAssistanceBody?.let { body ->
                    PostalAttestation.assistance(
                        it, navController,
                        productKey, body,
                        address, CodeAttestation.ASSISTANCE
                    )
                }
            }
            // UNKNOWN sends nothing.
            CodeAttestation.UNKNOWN -> {}
        }
    }
}
