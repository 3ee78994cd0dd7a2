/*
 * Shows the follow-up timeline of one accident claim and starts the related actions from it.
 * onViewCreated takes the views from the binding and shows an info panel. Each onResume shows the
 * progress bar and refreshes the timeline. Messages already cached in SuiviSinistreUtils are drawn
 * at once. Otherwise the view model fetches them, and its LiveData state selects the list, the
 * error panel or the empty panel. Adapter callbacks open mail, calls, PDFs or document upload.
 * They can also run a chain of three requests (contract detail, coverage, prejudice) that fills
 * the Sinistre singleton before routing to the BEV screen.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import fr.gartania.digital.dorvavia.bev.getAllMaifContractsCouverture
import jalnelix.maif.com.models.maif_models.MaifContract
import jalnelix.maif.com.models.maif_models.ProductKeyContract
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.AccidentUploadDocumentsFragment.DocumentType
import fr.gartania.digital.dorvavia.accident_suivi.FolowupItemAdapter.ActionButtonClickListener
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.getContractDetail
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.bev.AccidentBevRouter
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentFollowUpAccidentBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.FollowMineItem
import fr.gartania.digital.dorvavia.model.FollowUpAction
import fr.gartania.digital.dorvavia.model.FollowupItem
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentMessage
import fr.gartania.digital.dorvavia.model.accident.AccidentPrejudice
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDeviceListener
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.utils.AppData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
class FollowUpAccidentFragment :     Fragment(R.layout.fragment_follow_up_accident),
    SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentFollowUpAccidentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Rebuilt on each call to fillTimelineSinistreInfos that has messages. It stays null when
     * there is no activity or no accident.
     */
    private var mAdapter: FolowupItemAdapter? = null
    /**
     * Read in onCreate from the arguments that newInstance sets, so a fragment recreated by the
     * framework gets it back. Every lookup here keys on its referenceEvenement, and a null
     * accident or reference turns those steps into no-ops.
     */
    var accident: Accident? = null
    /**
     * This field and the next three are taken from the binding in onViewCreated and are null
     * before that. Their null-safe uses elsewhere make earlier calls no-ops.
     */
    var folowsList: RecyclerView? = null
    var progressBarRefresh: ProgressBar? = null
    var errorTimelineContainer: FrameLayout? = null
    var infoTimelineContainer: FrameLayout? = null
    /**
     * Created in observeAccidentViewModel through ViewModelProvider(this, ...), so repeated
     * refreshes get back the same instance scoped to this fragment.
     */
    private var sinistreViewModel: SuiviSinistreViewModel? = null

    /**
     * Builds a mailto URI whose subject carries the event reference and whose body is empty. If no
     * app can handle it, the exception is only printed and the user sees nothing.
     */
    private fun openMail(mail: String, refEvenement: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("mailto:$mail?subject=Votre référence événement : $refEvenement&body=")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * First step of the BEV resume flow. It shows the progress bar, resets the Sinistre singleton
     * and sets its isRepriseBev flag, then looks up the product key. A null accident reference or
     * a missing activity stops the flow with the progress bar still visible.
     */
    private fun redirectVersBev(idTechniqueCVT: String, riskNumber: Int) {
        if (progressBarRefresh != null) {
            progressBarRefresh!!.visibility = View.VISIBLE
        }
        Sinistre.resetSinistre()
        Sinistre.getInstance().isRepriseBev = true
        AppData.getInstance().contracts
        accident?.referenceEvenement?.let { referenceEvent ->
            activity?.let { getProducKeyOfSinistre(it, referenceEvent, riskNumber) }
        }
    }

    /**
     * Fetches the contract detail for the event and scans its contracts for the one whose risk
     * number equals riskNumber. For example, with riskNumber 2, the contract numbered 2 gives a
     * product key built from the society number, its product code and 2. That key goes on to
     * callDetentionFordetailContracft. A null key, no match, an empty body or an HTTP error each
     * show the network snackbar and hide the progress bar.
     */
    fun getProducKeyOfSinistre(context: Context, referenceEvent: String, riskNumber: Int) {
        RetrofitServiceManager(context).getContractDetail(referenceEvent, object : Callback<AccidentContrat>  {
            override fun onResponse(call: Call<AccidentContrat>, response: Response<AccidentContrat>) {
                // Once the fragment is detached, getString and activity cannot be used, so the
                // response is dropped and the progress bar is left as it is.
                if (!isAdded) return
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val listOfContract = response.body()?.contrats
                        var found = false
                        // Each contract that matches sets found and starts the next step, so every
                        // match leads to its own callDetentionFordetailContracft call.
                        for (c in listOfContract!!) {
                            if (c.numeroRisque?.toInt() == riskNumber) {
                                found = true
                                val productKey = ProductKeyContract.transformKeysToStrings(
                                    NumSocUtils.getNumSoc(context),
                                    c.codeProduit.toString(),
                                    c.numeroRisque!!.toInt()
                                )
                                if (productKey != null) {
                                    callDetentionFordetailContracft(productKey)
                                } else {
                                    SnackbarBuilder.showSnackbar(
                                        activity,
                                        getString(R.string.network_error_message)
                                    )
                                    if (progressBarRefresh != null) {
                                        progressBarRefresh!!.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        // Reached when no contract carries the requested risk number, which the
                        // user sees as the same network error.
                        if (!found) {
                            SnackbarBuilder.showSnackbar(
                                activity,
                                getString(R.string.network_error_message)
                            )
                            if (progressBarRefresh != null) {
                                progressBarRefresh!!.visibility = View.GONE
                            }
                        }
                    } else {
                        SnackbarBuilder.showSnackbar(
                            activity,
                            getString(R.string.network_error_message)
                        )
                        if (progressBarRefresh != null) {
                            progressBarRefresh!!.visibility = View.GONE
                        }
                    }
                } else {
                    SnackbarBuilder.showSnackbar(
                        activity,
                        getString(R.string.network_error_message)
                    )
                    if (progressBarRefresh != null) {
                        progressBarRefresh!!.visibility = View.GONE
                    }
                }
            }

            // The snackbar needs an attached fragment, but hiding the progress bar is a null-safe
            // call, so it runs even when detached.
            override fun onFailure(call: Call<AccidentContrat>, t: Throwable) {
                t.printStackTrace()
                if (isAdded) {
                    SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))
                }
                progressBarRefresh?.visibility = View.GONE
            }
        })
    }

     /**
      * Second and third steps of the BEV flow. It stores the event reference in Sinistre and
      * fetches the coverage for productKey. It then stores that contract as the vehicle and
      * fetches the prejudice elements for the same reference. The first prejudice code is saved
      * and handed to AccidentBevRouter, which opens the BEV screen.
      */
     fun callDetentionFordetailContracft(productKey: String) {

        val sinistre = Sinistre.getInstance()
        try {
            sinistre.referenceSinisite = accident?.referenceEvenement
            // A NullPointerException thrown while this request is being set up is caught below.
            // Exceptions raised later inside the callbacks are not caught there.
            RetrofitServiceManager(requireContext()).getAllMaifContractsCouverture(productKey, object : Callback<MaifContract> {
                override fun onFailure(call: Call<MaifContract>, t: Throwable) {
                    if (isAdded) SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))

                    progressBarRefresh?.visibility = View.GONE

                }

                override fun onResponse(
                    call: Call<MaifContract>,
                    response: Response<MaifContract>
                ) {
                    // Dropped once detached, like the first step. In that case the progress bar
                    // keeps its current state.
                    if (!isAdded) return
                    if (!response.isSuccessful) {
                        SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))

                        progressBarRefresh?.visibility = View.GONE

                        return
                    }
                    val contract = response.body()
                    if (contract == null) {
                        SnackbarBuilder.showSnackbar(activity, getString(R.string.network_error_message))

                        progressBarRefresh?.visibility = View.GONE

                        return
                    }
                    // The vehicle is set before the prejudice request, so the Sinistre singleton
                    // already holds it when the BEV screen opens.
                    sinistre.vehicle = contract
                    accident?.referenceEvenement?.let {
                        AccidentManager.getElementPrejudice(
                            context, it, object : Callback<AccidentPrejudice> {
                            override fun onFailure(call: Call<AccidentPrejudice>, t: Throwable) {
                                // Only the attached case shows the snackbar and hides the progress
                                // bar. After detachment nothing is touched.
                                if (!isAdded) return

                                SnackbarBuilder.showSnackbar(
                                    activity,
                                    getString(R.string.network_error_message)
                                )


                                progressBarRefresh?.visibility = View.GONE

                            }

                            override fun onResponse(
                                call: Call<AccidentPrejudice>,
                                response: Response<AccidentPrejudice>
                            ) {
                                if (!isAdded) return
                                if (!response.isSuccessful) {
                                    SnackbarBuilder.showSnackbar(
                                        activity,
                                        getString(R.string.network_error_message)
                                    )


                                    progressBarRefresh?.visibility = View.GONE

                                    return
                                }
                                val responseBody =
                                    response.body()
                                // Only the first code is used. With codes [A, B], A is stored as a
                                // string in prejeduceSinistre and passed to the router. A null
                                // body or an empty list is treated as a network error.
                                if (responseBody?.codeElementPrejudice != null && responseBody.codeElementPrejudice.isNotEmpty()) {
                                    sinistre.prejeduceSinistre =
                                        responseBody.codeElementPrejudice[0].toString()

                                    activity?.let { fragmentActivity ->
                                        AccidentBevRouter.RedirectToBevFragment(
                                            fragmentActivity,
                                            responseBody.codeElementPrejudice[0], null
                                        )

                                    }

                                    // Hidden after routing starts, because the BEV screen is
                                    // opened by the router and not by this fragment.
                                    progressBarRefresh?.visibility = View.GONE

                                } else {
                                    SnackbarBuilder.showSnackbar(
                                        activity,
                                        getString(R.string.network_error_message)
                                    )
                                    progressBarRefresh?.visibility = View.GONE
                                }
                            }
                        })
                    }
                }
            })
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()

            progressBarRefresh?.visibility = View.GONE

        }
    }


    /**
     * Takes the same path as the refresh done in onResume.
     */
    override fun onRefresh() {
        refreshData()
    }

    /**
     * Prefers the messages cached for this reference. For example, a cached timeline with three
     * exchanges is drawn at once, while a missing or empty one triggers a view model fetch. A null
     * accident or reference also falls through to the fetch.
     */
    private fun refreshData() {
        val listOfMsgs =
            accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }
                ?.timelineMessages?.echanges
        if (listOfMsgs === null || listOfMsgs.isEmpty()) {
            observeAccidentViewModel()
        } else {
            fillTimelineSinistreInfos(listOfMsgs)
        }
    }


    /**
     * Puts an INFO_TIMELINE panel, carrying the handler's phone number (possibly null), into
     * infoTimelineContainer through the child fragment manager. It does nothing without an
     * accident reference. The transaction only runs while the fragment is added and the activity
     * is not finishing, and commitAllowingStateLoss avoids a throw if state was already saved.
     */
    private fun showInfoCall() {
        if (accident != null && accident?.referenceEvenement != null) {
            val sinistre =
                accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }
            val detail = sinistre?.accidentDetails
            val errorSuiviScreenFragment = ErrorSuiviScreenFragment.newInstance(
                ErrorSuiviScreenBuilder.Error_Suivi_Type.INFO_TIMELINE,
                detail?.numeroTelephoneGestionnaire
            )
            infoTimelineContainer?.visibility = View.VISIBLE
            if (isAdded && activity != null && !activity!!.isFinishing) {
                try {
                    if (infoTimelineContainer != null) {
                        childFragmentManager.beginTransaction().replace(
                            infoTimelineContainer!!.id,
                            errorSuiviScreenFragment,
                            "info_timeline_container"
                        ).commitAllowingStateLoss()
                    } else {
                        Log.e("FollowupAccidentFragment", "Cannot found view")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the upload screen for a file picked on the device. The new fragment receives an empty
     * first argument, the reference, the object universe as text, the file URI and the MIME type.
     * It replaces doc_details_container in the parent fragment manager under the back-stack name
     * "sinistre_detail", so back returns to this screen. A null accident or reference opens
     * nothing.
     */
    private fun redirectVersDocument(
        fileUri: String,
        mimeType: String?,
        documentType: DocumentType?
    ) {
        val doc_fragment =
            accident?.let { accident ->
                accident.referenceEvenement?.let { referenceEvent ->
                    AccidentUploadDocumentsFragment.newInstance("",
                        referenceEvent,
                        accident.objetUniversSinistre.toString(),
                        fileUri,
                        mimeType)
                }
            }
        if (activity != null && !requireActivity().isFinishing
            && doc_fragment != null)
        {
            try {
                parentFragmentManager.beginTransaction().replace(
                    R.id.doc_details_container, doc_fragment
                ).addToBackStack("sinistre_detail").commitAllowingStateLoss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Must run while the view exists, because viewLifecycleOwner throws otherwise. Earlier
     * observers are removed first, so repeated refreshes do not stack callbacks on the same
     * LiveData. The `when` checks empty, then error, then success, and the first true flag wins.
     * The request starts only after the observer is attached, and only if there is an accident.
     */
    fun observeAccidentViewModel() {
        val factory = BaseViewModelFactory { SuiviSinistreViewModel(
            requireActivity().applicationContext
        ) }
        sinistreViewModel = ViewModelProvider(this, factory)[SuiviSinistreViewModel::class.java]
        sinistreViewModel?.liveData?.removeObservers(viewLifecycleOwner)
        sinistreViewModel?.liveData?.observe(
            viewLifecycleOwner
        ) { sdsViewModelState ->
            when {
                sdsViewModelState.sdsEmptyList -> {
                    fillTimelineSinistreInfos(null)
                }

                sdsViewModelState.sdsApiError -> {
                    showError();
                }

                // On success the messages are read again from the SuiviSinistreUtils cache for
                // this reference and not from the state object. A null result draws nothing.
                sdsViewModelState.sdsApiSucces -> {
                    val listOfMsgs = accident?.let {
                        it.referenceEvenement?.let { it1 ->
                            SuiviSinistreUtils.getSinistreWithReference(
                                it1
                            )?.timelineMessages?.echanges
                        }
                    }
                    listOfMsgs?.let { fillTimelineSinistreInfos(it) }
                    // The hard cast requires the host to be MyAccidentDetailPagerActivity. Any
                    // other host throws ClassCastException here.
                    val myAccidentDetailPagerActivity = activity as MyAccidentDetailPagerActivity
                    myAccidentDetailPagerActivity.setViewPagerAdapter()

                }
            }
        }
        accident?.let { sinistreViewModel?.getTimelineSuiviSinitre(it) }
    }

    /**
     * A null or empty argument shows the ERROR_DETAIL panel in place of the list and returns.
     * Otherwise the argument is used only as that check. The rows themselves come from a fresh
     * lookup of the cached timeline for this reference. The adapter is created before its list is
     * filled, and notifyDataSetChanged is called after the adapter is attached.
     */
    fun fillTimelineSinistreInfos(listOfMsgs: List<AccidentMessage>?) {
        if (progressBarRefresh != null) {
            progressBarRefresh!!.visibility = View.GONE
        }
        if (listOfMsgs === null || listOfMsgs.isEmpty()) {
            val sinistre =
                accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }
            val detail = sinistre?.accidentDetails
            val errorSuiviScreenFragment = ErrorSuiviScreenFragment.newInstance(
                ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_DETAIL, detail?.numeroTelephoneGestionnaire
            )
            errorTimelineContainer?.visibility = View.VISIBLE
            folowsList?.visibility = View.GONE
            if (isAdded && activity != null && !activity!!.isFinishing) {
                try {
                    // Uses the child fragment manager, like showInfoCall.
                    // R.id.error_timeline_container is resolved in this fragment's view hierarchy.
                    childFragmentManager
                        ?.beginTransaction()
                        ?.replace(
                            R.id.error_timeline_container,
                            errorSuiviScreenFragment,
                            "error_timeline_container"
                        )?.commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return
        }
        // Undoes a previous error state, so a later successful refresh shows the list again.
        errorTimelineContainer?.visibility = View.GONE
        folowsList?.visibility = View.VISIBLE
        // Starts empty and is filled below, after the adapter has been given it.
        val listOfObjects: MutableList<Any> = ArrayList()
        activity?.let {
            mAdapter = accident?.let { it1 ->
                FolowupItemAdapter(
                    requireActivity(),
                    it1,
                    listOfObjects, object : ActionButtonClickListener {
                        override fun openMailButton(mail: String, refEvenement: String) {
                            this@FollowUpAccidentFragment.openMail(
                                mail,
                                refEvenement
                            )
                        }

                        override fun makeCallButton(numTel: String) {
                            Util.startCall(
                                context,
                                numTel
                            )
                        }

                        // The adapter's product key arrives as redirectVersBev's first parameter.
                        // The key actually used is rebuilt from the contract detail in
                        // getProducKeyOfSinistre.
                        override fun clickOnBevButton(productKey: String, riskNumber: Int) {
                            this@FollowUpAccidentFragment.redirectVersBev(
                                productKey,
                                riskNumber
                            )
                        }

                        override fun sendDocument(documentType: DocumentType) {
                            showPopinChooser(documentType)

                        }

                        override fun openPdfFile(fileId: String) {
                            // The download URL is derived from the file id by the environment's
                            // document base URL. The file is fetched as a PDF named "facture".
                            val fileUrl: String = MaifEnvironment.getInstance().getBaseURLDocumentsGED(fileId)
                            val downloadPDF = DownloadPDF(
                                requireActivity(),
                                "facture",
                                fileUrl,
                                null
                            )
                            downloadPDF.downloadPdfFile()
                        }
                    })
            }
        }
        // Vertical and not reversed, so the first item added (the highest order) is at the top.
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(this@FollowUpAccidentFragment.context, LinearLayoutManager.VERTICAL, false)
        folowsList?.layoutManager = linearLayoutManager

        // Nested scrolling is turned off, so the list does not scroll as a separate nested view.
        folowsList?.setHasFixedSize(true)
        folowsList?.setNestedScrollingEnabled(false)

        // Mettre à jour les éléments à partir de la timeline messages si elle existe
        val listOfSuiviMessage = accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }?.timelineMessages?.echanges
        if (listOfSuiviMessage != null) {
            // Tri par order
            listOfSuiviMessage.sortedByDescending { it.order }
                .forEach {
                    // Messages authored by the handler become FollowupItem rows with an UNKNOWN
                    // action. Every other author becomes a FollowMineItem row.
                    if (it.auteur == AccidentMessage.AUTEUR.GESTIONNAIRE) {
                        listOfObjects.add(FollowupItem(it, FollowUpAction.UNKNOWN))
                    } else {
                        listOfObjects.add(FollowMineItem(it))
                    }
                }
        }


        // Exceptions raised while attaching or notifying are printed, and the list keeps its
        // previous state.
        try {
            folowsList?.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only works when the host is MyAccidentDetailPagerActivity with a fetchDocOrPhoto helper.
     * Otherwise the safe cast makes this a no-op. A pick error shows a short toast, and a picked
     * file opens the upload screen with its URI as text.
     */
    private fun showPopinChooser(documentType: DocumentType) {
        val activity = activity as? MyAccidentDetailPagerActivity
        activity?.fetchDocOrPhoto
            ?.showChooserBottomSheet(object : FetchDocOrPhotoFromDeviceListener {
                override fun filePickedError() {
                    Toast.makeText(
                        this@FollowUpAccidentFragment.activity, "Erreur",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun filePickedSucces(file: Uri, mimeType: String?) {
                    redirectVersDocument(file.toString(), mimeType, documentType)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the key is missing or holds another type, which leaves the
        // fragment with no accident.
        accident = arguments?.getSerializable("accident") as? Accident
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentFollowUpAccidentBinding.inflate(inflater, container, false)
        val view: View = binding.root


        return view
    }
    /**
     * Runs on every resume, for example when returning from the upload screen. It tracks the
     * screen with the event reference, shows the progress bar and then redraws the timeline.
     */
    override fun onResume() {
        super.onResume()
        val context = context
        if (context != null) {
            accident?.referenceEvenement?.let { TrackingHelper.trackScreenWithIndicator(context, "suividesinistre::suivi", it) }
        }

        // Refreshing datas
        progressBarRefresh?.visibility = View.VISIBLE;
        refreshData()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These view fields must be set before showInfoCall, which writes to
        // infoTimelineContainer.
        folowsList = binding.folowupList
        progressBarRefresh = binding.progressBarTimeline
        errorTimelineContainer = binding.errorTimelineContainer
        infoTimelineContainer = binding.infoTimelineContainer
        showInfoCall()
    }
    /**
     * Mirrors the empty branch of fillTimelineSinistreInfos but also hides the info panel. This
     * leaves only the error panel in view.
     */
    fun showError() {
        progressBarRefresh?.visibility = View.GONE;

        val sinistre =
            accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }
        val detail = sinistre?.accidentDetails
        val errorSuiviScreenFragment = ErrorSuiviScreenFragment.newInstance(
            ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_DETAIL, detail?.numeroTelephoneGestionnaire)
        errorTimelineContainer?.visibility = View.VISIBLE
        infoTimelineContainer?.visibility = View.GONE
        folowsList?.visibility = View.GONE
        if (isAdded && activity != null && !activity!!.isFinishing) {
            try {
                childFragmentManager
                    ?.beginTransaction()
                    ?.replace(
                        R.id.error_timeline_container,
                        errorSuiviScreenFragment,
                        "error_timeline_container"
                    )?.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws until onCreateView runs again. The view
        // fields copied in onViewCreated are not cleared here.
        _binding = null
    }

    companion object {
        private const val BEV_REPRISE_SINISTRE_API_COUVERTURE_EVENT =
            "BEV_REPRISE_SINISTRE_API_COUVERTURE_EVENT"

        @JvmStatic
        fun newInstance(accident: Accident?): FollowUpAccidentFragment {
            val fragment = FollowUpAccidentFragment()
            fragment.arguments = Bundle().apply { putSerializable("accident", accident) }
            return fragment
        }
    }


}
