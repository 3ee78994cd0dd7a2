/*
 * Shows the quotes of one universe, taken from the shared DevisRepository list, in a RecyclerView,
 * and lets the user open, download or delete each one. onViewCreated reads the universe argument.
 * getDevisList then filters the repository, builds the adapter and, for each indemnity bound of a
 * quote's solution, fetches a franchise amount per damage nature and writes it back into both the
 * repository and the adapter row. Open, download and delete first check the consultation-mode
 * feature flag and show an unavailable-service screen when it is on. Opening a quote picks, by
 * product code, one of four dynamic-URL requests or a directly built web view, while deletion
 * calls the API and then re-filters the repository.
 */
package fr.gartania.digital.dorvavia.devis.details

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.devis.DevisUtils
import fr.gartania.digital.dorvavia.devis.details.adapters.DevisDetailsListAdapter
import fr.gartania.digital.dorvavia.devis.details.adapters.DevisDetailsListAdapterListener
import fr.gartania.digital.dorvavia.devis.repository.DevisRepository
import fr.gartania.digital.dorvavia.devis.repository.deleteDevis
import fr.gartania.digital.dorvavia.devis.repository.getDevisFranchise
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlForDevis
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevis
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevisReference
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevisSuiteDonnees
import fr.gartania.digital.dorvavia.dynamic_urls.DynamicUrlApiResponse
import fr.gartania.digital.dorvavia.model.devis.BornesIndemnisationCalcul
import fr.gartania.digital.dorvavia.model.devis.BornesIndemnisationDevis
import fr.gartania.digital.dorvavia.model.devis.Devis
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder

