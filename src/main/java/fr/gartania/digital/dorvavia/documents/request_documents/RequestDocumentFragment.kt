/*
 * Shows a request screen for one insurance document and sends that request for one contract.
 * onViewCreated reads the contract id and document type from the fragment arguments and looks up
 * the matching contract. It then fills in the toolbar, the info message, the address and the
 * vehicle or property lines, and wires the buttons. The validate button picks a
 * RetrofitServiceManager request by document type. All four requests share one callback, which
 * hides the loader and hands the result to RequestDocumentsUtils. Back presses from the system and
 * from the toolbar both go through returnToBack.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.DocumentCommand
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.databinding.FragmentRequestDocumentsBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends FragmentLoader, whose showLoader and hideLoader bracket every network request sent from
 * the validate button.
 */
class RequestDocumentFragment : FragmentLoader(){

    /**
     * Non-null only between onCreateView and onDestroyView, so view code must run inside that
     * window.
     */
    private var _binding: FragmentRequestDocumentsBinding? = null

    private var maifContract : String? = null
    /**
     * Set once in onViewCreated from the arguments. Reading it before then throws, because it is
     * lateinit.
     */
    private lateinit var maifContractTypeDocument : MaifContractTypeDocument
    /**
     * Stays null when the arguments carry fromNavController = false, as newInstance sets. Null is
     * passed on to the result handlers, and returnToBack's popBackStack then does nothing.
     */
    private var navController :  NavController? = null

