/*
 * Lists the user's contracts that hold a given document type and lets the user pick one to request
 * that document. The document type and an optional app-link flag come from the fragment arguments.
 * Contracts from AppData are filtered into the adapter's list, and a selection navigates to the
 * request screen with the contract keys as strings. Back handling depends on the app-link flag.
 * When it is true, both system back and the toolbar button finish the activity. Otherwise the
 * toolbar button delegates to the back dispatcher. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.databinding.LayoutChoixVehiculeRequestDocumentsBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ChoixVehiculeFragment : Fragment() {

    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: LayoutChoixVehiculeRequestDocumentsBinding? = null

    /**
     * Throws if it is read outside the view lifecycle, for example from a late callback after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * A null or false flag goes through the dispatcher, which runs any registered back callbacks
     * or pops the back stack. A true flag finishes the whole activity instead.
     */
    private fun returnToBack(appLink: Boolean?){
        if (appLink == null || !appLink) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = LayoutChoixVehiculeRequestDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        Log.d("test", "test")
    }

    /**
     * Assigned in onViewCreated and read later by the adapter's selection callback.
     */
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // The document type argument is required, since the non-null cast fails when it is
        // missing. The app-link flag may be absent and is read as nullable.
        val documentType = arguments?.getSerializable(RequestDocumentsUtils.DOCUMENT_TYPE_KEY) as MaifContractTypeDocument
        val appLink : Boolean?= arguments?.getSerializable(RequestDocumentsUtils.APP_LINK) as Boolean?
        trackChoiceScreen(documentType)

        // CONSTAT_DDE fills both titles with "logement", and every other document type fills them
        // with "véhicule".
        binding.contractsListTite.text =
            if (documentType == MaifContractTypeDocument.CONSTAT_DDE) getString(R.string.contracts_document_title,"logement") else  getString(R.string.contracts_document_title,"véhicule")
        binding.webCallbackTitle.text =
            if (documentType == MaifContractTypeDocument.CONSTAT_DDE) getString(R.string.web_callback_title,"logement") else  getString(R.string.web_callback_title,"véhicule")

        // Keeps a contract only if at least one of its documents has the requested
        // codeTypeDocument, and contracts with null documents are skipped. A contract whose
        // documents hold only POCHETTE appears for POCHETTE but not for DUPLICATA_CARTE_VERTE.
        val dataList: ArrayList<MaifContract> = ArrayList()
        val contracts = AppData.getInstance().contracts
        for (contract in contracts) {
            if (contract.documents != null) {
                val filteredList = contract.documents!!
                    .filter { it.codeTypeDocument == documentType }
                if (filteredList.isNotEmpty()) {
                    dataList.add(contract)
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val adapterVehicule = ContractDocumentsAdapter(dataList, documentType, activity, object : VehiculeSelectedCallback {
            override fun onSelectedVehicule(contrat: MaifContract) {
                // The contract keys are turned into a string and passed as idCvt, replacing the
                // default value "id".
                val action = ChoixVehiculeFragmentDirections.actionChoixVehiculeFragmentToRequestDocumentFragment(documentType, ProductKeyContract.transformKeysToStrings( contrat.cleContrat))
                // Prevents a second navigation when a quick double tap fires after the request
                // screen is already current.
                if (navController.currentDestination?.id != R.id.requestDocumentFragment) {
                    navController.navigate(action)
                }
            }

        })

        binding.vehiculeRecyclerview.apply {
            // set a LinearLayoutManager to handle Android
            // RecyclerView behavior
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = adapterVehicule
        }

        binding.assistantCallbackLayoutItem.setOnClickListener {
            // Starts the callback flow with the user's connection state and the DECLA_AUTRE
            // tracking origin. The code string is passed as it stands.
            CallbackRouter(this.requireContext(), "MAIF03CTRAUT").startCallback(
                requireActivity(),
                null,
                AuthentifManager.userIsConnected(),
                CallbackImmediatFragment.TRACKINGFROM.DECLA_AUTRE
            )
        }
        /**
         * On back will be call when the back button is pressed
         * Closes fragment if appLink true or on back pressed
         */
        if (appLink != null) {
            // Registered with this fragment as lifecycle owner, so it intercepts system back only
            // while the fragment is started. It matches returnToBack, which also finishes the
            // activity when the flag is true.
            if (appLink) {
                requireActivity().onBackPressedDispatcher.addCallback(
                    this
                ) {
                    requireActivity().finish()
                }
            }
        }

        binding.vignetteAssuranceToolbar.btnToolbarGenericBack.setOnClickListener {
            returnToBack(appLink)
        }
        /**init title of screen**/
        RequestDocumentsUtils.initToolbar(binding.vignetteAssuranceToolbar.toolbarGenericTitle,
            requireActivity(), documentType)
    }

    /**
     * Only the two vehicle document types send a tracking screen. Any other type sends nothing.
     */
    fun trackChoiceScreen(contractTypeDocument: MaifContractTypeDocument){
        when(contractTypeDocument){
            MaifContractTypeDocument.DUPLICATA_CARTE_VERTE ->
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::duplicata_carte_verte-choix_vehicule")

            MaifContractTypeDocument.POCHETTE ->
                TrackingHelper.trackThisScreen(context, "mon-espace::mes-contrats::vehicule::pochette_vignette-choix_vehicule")

            else -> {}
        }
    }
}
