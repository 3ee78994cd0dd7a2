/*
 * Shows the saved quotes (Devis) that belong to one universe, read from DevisRepository and
 * filtered on the "universe" argument, in a RecyclerView whose adapter reports open, PDF download
 * and delete taps through a listener. Each tap first checks the MODE_CONSULTATION feature flag,
 * and when it is on, a service-unavailable screen replaces the action. Opening a consultable quote
 * asks the server for a URL, through one of several RetrofitServiceManager calls chosen by product
 * code, and shows the result in a webview; a non-consultable quote starts the callback flow
 * instead. Deleting asks for confirmation, calls the server, then removes the quote from the
 * repository and refreshes the list, or leaves the screen when none remain. The asynchronous
 * callbacks check isAdded or the nullable binding before touching the UI, because onDestroyView
 * clears the binding.
 */
package fr.gartania.digital.dorvavia.devis

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.common.izanami_mode_consultation.VsiUnavailableErrorUtil
import fr.gartania.digital.dorvavia.databinding.FragmentDevisDetailsListBinding
import fr.gartania.digital.dorvavia.devis.details.adapters.DevisDetailsListAdapter
import fr.gartania.digital.dorvavia.devis.details.adapters.DevisDetailsListAdapterListener
import fr.gartania.digital.dorvavia.devis.repository.DevisRepository
import fr.gartania.digital.dorvavia.devis.repository.deleteDevis
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlForDevisSante
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevis
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevisReference
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsForDevisSuiteDonnees
import fr.gartania.digital.dorvavia.devis.repository.getDynamicUrlsWithIdDevis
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
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the fragment's view exists.
     */
    private var _binding: FragmentDevisDetailsListBinding? = null
    lateinit var navController: NavController
    /**
     * Assigned only by initRecyclerView, which runs only when the first load finds at least one
     * quote. setAdapterNewList depends on it, and that holds because deletions can only start from
     * a tap on this adapter.
     */
    private lateinit var devisListAdapter: DevisDetailsListAdapter

    /**
     * The default of 6 is replaced in onViewCreated by the "universe" argument. The value filters
     * the list, picks the callback service code and names the tracked screen.
     */
    private var universe: Int = 6
    /**
     * Non-null view of _binding that throws once the view is destroyed, which is why the network
     * callbacks use _binding?. instead.
     */
    private val binding get() = _binding !!

    /**
     * Keeps the repository quotes whose universe equals this fragment's. For example, universes
     * [1, 2, 1] with universe = 1 give two rows. With no match, the RecyclerView never gets a
     * layout manager or adapter, so the list stays empty.
     */
    private fun getDevisList(){
       val devisListOption = DevisRepository.getDevisList()
       val listToDisplay = mutableListOf<Devis>()
       devisListOption.forEach {
           if (it.universe == universe) {
               listToDisplay.add(it)
           }
       }
       if (listToDisplay.isNotEmpty()) {
           initRecyclerView(listToDisplay)
       }
   }

    private fun initRecyclerView(devisList: List<Devis>) {
        // Each of the three actions checks the feature flag at tap time, so a change to the flag
        // applies without reloading the list.
        val listener = object : DevisDetailsListAdapterListener {
            override fun onOpenDevis(devis: Devis) {
               if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                   disableDevisService(devis)
               }
               else {
                   openDevis(devis)
               }
            }

            override fun CallDownLoadPDF(devis: Devis) {
                // The loader is shown before the feature check and hidden again in consultation
                // mode. In the download branch, its view is handed to DevisUtils.downloadDevis.
                binding.loader2.loaderRootView.visibility = View.VISIBLE
                if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                    binding.loader2.loaderRootView.visibility = View.GONE
                    disableDevisService(devis)
                }
                else {
                    val pdfUrl = DevisUtils.getUrlForDownloadDevis(devis)
                    Log.d("TEST", "URL Devis : " + pdfUrl)
                    DevisUtils.downloadDevis(this@DevisDetailsListFragment.requireActivity(), devis, pdfUrl, binding.loader2.loaderRootView)
                }

            }

            // The delete tap either shows the unavailable screen or opens the confirmation dialog.
            // The actual server call waits for the user's confirmation.
            override fun onDeleteDevis(devis : Devis) {
                if (IzanamiFeatureManager.isFeatureEnabled(IzanamiFeature.MODE_CONSULTATION)) {
                    disableDevisService(devis)
                }
                else {
                    showDeleteDialog(devis.numeroIdentifiantCvt)
                }
                // Tracked in both branches, including consultation mode, and also when the dialog
                // is later cancelled.
                TrackingHelper.trackNavigation(activity, "mon-espace", "mes-devis|devis-supprimer-" + devis.productCode)
            }

        }

        val linearLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter gets its own mutable copy of the list. Later updates go through setNewList
        // rather than through the list built here.
        devisListAdapter = DevisDetailsListAdapter(devisList.toMutableList(),
                requireActivity(), universe,
                listener)
        binding.recyclerView.adapter = devisListAdapter
    }

    /**
     * Picks the service code from the quote's own universe, not the fragment's. Universes 1 and 5
     * share a code, and any other universe keeps the fallback. For example, a quote with universe
     * 2 gets "MAIF01CTRHAB". The unavailable screen is placed in R.id.container.
     */
    private fun disableDevisService(devis : Devis) {
        // Service code shown on the "service unavailable" screen, by devis universe
        var codeEvent = "MAIF01CTRAUTRE"
        when (devis.universe) {
            0 -> {
                codeEvent = "MAIF02CTRBAT"
            }
            1 -> {
                codeEvent = "MAIF01CTRAUT"
            }
            2 -> {
                codeEvent = "MAIF01CTRHAB"
            }
            5 -> {
                codeEvent = "MAIF01CTRAUT"
            }
        }
        VsiUnavailableErrorUtil.show(activity, codeEvent, null, false, R.id.container)

    }

    /**
     * Builds two parameter maps for the URL requests. mapParam holds numIdDEV every time, plus
     * numeroDevis and numIdRISDEV only when those are non-null. mapParamRef holds only
     * referenceSollicitation, and both maps use numeroIdentifiantCvt.
     */
    private fun openDevis(devis : Devis) {
        val mapParam = HashMap<String, String>()
        devis.numeroDevis?.let { mapParam.put("numeroDevis", it) }
        devis.numeroRisqueDevis?.let { mapParam.put("numIdRISDEV", it) }
        mapParam.put("numIdDEV", devis.numeroIdentifiantCvt)

        val mapParamRef = HashMap<String, String>()
        mapParamRef.put("referenceSollicitation", devis.numeroIdentifiantCvt)
        // The try only catches exceptions thrown while the request is being started, such as the
        // !! in the SANTE branch or requireActivity on a detached fragment. Network failures
        // arrive later in the callbacks and show their own error there.
        try {
            // Branches on the fragment's universe field. Universes listed here go through the
            // consultable check, and any other value goes straight to the callback flow.
            when (universe) {
                0, 1, 2, 3, 4, 5, 6 -> {
                    // devisConsultable is a nullable Boolean, so null is handled like false and
                    // leads to the callback flow.
                    if (devis.devisConsultable == true) {
                        // The product code picks both the URL code and which of the five request
                        // helpers runs, and each helper takes a different parameter shape. For
                        // example, "PRAXIS" calls getUrlsForCodeReferenceSol with mapParamRef,
                        // whose only entry is referenceSollicitation = numeroIdentifiantCvt, while
                        // "AHA" sends the bare numeroIdentifiantCvt through getUrlsForCode.
                        when (devis.productCode) {
                            "PRAXIS" -> {
                                getUrlsForCodeReferenceSol(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_PRAXIS",
                                    mapParamRef
                                )
                            }
                            "PJ" -> {
                                getUrlsForCodeSuiteDonnees(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_PJ",
                                    mapParam
                                )
                            }
                            "AHJ" -> {
                                getUrlsWithIdDevis(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_AHJ",
                                    devis.numeroIdentifiantCvt
                                )
                            }
                            "MHJ" -> {
                                getUrlsForCodeSuiteDonnees(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_AHJ",
                                    mapParam
                                )
                            }
                            "AHA" -> {
                                getUrlsForCode(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_AHA",
                                    devis.numeroIdentifiantCvt
                                )
                            }
                            "NAVI" -> {
                                getUrlsForCode(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_NAUTIS",
                                    devis.numeroIdentifiantCvt
                                )
                            }
                            "APB" -> {
                                getUrlsForCode(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_APB",
                                    devis.numeroIdentifiantCvt
                                )
                            }
                            "PACS" -> {
                                getUrlsForCodeSuiteDonnees(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_PACS",
                                    mapParam
                                )
                            }
                            "VAM" -> {
                                getUrlsForCodeSuiteDonnees(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_VAM",
                                    mapParam
                                )
                            }
                            "NOR" -> {
                                getUrlsForCodeReferenceSol(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_NOR",
                                    mapParamRef
                                )
                            }
                            "VLO" -> {
                                // VLO adds idDevis to the shared mapParam before the request. Its
                                // map then carries numIdDEV and idDevis with the same
                                // numeroIdentifiantCvt value.
                                mapParam.put(
                                    "idDevis",
                                    devis.numeroIdentifiantCvt
                                )
                                getUrlsForCodeSuiteDonnees(
                                    requireActivity(),
                                    "REPRISE_DEVIS_VELO",
                                    mapParam
                                )
                            }
                            "OME" -> {
                                getUrlsForCodeReferenceSol(
                                    requireActivity(),
                                    "CONSULTER_DEVIS_OME",
                                    mapParamRef
                                )
                            }
                            "SANTE" -> {
                                // Requires numeroDevis. If it is null, the !! throws, the catch
                                // below shows the generic error, and neither the webview nor the consult
                                // tracking happens.
                                getUrlCodeDevisSante(
                                    requireActivity(),
                                    "DEVIS_SANTE",
                                    devis.numeroDevis!!
                                )
                            }
                            else -> {
                                // Product codes without a case open a URL built locally by
                                // DevisUtils, with no server round-trip.
                                WebViewBuilder.buildWebviewForType(
                                    requireContext(),
                                    DevisUtils.getUrlForWhichDevis(devis),
                                    null
                                )
                            }
                        }
                        // Recorded as soon as the request has been started, before any response. A
                        // URL request that fails later is therefore still tracked as a
                        // consultation.
                        TrackingHelper.trackNavigation(
                            activity,
                            "mon-espace",
                            "mes-devis" + "|" + "devis-consulter-" + devis.productCode
                        )

                    } else {
                        // showCallbackFragment records its own devis-etre-rappele event, so this
                        // path produces two tracking calls.
                        showCallbackFragment()

                        TrackingHelper.trackNavigation(
                            activity,
                            "mon-espace",
                            "mes-devis" + "|" + "devis-souscrire-" + devis.productCode
                        )
                    }
                }
                else -> {
                    showCallbackFragment()
                    TrackingHelper.trackNavigation(
                        activity,
                        "mon-espace",
                        "mes-devis" + "|" + "devis-souscrire-" + devis.productCode
                    )
                }
            }
        }
        catch (e : Exception) {
            e.printStackTrace()
            showErrorMessage(getString(R.string.devis_universe_list_generic_error))
        }


    }

    /**
     * Shows the loader and starts an asynchronous delete. Both callbacks hide the loader through
     * _binding?. because the view may have been destroyed by the time they run.
     */
    private fun deleteDevis(devisId : String) {
        binding.loader2.loaderRootView.visibility = View.VISIBLE
        var retrofitServiceManager : RetrofitServiceManager = RetrofitServiceManager(requireContext())
        retrofitServiceManager.deleteDevis(devisId,object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _binding?.loader2?.loaderRootView?.visibility = View.GONE
                // Dialogs need an attached activity, so the error is skipped once the fragment has
                // been removed. The loader line above does not need this check.
                if (!isAdded) return
                if (t is ConnectException) {
                    showErrorMessage(getString(R.string.devis_universe_delete_body_error),getString(R.string.devis_universe_delete_title_error))
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_delete_body_error),getString(R.string.devis_universe_delete_title_error))
                }
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                _binding?.loader2?.loaderRootView?.visibility = View.GONE
                if (response.isSuccessful) {
                    // The repository is updated even when the fragment is no longer shown, so
                    // other readers see the deletion. The visible list is refreshed only while the
                    // view exists, and the repository's reload flag is set in both cases.
                    DevisRepository.removeDevis(devisId)
                    if (_binding != null) refreshDevisList()
                    DevisRepository.setReloadDevis(true)
                } else if (isAdded) {
                    showErrorMessage(getString(R.string.devis_universe_delete_body_error),getString(R.string.devis_universe_delete_title_error))
                }
            }
        })

    }

    /**
     * Repeats the universe filter of getDevisList on the updated repository. A non-empty result
     * replaces the adapter's list. An empty one, for example after deleting the only quote of
     * universe 2, triggers back navigation so an empty screen is not left open.
     */
    private fun refreshDevisList() {
        val devisListOption = DevisRepository.getDevisList()
        val listToDisplay = mutableListOf<Devis>()
        devisListOption.forEach {
            if (it.universe == universe) {
                listToDisplay.add(it)
            }
        }
        if (listToDisplay.isNotEmpty()) {
            setAdapterNewList(listToDisplay)
        }
        else {
            activity?.onBackPressed()
        }
    }


    /**
     * Tracks the callback request, then picks a service code from the fragment's universe field.
     * This table differs from disableDevisService: it uses other codes and has an entry for
     * universe 7. With universe 1 or 5 the code is "MAIF03CTRAUT", and unlisted universes keep
     * "MAIF03CTRAUTRE".
     */
    private fun showCallbackFragment() {

        TrackingHelper.trackNavigation(activity, "mon-espace", "mes-devis|devis-etre-rappele")
        var vsiServiceCode : String = "MAIF03CTRAUTRE"
        when(universe) {
            0 -> {
                vsiServiceCode = "MAIF03CTRBAT"
            }
            1 -> {
                vsiServiceCode = "MAIF03CTRAUT"
            }
            2 -> {
                vsiServiceCode = "MAIF03CTRHAB"
            }
            5 -> {
                vsiServiceCode = "MAIF03CTRAUT"
            }
            7 -> {
                vsiServiceCode = "MAIF01CTRAUTRE"
            }
        }
        // The callback router is built with the chosen code and started from the host activity,
        // with DEVIS as the tracking origin.
        val callbackRouter = CallbackRouter(requireContext(),vsiServiceCode)
        callbackRouter.startCallback(requireActivity(), null, true, CallbackImmediatFragment.TRACKINGFROM.DEVIS)
    }


    private fun initToolBar() {
        binding.toolbar.toolbarGenericTitle.text = getString(R.string.devis_details_list_title)
        // The toolbar back button goes through the activity's back handling, the same way
        // refreshDevisList leaves the screen.
        binding.toolbar.btnToolbarGenericBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setAdapterNewList(newDevisList: List<Devis>) {
        devisListAdapter.setNewList(newDevisList)
    }


    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must pick a button. Only
     * the positive button starts deleteDevis, and it closes the dialog first.
     */
    private fun showDeleteDialog(devisId : String) {

        val dialogBuilder : AlertDialog.Builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)

        dialogBuilder.setTitle(getString(R.string.devis_details_delete_dialog_title))
        dialogBuilder.setMessage(getString(R.string.devis_details_delete_dialog_content))

        dialogBuilder.setPositiveButton(getString(R.string.devis_details_delete_dialog_confirm)) {
            dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                deleteDevis(devisId)
        }

        dialogBuilder.setNegativeButton(getString(R.string.devis_details_delete_dialog_cancel)) {
            dialog: DialogInterface, which: Int ->
                dialog.dismiss()
        }

        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * An empty title means the default error title resource is used; otherwise the given title is
     * shown. requireActivity throws when the fragment is detached, which is why the asynchronous
     * callers check isAdded before calling this. The isFinishing check avoids showing a dialog on
     * an activity that is closing.
     */
    private fun showErrorMessage(error : String, title: String = "") {

        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)

        if (title.length == 0) {
            alertDialogBuilder.setTitle(R.string.error_title_alert)
        }
        else {
            alertDialogBuilder.setTitle(title)
        }

        alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
        alertDialogBuilder.setMessage(error)
        alertDialogBuilder.setCancelable(true)

        if (! requireActivity().isFinishing()) {
            alertDialogBuilder.create().show()
        }
    }

    /**
     * This helper and the four after it share one pattern: build a RetrofitServiceManager from the
     * given context, call one repository extension, and on a successful response with a body open
     * its url in a webview. A failure, an error status or a missing body shows the generic error
     * instead. This one takes the quote number and uses requireActivity for the webview, while the
     * others use requireContext.
     */
    fun getUrlCodeDevisSante (context: Context, codeUrl: String, idDevis: String) {

        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getDynamicUrlForDevisSante(codeUrl, idDevis,object : Callback<BuildUrlResponseEntity> {
            override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                // Returns quietly when the fragment is no longer added, because showErrorMessage
                // and getString need an attached fragment.
                if (!isAdded) return
                showErrorMessage(getString(R.string.devis_universe_list_generic_error))
            }

            override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                if (!isAdded) return
                // A successful status with an empty body counts as an error, so the user sees a
                // message instead of nothing happening.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        WebViewBuilder.buildWebviewForType(
                                requireActivity(),
                                it.url,
                                null
                        )
                    }
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_list_generic_error))
                }
            }
        })
    }

    /**
     * Sends the URL code together with the quote's numeroIdentifiantCvt through
     * getDynamicUrlsForDevis.
     */
    fun getUrlsForCode (context: Context, codeUrl: String, cvtId: String) {

        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getDynamicUrlsForDevis(codeUrl, cvtId,object : Callback<BuildUrlResponseEntity> {
            override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                if (!isAdded) return
                showErrorMessage(getString(R.string.devis_universe_list_generic_error))
            }

            override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        WebViewBuilder.buildWebviewForType(
                                requireContext(),
                                it.url,
                                null
                        )
                    }
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_list_generic_error))
                }
            }
        })
    }

    /**
     * Sends the URL code together with the referenceSollicitation map through
     * getDynamicUrlsForDevisReference.
     */
    fun getUrlsForCodeReferenceSol (context: Context, codeUrl: String, referenceSol: HashMap<String, String>) {

        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getDynamicUrlsForDevisReference(codeUrl, referenceSol,object : Callback<BuildUrlResponseEntity> {
            override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                if (!isAdded) return
                showErrorMessage(getString(R.string.devis_universe_list_generic_error))
            }

            override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        WebViewBuilder.buildWebviewForType(
                                requireContext(),
                                it.url,
                                null
                        )
                    }
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_list_generic_error))
                }
            }
        })
    }


    /**
     * Sends the URL code together with the mapParam entries through
     * getDynamicUrlsForDevisSuiteDonnees. For VLO the map also includes idDevis.
     */
    fun getUrlsForCodeSuiteDonnees (context: Context, codeUrl: String, suiteDonnees: HashMap<String, String>) {

        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getDynamicUrlsForDevisSuiteDonnees(codeUrl, suiteDonnees,object : Callback<BuildUrlResponseEntity> {
            override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                if (!isAdded) return
                showErrorMessage(getString(R.string.devis_universe_list_generic_error))
            }

            override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        WebViewBuilder.buildWebviewForType(
                                requireContext(),
                                it.url,
                                null
                        )
                    }
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_list_generic_error))
                }
            }
        })
    }

    /**
     * Sends the URL code together with the numeroIdentifiantCvt, passed as idDevis, through
     * getDynamicUrlsWithIdDevis. Only the AHJ product uses this path.
     */
    fun getUrlsWithIdDevis (context: Context, codeUrl: String, idDevis: String) {

        val retrofitServiceManager = RetrofitServiceManager(context)
        retrofitServiceManager.getDynamicUrlsWithIdDevis(codeUrl, idDevis,object : Callback<BuildUrlResponseEntity> {
            override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                if (!isAdded) return
                showErrorMessage(getString(R.string.devis_universe_list_generic_error))
            }

            override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        WebViewBuilder.buildWebviewForType(
                                requireContext(),
                                it.url,
                                null
                        )
                    }
                }
                else {
                    showErrorMessage(getString(R.string.devis_universe_list_generic_error))
                }
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without being attached to the container. The fragment framework
        // adds the returned root itself.
        _binding = FragmentDevisDetailsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Requires an arguments bundle, because the !! throws when there is none. A bundle without
        // the "universe" key gives 6.
        universe = arguments?.getInt("universe", 6)!!


        // The loader starts hidden each time a view is created. Only the download and delete
        // actions show it.
        binding.loader2.loaderRootView.visibility = View.GONE
        initToolBar()
        // Runs after universe has been read from the arguments, since the list filter depends on
        // it.
        getDevisList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept. Later asynchronous callbacks see
        // null and skip their UI work.
        _binding = null
    }

    /**
     * Tracks the screen on every resume, naming it from the current universe through
     * Constant.DEVIS_UNIVERSE_TRACKING_NAME.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            TrackingHelper.trackThisScreenWithCustomScreen(
                    it,
                    "mon-espace::mes-devis",
                    Constant.DEVIS_UNIVERSE_TRACKING_NAME(universe)
            )
        }
    }

}