    /**
     * Throws if it is read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!


    companion object {
        // False when the fragment is created through newInstance, outside of a navigation graph
        private var fromNavController = true

        /**
         * Builds the fragment for hosts that are not a navigation graph. The bundle flag false
         * makes onViewCreated skip findNavController, which would otherwise throw. The companion
         * flag is shared by every instance, and onDestroyView sets it back to true.
         */
        fun newInstance(
            idCvt : String,
            documentType : MaifContractTypeDocument
        ): RequestDocumentFragment {
            val fragment = RequestDocumentFragment()
            val bundle = Bundle()
            bundle.putString("idCvt", idCvt)
            bundle.putSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY,documentType)
            bundle.putBoolean("fromNavController", false)
            fragment.arguments = bundle
            fromNavController = false
            return fragment
        }

    }

    /**
     * Covers the two pochette types, the green-card duplicate and both constat types. Any other
     * type keeps whatever text the layout gives the message view. It needs binding, so it can only
     * run while the view exists.
     */
    fun initMessageInfos(contractTypeDocument: MaifContractTypeDocument) {

        when(contractTypeDocument){
            MaifContractTypeDocument.POCHETTE, MaifContractTypeDocument.POCHETTE_2ROUES ->{
                binding.documentInfoMessage.text = getString(R.string.request_pochette_assurance_infos)
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE ->{
                binding.documentInfoMessage.text = getString(R.string.request_duplicata_carte_verte_infos)
            }
            MaifContractTypeDocument.CONSTAT_AUTO, MaifContractTypeDocument.CONSTAT_DDE ->{
                binding.documentInfoMessage.text = getString(R.string.request_constat_infos)
            }
            else -> {}
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. While it is active, a system back press goes to returnToBack instead of the
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            returnToBack()
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRequestDocumentsBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
        fromNavController = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The default true and the "!= false" test both cover arguments that lack the key or are
        // null. Only an explicit false, as newInstance writes, skips the NavController lookup.
        if(arguments?.getBoolean("fromNavController", true) != false){
            navController = Navigation.findNavController(view)
        }

        // This is a safe cast, so a missing or non-String value gives null and triggers the
        // fallback below.
        var idCvt : String? = arguments?.get("idCvt") as? String
        // This cast is not safe. Missing arguments or a missing type throw here, before any view
        // setup.
        maifContractTypeDocument = arguments?.getSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY) as MaifContractTypeDocument

        if(idCvt == null){
            // The fallback reads CONTRACT_TYPE_KEY as the contract id, using a hard cast. If that
            // key is also absent, the cast of null to String throws.
            idCvt = arguments?.getSerializable(RequestDocumentsUtils.CONTRACT_TYPE_KEY) as String
        }

        // May return null. The text builders below then write "null" where the missing values go,
        // because StringBuilder.append and string formatting print null that way.
        val maifContract : MaifContract? = RequestDocumentsUtils.getContractByIdCvt(idCvt)

        trackDocumentScreen(maifContractTypeDocument)

        RequestDocumentsUtils.initToolbar(
            binding.vignetteAssuranceToolbar.toolbarGenericTitle,
            requireActivity(),
            maifContractTypeDocument
        )
        initMessageInfos(maifContractTypeDocument)

        RequestDocumentsUtils.setAddress(binding.adressText)

        // For water damage, the risk is shown as three lines. For example, a risk type, "3 rue X"
        // and "75001 Paris" give "type\n3 rue X\n75001 Paris". The maxLines of 3 leaves room for
        // exactly those lines.
        if (maifContractTypeDocument == MaifContractTypeDocument.CONSTAT_DDE) {
            binding.infoVehicule.text =
                StringBuilder()
                    .append(
                        maifContract?.risque?.type?.riskType
                    )
                    .append("\n")
                    .append(maifContract?.risque?.adresse?.ligne1)
                    .append("\n")
                    .append(maifContract?.risque?.adresse?.codePostal)
                    .append(" ")
                    .append(maifContract?.risque?.adresse?.commune)
                    .toString()
            binding.infoVehicule.maxLines = 3
        } else {
            // Every other type shows the vehicle's commercial name and registration, through the
            // documents_info_vehicule format string.
            binding.infoVehicule.text =
                resources.getString(
                    R.string.documents_info_vehicule,
                    maifContract?.risque?.denominationCommerciale,
                    maifContract?.risque?.immatriculation
                )
        }

        // One callback serves all four request branches below. Both methods pass the contract
        // type, the document type, the possibly null navController and the activity. Only
        // onResponse also forwards the server response.
        val callback = object : Callback<ResponseBody> {
            // The loader is hidden before the handler runs. The failure is only handled while an
            // activity is attached.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideLoader(animate = false)
                activity?.let {
                    RequestDocumentsUtils.onFailHandler(
                        maifContract!!.typeContrat,
                        maifContractTypeDocument,
                        navController,
                        it
                    )
                }

            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideLoader(animate = false)
                activity?.let {
                    RequestDocumentsUtils.onResponseHandler(
                        maifContract!!.typeContrat,
                        maifContractTypeDocument,
                        navController,
                        it,
                        response)
                }
            }
        }

        binding.validateButton.setOnClickListener {
            // The loader shown here is hidden by the callback. In the green-card branch it is
            // hidden directly when no request is sent.
            showLoader()
            when (maifContractTypeDocument){
                MaifContractTypeDocument.POCHETTE, MaifContractTypeDocument.POCHETTE_2ROUES ->{
                    TrackingHelper.trackNavigation(
                        context,
                        "documents|pochette_vignette-valider",
                        "mon-espace",
                        "mes-contrats",
                        maifContract?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                    )
                    // The "!!" on codeProduitReference throws if the contract or that code is
                    // null. Once it passes, the compiler smart-casts maifContract to non-null,
                    // which is why risque is then read without "?.".
                    RetrofitServiceManager(requireContext()).postDemandePochetteVignetteAssurance(
                        maifContractTypeDocument,
                        maifContract?.codeProduitReference!!,
                        maifContract.risque.numeroRisqueContrat!!,
                        callback)
                }
                MaifContractTypeDocument.DUPLICATA_CARTE_VERTE ->{

                    TrackingHelper.trackNavigation(
                        context,
                        "documents|duplicata_carte_verte-valider",
                        "mon-espace",
                        "mes-contrats",
                        maifContract?.typeContrat?.let { ContractUtils.getLibelleForTracking(it) }
                    )

                    // The green card uses the risk number from cleContrat, not from risque. The
                    // request is sent only when cleContrat and its number are both present.
                    maifContract?.cleContrat?.let { it ->
                        it.numeroRisqueContrat?.let {
                            RetrofitServiceManager(requireContext()).postDemandeDuplicataCarteVerte(
                                it,
                                callback)
                        }
                    }
                    // With no risk number, no request went out and no callback will come, so the
                    // loader is hidden here instead.
                    if (maifContract?.cleContrat?.numeroRisqueContrat == null) {
                        hideLoader(animate = false)
                    }
                }
                MaifContractTypeDocument.CONSTAT_AUTO ->{

                    // Both constat branches send the request before tracking. DocumentCommand
                    // receives the product code and risk number even when they are null.
                    RetrofitServiceManager(requireContext()).postCommandDocumentAuto(
                        DocumentCommand(
                            maifContract?.codeProduitReference,
                            maifContract?.risque?.numeroRisqueContrat
                        ),
                        callback
                    )
                    TrackingHelper.trackNavigation(
                        context,
                        "documents|constat_amiable_valider",
                        "mon-espace",
                        "mes-contrats",
                        maifContract?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                    )
                }
                MaifContractTypeDocument.CONSTAT_DDE ->{

                    // Same shape as the auto constat, but it calls the water-damage endpoint.
                    RetrofitServiceManager(requireContext()).postCommandDocumentDegat(
                        DocumentCommand(
                            maifContract?.codeProduitReference,
                            maifContract?.risque?.numeroRisqueContrat
                        ),
                        callback
                    )
                    TrackingHelper.trackNavigation(
                        context,
                        "documents|constat_degats_des_eaux_valider",
                        "mon-espace",
                        "mes-contrats",
                        maifContract?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                    )
                }
                else ->{ Log.d("WHEN", "Not exhaustived ${RequestDocumentFragment::class.java} onViewCreated WHEN: $maifContractTypeDocument") }
            }
        }

        binding.assistantCallbackLayoutItem.setOnClickListener {
            // Tracking runs before the callback flow starts. The connection state is read from
            // AuthentifManager at click time.
            trackAssistantCallback(maifContractTypeDocument, maifContract)
            CallbackRouter(requireContext(), "MAIF03CTRAUT").startCallback(
                requireActivity(),
                reference = null,
                isConnected = AuthentifManager.userIsConnected(),
                trackingFrom = CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
        }

        binding.vignetteAssuranceToolbar.btnToolbarGenericBack.setOnClickListener {
            // The toolbar arrow behaves exactly like the system back press registered in onCreate.
            returnToBack()
        }

    }


    /**
     * If the host activity was launched with an "idCvt" extra, the whole activity is finished.
     * Otherwise the navigation back stack is popped, which does nothing when navController is
     * null.
     */
    fun returnToBack(){

        if(activity?.intent?.hasExtra("idCvt") == true){
            activity?.finish()
        }
        else{
            navController?.popBackStack()
        }
    }

    /**
     * Only POCHETTE is matched here, not POCHETTE_2ROUES, so two-wheeler pochettes and any other
     * type send no tracking event.
     */
    fun trackAssistantCallback(contractTypeDocument : MaifContractTypeDocument, contractNew : MaifContract?) {
        when(contractTypeDocument){
            MaifContractTypeDocument.POCHETTE ->{
                TrackingHelper.trackNavigation(
                    context,
                    "documents|pochette_vignette-call-conseiller",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE ->{
                TrackingHelper.trackNavigation(
                    context,
                    "documents|duplicata_carte_verte-call-conseiller",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.CONSTAT_AUTO ->{
                TrackingHelper.trackNavigation(
                    context,
                    "documents|constat_amiable_call_conseiller",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.CONSTAT_DDE ->{
                TrackingHelper.trackNavigation(
                    context,
                    "documents|constat_degats_des_eaux_call_conseiller",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            else -> {}
        }
    }

    /**
     * Uses the same type-to-event mapping as trackAssistantCallback, with "fermer" event names in
     * place of the advisor-call names.
     */
    fun trackCloseButton(contractTypeDocument : MaifContractTypeDocument, contractNew : MaifContract?) {
        when (contractTypeDocument) {
            MaifContractTypeDocument.POCHETTE -> {
                TrackingHelper.trackNavigation(
                    context,
                    "documents|pochette_vignette-fermer",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                TrackingHelper.trackNavigation(
                    context,
                    "documents|duplicata_carte_verte-fermer",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.CONSTAT_AUTO -> {
                TrackingHelper.trackNavigation(
                    context,
                    "documents|constat_amiable_fermer",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            MaifContractTypeDocument.CONSTAT_DDE -> {
                TrackingHelper.trackNavigation(
                    context,
                    "documents|constat_degats_des_eaux_fermer",
                    "mon-espace",
                    "mes-contrats",
                    contractNew?.let { ContractUtils.getLibelleForTracking(it.typeContrat) }
                )
            }
            else -> {}
        }

    }

    /**
     * Only the pochette and green-card duplicate screens are tracked; every other type sends
     * nothing. onViewCreated calls this before the view is filled in.
     */
    fun trackDocumentScreen(contractTypeDocument: MaifContractTypeDocument) {

        when(contractTypeDocument){
            MaifContractTypeDocument.POCHETTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::pochette_vignette")
            }
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE -> {
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::duplicata_carte_verte")
            }
            else -> {}
        }
    }
}