import java.net.ConnectException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DevisDetailsListFragment : Fragment() {

    /**
     * Assigned only by initRecyclerView, which runs only when the filtered list is not empty. The
     * franchise updates and deletions that use it come from entries of that same list, so by then
     * it has been set.
     */
    private lateinit var devisListAdapter: DevisDetailsListAdapter

    /**
     * Starts at 6 and is replaced in onViewCreated, where a missing argument also gives 6. It
     * drives the repository filter, the tracking labels, the adapter and the routing in openDevis
     * and showCallbackFragment.
     */
    private var universe = 6

    /**
     * Resolved from the inflated view in onViewCreated, so it is only usable once the view exists.
     */
    lateinit var navController: NavController

    // <editor-fold desc="LifeCycle">
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; every later lookup goes through
        // requireView, which needs this view to exist.
        return inflater.inflate(R.layout.fragment_devis_details_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        //Tracking
        activity?.let {
            // The universe label is computed here, so it uses the argument value read in
            // onViewCreated, which runs before the first onResume.
            TrackingHelper.trackThisScreenWithCustomScreen(
                it,
                "mon-espace::mes-devis",
                Constant.DEVIS_UNIVERSE_TRACKING_NAME(universe)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // The !! throws when the fragment has no arguments bundle at all; a bundle without the
        // "universe" key gives 6 instead.
        universe = arguments?.getInt("universe", 6)!!

        //Init
        initToolBar()
        // Runs after the toolbar setup because both look up views through requireView.
        getDevisList()
    }
    // </editor-fold>

    // <editor-fold desc="Init">
    private fun initToolBar() {

        val toolbarTitle = requireView().findViewById<TextView>(R.id.toolbar_generic_title)
        toolbarTitle.text = getString(R.string.devis_details_list_title)

        val backBtn = requireView().findViewById<ImageButton>(R.id.btn_toolbar_generic_back)
        backBtn.setOnClickListener {
            // Back navigation is left to the hosting activity rather than to navController.
            activity?.onBackPressed()
        }
    }

    /**
     * Example: with three quotes in the repository, two of them in universe 2, a fragment for
     * universe 2 lists those two. The index passed to getDevisFranchise is the position in this
     * filtered list, which is also the adapter position.
     */
    private fun getDevisList() {


        //Récupération que des devis par codeUniver
        val devisListByUniverse = DevisRepository.devisList.filter { it.universe == universe }
        //Enregistrement de la liste dans l'adapter
        if(devisListByUniverse.isNotEmpty()){
            // With an empty list no adapter is set, and the loop below has nothing to visit, so no
            // franchise request is sent either.
            initRecyclerView(devisListByUniverse)
        }

        //Récupération des franchises
        devisListByUniverse.forEachIndexed { index, devis ->

            devis.solution?.let {

                //S'il existe des bornes d'indemnisation, on appelle le service
                if (it.bornesIndemnisation != null && !it.bornesIndemnisation.isNullOrEmpty()) {

                    // A request is issued per bound, so a quote with several damage natures
                    // triggers several independent calls, each filling one map entry.
                    it.bornesIndemnisation.forEach { bornes ->

                        if (it.franchiseMap == null) {
                            // Created before any request so that the callback has a map to put the
                            // amount into; the callback writes only through an existing map.
                            it.franchiseMap = mutableMapOf()
                        }

                        // A nature already present in franchiseMap is not requested again. The
                        // check runs before any reply arrives, so two bounds with the same nature
                        // in one pass both send a request, and the later reply overwrites the
                        // earlier one.
                        if(bornes.natureDommage != null && it.franchiseMap != null &&
                            !(it.franchiseMap?.containsKey(bornes.natureDommage) == true)
                        )
                            getDevisFranchise(index, devis, bornes)
                    }
                }
            }
        }

    }

    private fun initRecyclerView(devisListByUniverse: List<Devis>) {

        // Every action first checks the consultation-mode flag; when it is on, disableDevisService
        // replaces the normal action.
        val listener = object : DevisDetailsListAdapterListener{
            override fun onOpenDevis(devis: Devis) {

                //Vérification du mode consultation
                if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)){
                    disableDevisService(devis)
                    // Returns so that the quote is not opened while consultation mode is on.
                    return
                }

                openDevis(devis)
            }

            override fun CallDownLoadPDF(devis: Devis) {

                //Vérification du mode consultation
                if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)){
                    disableDevisService(devis)
                    return
                }

                // The download URL is built locally by DevisUtils from the quote; no dynamic-URL
                // request is made for PDFs.
                val url = DevisUtils.getUrlForDownloadDevis(devis)

                Log.d("TEST", "URL Devis : $url")
                // The !! throws if the fragment is no longer attached to an activity when the row
                // is tapped.
                DevisUtils.downloadDevis(activity!!, devis, url)

            }

            override fun onDeleteDevis(devis: Devis) {

                //Vérification du mode consultation
                if(IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)){
                    disableDevisService(devis)
                }else{
                    //Show alert dialog
                    showDeleteDialog(devis.numeroIdentifiantCvt)
                }
                // The deletion tracking event is sent in both branches, even when consultation
                // mode blocked the dialog.
                TrackingHelper.trackNavigation(
                    activity,
                    "mon-espace",
                    "mes-devis|devis-supprimer-${devis.productCode}"
                )
            }
        }

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.fragment_devis_details_list_recycler_view)
            .apply {
                layoutManager = linearLayoutManager
            }

        // The adapter gets a new mutable copy of the filtered list, so later changes go through
        // updateItem and setNewList rather than through the repository list.
        devisListAdapter = DevisDetailsListAdapter(devisListByUniverse.toMutableList(), requireActivity(), universe,listener)
        requireView().findViewById<RecyclerView>(R.id.fragment_devis_details_list_recycler_view)
            .apply {
                adapter = devisListAdapter
            }
    }
    // </editor-fold>

    /**
     * Permet de récuperer la franchise du devis afin de l'affiche en section infos
     *
     * @param devis
     * @param bornesIndemnisationDevis
     */
    private fun getDevisFranchise(
        listPosition: Int,
        devis: Devis,
        bornesIndemnisationDevis: BornesIndemnisationDevis
    ) {

        // Both fields are required: href is the request target and natureDommage becomes the map
        // key for the result.
        if (bornesIndemnisationDevis.href != null && bornesIndemnisationDevis.natureDommage != null) {
            RetrofitServiceManager(requireContext()).getDevisFranchise(
                bornesIndemnisationDevis.href,
                object : Callback<BornesIndemnisationCalcul> {
                    override fun onFailure(call: Call<BornesIndemnisationCalcul>, t: Throwable) {
                        // Failures are only logged; the row simply keeps no amount for that
                        // nature.
                        t.printStackTrace()
                    }

                    override fun onResponse(
                        call: Call<BornesIndemnisationCalcul>,
                        response: Response<BornesIndemnisationCalcul>
                    ) {

                        // Nothing is stored when the call fails at the HTTP level or the body is
                        // empty.
                        if (response.isSuccessful && response.body() != null) {

                            response.body()?.let { bornesIndemnisationCalcul ->
                                //On persiste la map que si le calcul est valide
                                if (bornesIndemnisationCalcul.franchise != null) {
                                    // The amount is divided by 100 before storing, e.g. a montant
                                    // of 15000 is stored as 150.0.
                                    devis.solution?.franchiseMap?.put(
                                        bornesIndemnisationDevis.natureDommage,
                                        (bornesIndemnisationCalcul.franchise.montant.toFloat()) / 100
                                    )
                                    // The repository copy is updated first, then the row at
                                    // listPosition is refreshed in the adapter so the new amount
                                    // shows.
                                    DevisRepository.updateDevis(devis)
                                    updateAdapterItemList(listPosition, devis)
                                }
                            }

                        }
                    }

                })
        }

    }

    private fun updateAdapterItemList(position: Int, devis: Devis) {
        // position is the index in the filtered list built by getDevisList, which matches the
        // adapter's initial order.
        devisListAdapter.updateItem(position, devis)
    }

    // <editor-fold desc="NavigationBar">
    private fun openDevis(devis: Devis) {

        // Only non-null numbers are added, so the map holds two or three keys. For example, a
        // quote without numeroRisqueDevis sends numeroDevis and numIdDEV only.
        val mapSuiteDonnees = HashMap<String, String>()

        devis.numeroDevis?.let {
            mapSuiteDonnees["numeroDevis"] = it
        }
        devis.numeroRisqueDevis?.let {
            mapSuiteDonnees["numIdRISDEV"] = it
        }
        devis.numeroIdentifiantCvt.let {
            mapSuiteDonnees["numIdDEV"] = it
        }

        // Holds the single key expected by the reference-based request, using the CVT identifier
        // as its value.
        val mapReferenceSollicitation = HashMap<String, String>()

        mapReferenceSollicitation["referenceSollicitation"] = devis.numeroIdentifiantCvt

        // Catches only exceptions thrown while choosing and starting a route, such as the !! on
        // numeroDevis for SANTE or requireActivity when detached. Network callbacks run later,
        // outside this try.
        try {
            // Universes 0 to 6 go through the consultable check; any other value goes straight to
            // the callback flow.
            when (universe) {
                0,
                1,
                2,
                3,
                4,
                5,
                6 -> {

                    // Only an explicit true opens the quote; false or null sends the user to the
                    // callback flow instead.
                    if (devis.devisConsultable == true) {
                        when (devis.productCode) {

                            //DONNEE FIXE
                            "APB" -> {
                                // Fixed-data codes send the CVT identifier and open the returned
                                // URL as an OFFLINE web view.
                                getUrlsForCode(requireActivity(), "CONSULTER_DEVIS_APB", devis.numeroIdentifiantCvt)
                            }
                            "AHA"    -> {
                                getUrlsForCode(requireActivity(), "CONSULTER_DEVIS_AHA", devis.numeroIdentifiantCvt)
                            }
                            "NAVI" -> {
                                getUrlsForCode(requireActivity(), "CONSULTER_DEVIS_NAUTIS", devis.numeroIdentifiantCvt)
                            }
                            "SANTE" -> {
                                // SANTE is the only code that sends numeroDevis and opens an
                                // ONLINE web view; a null numeroDevis throws here and is caught
                                // below.
                                getUrlCodeDevisSante(requireActivity(),"DEVIS_SANTE",devis.numeroDevis!!)
                            }

                            //SUITE DONNEES
                            "VAM" -> {
                                // Suite-data codes send the whole mapSuiteDonnees built above.
                                getUrlsForCodeSuiteDonnees(requireActivity(), "CONSULTER_DEVIS_VAM", mapSuiteDonnees)
                            }

                            "PACS" -> {
                                getUrlsForCodeSuiteDonnees(requireActivity(), "CONSULTER_DEVIS_PACS", mapSuiteDonnees)
                            }

                            "MHJ" -> {
                                getUrlsForCodeSuiteDonnees(requireActivity(), "CONSULTER_DEVIS_MHJ", mapSuiteDonnees)
                            }

                            "AHJ" -> {
                                // AHJ adds codeTypeDevis with its own product code and then reuses
                                // the MHJ URL code, so this extra key is what tells the two apart.
                                mapSuiteDonnees["codeTypeDevis"] = devis.productCode
                                getUrlsForCodeSuiteDonnees(requireActivity(), "CONSULTER_DEVIS_MHJ", mapSuiteDonnees)
                            }

                            "PJ" -> {
                                getUrlsForCodeSuiteDonnees(requireActivity(), "CONSULTER_DEVIS_PJ", mapSuiteDonnees)
                            }

                            //Refence Soll
                            "PRAXIS" -> {
                                // Reference codes send only mapReferenceSollicitation.
                                getUrlsForCodeReferenceSol(requireActivity(), "CONSULTER_DEVIS_PRAXIS", mapReferenceSollicitation)
                            }
                            "OME" -> {
                                getUrlsForCodeReferenceSol(requireActivity(), "CONSULTER_DEVIS_OME", mapReferenceSollicitation)
                            }
                            "NOR" -> {
                                getUrlsForCodeReferenceSol(requireActivity(), "CONSULTER_DEVIS_NOR", mapReferenceSollicitation)
                            }

                            else -> {
                                // Any other product code opens a URL built locally by DevisUtils,
                                // without a dynamic-URL request.
                                WebViewBuilder.buildWebviewForType(requireActivity(), WebViewBuilder.Webview_Type.ONLINE, DevisUtils.getUrlForWhichDevis(devis), null)
                            }

                        }
                        // Sent as soon as the request has been started, before its reply, so it is
                        // recorded even when the URL call later fails.
                        TrackingHelper.trackNavigation(
                            activity,
                            "mon-espace",
                            "mes-devis|devis-consulter-${devis.productCode}"
                        )

                    } else {
                        //Montrer la page de callback
                        showCallbackFragment()
                        // showCallbackFragment sends its own devis-etre-rappele event too, so this
                        // path records two navigation events.
                        TrackingHelper.trackNavigation(
                            activity,
                            "mon-espace",
                            "mes-devis|devis-souscrire-${devis.productCode}"
                        )
                    }

                }

                else -> {
                    showCallbackFragment()
                    TrackingHelper.trackNavigation(
                        activity,
                        "mon-espace",
                        "mes-devis|devis-souscrire-${devis.productCode}"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // </editor-fold>

    private fun showCallbackFragment() {

        // Tracked before the callback flow starts, whichever caller reached this method.
        TrackingHelper.trackNavigation(activity, "mon-espace", "mes-devis|devis-etre-rappele")

        // The code depends on the fragment's universe, e.g. universe 5 gives "MAIF03CTRAUT", while
        // 3, 4, 6 and any other value fall to the default.
        val type = when (universe) {
            0 -> "MAIF03CTRBAT"
            2 -> "MAIF03CTRHAB"
            1, 5 -> "MAIF03CTRAUT"
            else -> "MAIF03CTRAUTRE"
        }

        // Hands control to CallbackRouter with DEVIS as the tracking origin.
        CallbackRouter(requireContext(), type).startCallback(requireActivity(), null, true, CallbackImmediatFragment.TRACKINGFROM.DEVIS)
    }

    private fun showDeleteDialog(numeroIdentifiantCvt: String) {

        // Only the confirm button triggers a deletion; cancel just closes the dialog.
        val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)

        with(builder)
        {
            setTitle(getString(R.string.devis_details_delete_dialog_title))
            setMessage(getString(R.string.devis_details_delete_dialog_content))
            setPositiveButton(getString(R.string.devis_details_delete_dialog_confirm))
            { dialog, _ ->

                //Close
                dialog.dismiss()
                //Call Delete API
                deleteDevis(numeroIdentifiantCvt)
            }

            setNegativeButton(getString(R.string.devis_details_delete_dialog_cancel))
            { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog: Dialog = this.create()
            // The dialog can then be closed only through one of its two buttons.
            alertDialog.setCancelable(false)  // This blocks the 'BACK' button

            alertDialog.show()
        }
    }

    // <editor-fold desc="APIs">
    private fun deleteDevis(devisId: String) {
        // The loader is hidden again in both callbacks, so it never stays visible after a reply.
        view?.findViewById<View>(R.id.fragment_devis_details_list_loader)?.visibility =
            View.VISIBLE
        RetrofitServiceManager((requireContext())).deleteDevis(devisId, object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view?.findViewById<View>(R.id.fragment_devis_details_list_loader)?.visibility =
                    View.GONE
                // getString needs an attached fragment, so no error message is shown after the
                // user has left the screen.
                if (!isAdded) return
                // Connection failures get the network message; every other failure gets the
                // generic one.
                if (t is ConnectException) {
                    displaySnackBarError(getString(R.string.devis_universe_list_network_error))
                } else {
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                view?.findViewById<View>(R.id.fragment_devis_details_list_loader)?.visibility =
                    View.GONE
                // On success the quote is removed from the repository first, so that
                // refreshDevisList re-filters the list without it, then reloadDevis is set for
                // readers of that flag.
                if (response.isSuccessful) {
                    //Supprimer de la liste
                    DevisRepository.removeDevis(devisId)
                    //Refresh UI
                    refreshDevisList()

                    //Notifier la liste des devis qu'il faut reload la liste
                    DevisRepository.reloadDevis = true
                } else if (isAdded) {
                    // HTTP errors leave the repository and the list unchanged and only show the
                    // generic message.
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

        })
    }

    private fun refreshDevisList() {
        // Re-filters the repository instead of editing the adapter list. If the universe has no
        // quote left, the screen is closed, e.g. deleting the last universe 2 quote goes back.
        val newList = DevisRepository.devisList.filter { it.universe == universe }

        if(newList.isNotEmpty()){
            setAdapterNewList(newList)

        }else{
            activity?.onBackPressed()
        }
    }
    // </editor-fold>

    // <editor-fold desc="Utils">
    private fun setAdapterNewList(newDevisList: List<Devis>) {
        devisListAdapter.setNewList(newDevisList)
    }

    private fun displaySnackBarError(error: String) {
        // Anchored to the layout's root view, which must exist, since requireView throws when no
        // view exists.
        val snackbar = Snackbar.make(
            requireView().findViewById(R.id.activity_devis_details_list_root_view),
            error,
            Snackbar.LENGTH_LONG
        )
        val textView: TextView =
            snackbar.view.findViewById(R.id.snackbar_text)
        // The message text colour is forced to white on the Snackbar's own text view.
        textView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    private fun disableDevisService(devis: Devis) {
        // Uses the quote's own universe rather than the fragment field; universes 1 and 5 share a
        // code and any value other than 0, 1, 2 or 5 gets the default. These codes differ from
        // those in showCallbackFragment.
        val serviceCode = when (devis.universe) {
            0 -> "MAIF02CTRBAT"
            1 -> "MAIF01CTRAUT"
            2 -> "MAIF01CTRHAB"
            5 -> "MAIF01CTRAUT"
            else -> "MAIF01CTRAUTRE"
        }
        // The unavailable-service screen is placed into R.id.container of the host activity.
        VsiUnavailableErrorUtil.show(activity, serviceCode, fragmentContainerId = R.id.container)
    }




    /**
     * Asks for a single dynamic URL for the URL code and the quote number, then opens it as an
     * ONLINE web view. A failure, an HTTP error or an empty body shows the generic error instead.
     */
    fun getUrlCodeDevisSante(context: Context, codeUrl:String, idDevis:String){

        RetrofitServiceManager(context).getDynamicUrlForDevis(codeUrl,idDevis,  object : Callback<DynamicUrlApiResponse>{
            override fun onResponse(call: Call<DynamicUrlApiResponse>, response: Response<DynamicUrlApiResponse>) {
                // Returns early when the fragment has been detached before the reply, since
                // getString and the activity !! would fail.
                if (!isAdded) return
                if(response.isSuccessful && response.body() != null){

                    response.body()!!.let {
                        WebViewBuilder.buildWebviewForType(activity!!, WebViewBuilder.Webview_Type.ONLINE, it.url, null)
                    }

                }else{
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

            override fun onFailure(call: Call<DynamicUrlApiResponse>, t: Throwable) {
                if (!isAdded) return
                displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
            }

        } )
    }

    /**
     * methode pour les url OFFLINE
     *
     * @param context comme son nom l'indique
     * @param codeUrl code pour l'API
     * @param cvtId cvt de natif
     */
    fun getUrlsForCode(context: Context, codeUrl:String, cvtId:String){

        // Same flow as getUrlCodeDevisSante, but the request is keyed by CVT identifier and the
        // URL opens as an OFFLINE web view.
        RetrofitServiceManager(context).getDynamicUrlsForDevis(codeUrl,cvtId, object : Callback<DynamicUrlApiResponse>{
            override fun onResponse(call: Call<DynamicUrlApiResponse>, response: Response<DynamicUrlApiResponse>) {
                // Stops when the fragment is no longer attached, so no web view or snackbar is
                // started from a closed screen.
                if (!isAdded) return
                if(response.isSuccessful && response.body() != null){

                    response.body()!!.let {
                        WebViewBuilder.buildWebviewForType(activity!!, WebViewBuilder.Webview_Type.OFFLINE, it.url, null)
                    }

                }else{
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

            override fun onFailure(call: Call<DynamicUrlApiResponse>, t: Throwable) {
                if (!isAdded) return
                displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
            }

        } )
    }

    fun getUrlsForCodeReferenceSol(context: Context, codeUrl:String, referenceSol:HashMap<String,String>){

        // Same flow as getUrlsForCode, except the request parameters come from the reference map
        // built in openDevis.
        RetrofitServiceManager(context).getDynamicUrlsForDevisReference(codeUrl, referenceSol, object : Callback<DynamicUrlApiResponse>{
            override fun onResponse(call: Call<DynamicUrlApiResponse>, response: Response<DynamicUrlApiResponse>) {
                // The same attachment guard as the other URL requests, because the reply can
                // arrive after the user has left.
                if (!isAdded) return
                if(response.isSuccessful && response.body() != null){

                    response.body()!!.let {
                        WebViewBuilder.buildWebviewForType(activity!!, WebViewBuilder.Webview_Type.OFFLINE, it.url, null)
                    }

                }else{
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

            override fun onFailure(call: Call<DynamicUrlApiResponse>, t: Throwable) {
                if (!isAdded) return
                displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
            }

        } )
    }

    fun getUrlsForCodeSuiteDonnees(context: Context, codeUrl:String, suiteDonnees:HashMap<String,String>){

        // Same flow again, sending the suite-data map, which for AHJ also carries codeTypeDevis.
        RetrofitServiceManager(context).getDynamicUrlsForDevisSuiteDonnees(codeUrl, suiteDonnees, object : Callback<DynamicUrlApiResponse>{
            override fun onResponse(call: Call<DynamicUrlApiResponse>, response: Response<DynamicUrlApiResponse>) {
                if (!isAdded) return
                if(response.isSuccessful && response.body() != null){

                    response.body()!!.let {
                        WebViewBuilder.buildWebviewForType(activity!!, WebViewBuilder.Webview_Type.OFFLINE, it.url, null)
                    }

                }else{
                    displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
                }
            }

            // Transport failures, like HTTP errors, show only the generic message; no
            // network-specific text is used here.
            override fun onFailure(call: Call<DynamicUrlApiResponse>, t: Throwable) {
                if (!isAdded) return
                displaySnackBarError(getString(R.string.devis_universe_list_generic_error))
            }

        } )
    }
    // </editor-fold>
}
