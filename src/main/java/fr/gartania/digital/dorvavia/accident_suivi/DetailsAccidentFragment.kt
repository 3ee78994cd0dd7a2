/*
 * Shows the detail screen of one accident claim: a header vignette, an information panel, and a
 * list of foldable blocks whose presence depends on several backend answers. The visibility checks
 * run as one chain, each step started from the previous step's callback: franchise, then
 * indemnisation, contract, how-it-doing and finally intervenant. Success and failure both move on
 * to the next step. The last step builds the adapter and hides the loader. The fragment also
 * downloads PDF documents, first asking for the write permission, and can hide the claim after a
 * confirmation popup.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.ErrorSuiviScreenBuilder.Error_Suivi_Type
import fr.gartania.digital.dorvavia.accident_suivi.ListDocumentsContractAdapter.PDFButtonClickListener
import fr.gartania.digital.dorvavia.accident_suivi.managers.AccidentManager
import fr.gartania.digital.dorvavia.accident_suivi.managers.DetailsAccidentBuilder
import fr.gartania.digital.dorvavia.accident_suivi.managers.postDetailHiddenAccident
import fr.gartania.digital.dorvavia.accident_suivi.managers.DetailsAccidentBuilder.Foldable_Block
import fr.gartania.digital.dorvavia.accident_suivi.managers.SuiviSinistreUtils
import fr.gartania.digital.dorvavia.databinding.FragmentDetailsAccidentBinding
import fr.gartania.digital.dorvavia.model.accident.Accident
import fr.gartania.digital.dorvavia.model.accident.AccidentClickableDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentContrat
import fr.gartania.digital.dorvavia.model.accident.AccidentContratCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentCotisation
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleAndResponsability
import fr.gartania.digital.dorvavia.model.accident.AccidentDeductibleCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentDetail
import fr.gartania.digital.dorvavia.model.accident.AccidentDetailDocument
import fr.gartania.digital.dorvavia.model.accident.AccidentFicheSinistre
import fr.gartania.digital.dorvavia.model.accident.AccidentHiddenSinister
import fr.gartania.digital.dorvavia.model.accident.AccidentHowItDoingCallback
import fr.gartania.digital.dorvavia.model.accident.AccidentImpactCotisationInterface
import fr.gartania.digital.dorvavia.model.timeline.TimelineMessage
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The accident arrives through the arguments Bundle, and most other state is rebuilt from the
 * claim found by its reference in SuiviSinistreUtils.
 */
class DetailsAccidentFragment : Fragment(R.layout.fragment_details_accident) {
    var loader: FrameLayout? = null
    var vignetteView: ViewGroup? = null
    var accident: Accident? = null
    var timelineMessage: TimelineMessage? = null
    var detail: AccidentDetail? = null
    var infoContainer: FrameLayout? = null
    var foldableListRV: RecyclerView? = null
    var corporelInfoLayout: LinearLayout? = null
    var corporelLabel: TextView? = null
    /**
     * Blocks gathered by the visibility chain, in the order the chain adds them. The list is
     * replaced with an empty one at the start of each chain and handed to the adapter at the end.
     */
    var blocksItems: ArrayList<FoldableBloc>? = null

    //Listeners
    private var pdfOpenListener: PDFButtonClickListener? = null
    private var listener: View.OnClickListener? = null
    var foldableDetailAdapter: FoldableDetailAdapter? = null
    /**
     * Keeps the last document clicked so the download can resume in onRequestPermissionsResult
     * once the user grants the permission.
     */
    private var documentSelected: DownloadPDF? = null
    var _binding: FragmentDetailsAccidentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it at any other time throws,
     * because _binding is null there.
     */
    val binding: FragmentDetailsAccidentBinding
        get() = _binding!!

    /**
     * Starts the block visibility chain. Blocks are appended from nested async callbacks, so their
     * order in the list follows the order of the chain, not the order in which the responses
     * arrive.
     */
    private fun checkAllBlocksVisibilities(reference: String) {
        loader?.visibility = View.VISIBLE
        blocksItems = ArrayList()
        // The loader is shown before these checks. Only checkQuiIntervientBlocVisibility hides it,
        // so the chain has to reach that method for the loader to go away.
        accident?.let { accidentNotNull ->
            accidentNotNull.referenceEvenement?.let { referenceEvenement ->
                AccidentManager.getImpactCotisationSinister(referenceEvenement, object :
                    AccidentImpactCotisationInterface {

                    override fun onSuccesResponse(accidentCotisation: AccidentCotisation) {

                        // The deductible request is only sent after the cotisation answer arrives,
                        // because the franchise decision needs both results.
                        AccidentManager.getDetailsDeductibleSinister(referenceEvenement, object :
                            AccidentDeductibleCallback {

                            override fun onSuccesResponse(deductibleAndResponsability: AccidentDeductibleAndResponsability) {

                                // The activity check comes before getString, so no block is added
                                // once the fragment has been detached.
                                if (DetailsAccidentBuilder.isFranchiseEtResponsabilitesBlocDisplayable(
                                        deductibleAndResponsability,
                                        accidentCotisation
                                    ) && activity != null
                                ) {
                                    //display bloc franchise
                                    blocksItems?.add(
                                        FoldableBloc(
                                            false,
                                            activity?.getString(R.string.bloc_name_deductible),
                                            referenceEvenement,
                                            Foldable_Block.BLOC_FRANCHISE
                                        )
                                    )
                                }
                                // The chain goes on whether or not the franchise block was added.
                                checkBlockIndemnisationVisibility(reference)
                            }

                            // If either request fails, the franchise block is skipped and the
                            // remaining checks still run.
                            override fun onFailureResponse(error: Throwable) {
                                checkBlockIndemnisationVisibility(reference)
                            }

                        }, context)
                    }

                    // A failure here skips the deductible request completely.
                    override fun onFailureResponse(error: Throwable) {
                        checkBlockIndemnisationVisibility(reference)
                    }

                }, context)
            }
        }
    }

    /**
     * Each read of this getter builds a new listener object. onCreateView reads it once and stores
     * the result in pdfOpenListener.
     */
    private val documentClickListener: PDFButtonClickListener
        private get() = object : PDFButtonClickListener {

            // This single-document overload does nothing on this screen.
            override fun clickOnPDFButton(
                accidentClickableDocument: AccidentClickableDocument?
            ) {
            }

            override fun clickOnPDFButton(
                listDocuments: List<AccidentDetailDocument>?,
                positionClicked: Int
            ) {
                // The result is null when the list is null, or when the clicked entry has no label
                // or no URL. In that case no download starts.
                documentSelected = listDocuments?.get(positionClicked)?.let { pdfClicked ->
                    pdfClicked.libelle?.let { title ->
                        pdfClicked.url?.let { url ->
                            DownloadPDF(
                                requireActivity(),
                                title,
                                url,
                                loader
                            )
                        }
                    }
                }
                // Goes through the permission check. If the permission must first be requested,
                // documentSelected is what onRequestPermissionsResult downloads afterwards.
                documentSelected?.let { downloadAvisEcheance(it) }
                if (activity != null) {
                    // Tracking is picked from a substring of the document label. Labels that match
                    // neither text send no tracking event.
                    if (listDocuments?.get(positionClicked)?.libelle?.contains("Conditions générales") == true) {
                        TrackingHelper.trackNavigation(
                            activity, "details|download-conditions-generales",
                            "suividesinistre"
                        )
                    } else if (listDocuments?.get(positionClicked)?.libelle?.contains("Notice descriptive") == true) {
                        TrackingHelper.trackNavigation(
                            activity, "details|download-notice-descriptive",
                            "suividesinistre"
                        )
                    }
                }
            }
        }

    /**
     * Downloads at once if WRITE_EXTERNAL_STORAGE is held. Otherwise it only requests the
     * permission, and the download goes on in onRequestPermissionsResult under the same request
     * code.
     */
    private fun checkWritePermission(taskPdf: DownloadPDF) {
        if (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_DENIED
        ) {
            // This uses the fragment's requestPermissions, so the answer comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            Constant.WRITE_EXTERNAL_STORAGE_AVIS_ECHEANCE
            )

        } else {
            downloadPdf(taskPdf)
        }
    }

    /**
     * Each read makes a listener that opens the hide confirmation popup. It is given to the
     * vignette configurator.
     */
    private val listenerForHiddeAccident: View.OnClickListener
        get() = View.OnClickListener { hideAccident() }

    private fun hideAccident() {
        // Runs only when the popup calls it back. Tracking and the hide request are therefore sent
        // only after the user confirms.
        val dialog = DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
            if (context != null) {
                TrackingHelper.trackNavigation(
                    context, "details|masquer-sinistre",
                    "suividesinistre"
                )
            }
            accident?.let { accidentNotNull ->
                accidentNotNull.referenceEvenement?.let {
                    // The claim is sent to the backend by its event reference. Without a
                    // reference, nothing is sent and no error is shown.
                    RetrofitServiceManager(requireContext()).postDetailHiddenAccident(it,
                        object : Callback<AccidentHiddenSinister> {
                            override fun onResponse(
                                call: Call<AccidentHiddenSinister>,
                                response: Response<AccidentHiddenSinister>
                            ) {
                                if (response.isSuccessful) {
                                    // An HTTP success alone is not enough: the body must also
                                    // report supprime as true. Any other case shows the retry
                                    // snackbar.
                                    if (response.body() != null && response.body()?.supprime == true) {
                                        // Object has been removed, we can delete it from the list
                                        try {
                                            // The broadcast action and its "from" extra let a
                                            // listening screen drop this claim from its list.
                                            val intent =
                                                Intent("fr.gartania.digital.dorvavia.NOTIFYHIDESINISTER").apply {
                                                    this.putExtra("from", "MyAccidentFragment")
                                                }
                                            activity?.sendBroadcast(intent)
                                            // Leaves the detail screen once the claim is hidden.
                                            activity?.supportFragmentManager?.popBackStack()
                                        } catch (e: NullPointerException) {
                                            e.printStackTrace()
                                        }
                                    } else {
                                        showError()
                                    }
                                } else {
                                    showError()
                                }
                            }

                            override fun onFailure(
                                call: Call<AccidentHiddenSinister>,
                                t: Throwable
                            ) {
                                showError()
                            }
                        })
                }
            }
        }
        if (context != null) {
            // The popup shows the accident date. The date is parsed in yyyy-MM-dd form and shown
            // as dd/MM/yyyy.
            AlertDialogBuilder.buildPopupForType(
                requireContext(),
                AlertDialogBuilder.Type.MASQUER_SINISTRE,
                dialog,
                Util.getDate(Util.getTimeStamp(accident?.dateSurvenance, "yyyy-MM-dd"), "dd/MM/yyyy")
            )
        }
    }

    /**
     * Check si on affiche le QuediMonContratBLoc ou pas
     */
    fun checkBlockContractVisibility(reference: String?) {
        if (reference != null) {
            // Fourth step of the chain. It is async, and failure just skips the contract block.
            AccidentManager.getDetailsContratsForAccident(reference, object : AccidentContratCallback {
                override fun onSuccesResponse(
                    accidentContrat: AccidentContrat,
                ) {
                    // getString is called on a nullable activity, so a detached fragment would add
                    // a block with a null title. Any exception while adding is caught and printed.
                    if (DetailsAccidentBuilder.isQueDitMonContratBlocDisplayable(accidentContrat)) {
                        try {
                            blocksItems?.add(
                                FoldableBloc(
                                    false,
                                    activity?.getString(R.string.bloc_name_que_dit_moncontrat),
                                    accident?.referenceEvenement,
                                    Foldable_Block.BLOC_CONTRACT
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The how-it-doing check always follows, on success and on failure.
                    checkBlockHowItDoingVisibility(reference)
                }

                override fun onFailureResponse(error: Throwable) {
                    checkBlockHowItDoingVisibility(reference)
                }
            }, context)
        }
    }

    fun checkBlockHowItDoingVisibility(reference: String?) {
        if (reference != null) {
            AccidentManager.getFicheSinistre(reference, object : AccidentHowItDoingCallback {

                override fun onSuccesResponse(accidentFicheSinistre: List<AccidentFicheSinistre>) {
                    // The `is ...?` test is also true when activity is null. The safe call below
                    // then does nothing, so the resize only happens in the pager activity.
                    if (activity is MyAccidentDetailPagerActivity?) {
                        val activity = activity as MyAccidentDetailPagerActivity?
                        activity?.resizeViewOfFragment(view)
                    }
                    // Fifth step. A block is added only when the fiche list qualifies and the
                    // fragment is still attached.
                    if (DetailsAccidentBuilder.isHowItDoingBlocDisplayable(accidentFicheSinistre)
                        && activity != null) {
                        blocksItems?.add(
                            FoldableBloc(
                                false,
                                activity?.getString(R.string.bloc_name_how_it_doing),
                                accident?.referenceEvenement,
                                Foldable_Block.BLOC_HOWITDOING
                            )
                        )
                    }
                    // Leads to the final step, which builds the adapter.
                    checkQuiIntervientBlocVisibility(reference)
                }

                override fun onFailureResponse(error: Throwable) {
                    checkQuiIntervientBlocVisibility(reference)
                }

            }, context)
        }
    }

    fun checkBlockIndemnisationVisibility(reference: String?) {
        if (reference != null) {
            // This step is synchronous: it reads the cached claim's timeline exchanges instead of
            // making a request.
            val accidentSinistre = SuiviSinistreUtils.getSinistreWithReference(reference)
            val accidentMessageList =
                accidentSinistre?.timelineMessages?.echanges
            // Indemnisation depends on the timeline exchanges. When no cached claim is found, a
            // null list is passed to the displayability check.
            if (DetailsAccidentBuilder.isMonIndemnisationBlocDisplayable(accidentMessageList) && activity != null) {
                blocksItems?.add(
                    FoldableBloc(
                        false,
                        requireActivity().getString(R.string.bloc_name_indemnisations),
                        accident?.referenceEvenement, Foldable_Block.BLOC_INDEMNISATION
                    )
                )
            }
            // The contract step is called only when reference is non-null. From
            // checkAllBlocksVisibilities it always is.
            checkBlockContractVisibility(reference)
        }
    }

    fun checkQuiIntervientBlocVisibility(reference: String?) {
        if (reference != null) {
            val accidentSinistre = SuiviSinistreUtils.getSinistreWithReference(reference)
            val accidentMessageList =
                accidentSinistre?.timelineMessages?.echanges
            if (DetailsAccidentBuilder.isQuiIntervientBlocDisplayable(accidentMessageList) && activity != null) {
                blocksItems?.add(
                    FoldableBloc(
                        false,
                        activity?.getString(R.string.bloc_name_qui_intervient),
                        accident?.referenceEvenement, Foldable_Block.BLOC_INTERVENANT
                    )
                )
            }
        }
        // The adapter is built only when accident, the PDF listener, the block list, the activity
        // and the view are all present. Otherwise the adapter becomes null and the list shows
        // nothing.
        foldableDetailAdapter = accident?.let { accidentNotNull ->
            pdfOpenListener?.let { pdfOpenListener ->
                blocksItems?.let { blocsItems ->
                    activity?.let { activityNotNull ->
                        view?.let { viewNotNull ->
                            FoldableDetailAdapter(
                                activityNotNull,
                                viewNotNull, pdfOpenListener, accidentNotNull, blocsItems
                            )
                        }
                    }
                }
            }
        }
        // This runs even when reference is null, so the chain always ends by setting an adapter,
        // null or not.
        foldableListRV?.adapter = foldableDetailAdapter
        // The loader is hidden whether or not an adapter was built.
        loader?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled by newInstance. A missing argument, or one of another type, leaves accident null,
        // and later steps then skip their work.
        accident = arguments?.getSerializable("accident") as? Accident
        try {
            timelineMessage = accident?.timelineMessages
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated here and cleared in onDestroyView. The view fields below point
        // at its child views.
        _binding = FragmentDetailsAccidentBinding.inflate(inflater, container, false)
        infoContainer = binding.infoDetailsContainer
        loader = binding.loaderDetailSinistre.root
        corporelInfoLayout = binding.corporelInfosLayout
        corporelLabel = binding.corporelInfosLabel
        vignetteView = binding.detailsAccidentVignetteItem.root
        foldableListRV = binding.blocksRecyclerView

        // The corporel header is shown only when the cached claim has a non-null entete. Otherwise
        // the layout's visibility is left unchanged.
        accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }?.timelineMessages?.entete?.let {
            corporelInfoLayout?.visibility = View.VISIBLE
            corporelLabel?.visibility = View.VISIBLE
            corporelLabel?.text = it
        }
        try {
            val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            // Both listeners must be set before the visibility chain starts, because its last step
            // needs pdfOpenListener to build the adapter.
            listener = this.listenerForHiddeAccident
            pdfOpenListener = this.documentClickListener
            foldableListRV?.layoutManager = linearLayoutManager
            foldableListRV?.setHasFixedSize(true)
            // Nested scrolling is turned off, so the list scrolls together with its parent instead
            // of on its own.
            foldableListRV?.isNestedScrollingEnabled = false


            // Detail comes from the cached claim, not from the passed accident. showInfoCall reads
            // it later for the manager's phone number.
            detail = accident?.referenceEvenement?.let { SuiviSinistreUtils.getSinistreWithReference(it) }?.accidentDetails


            // The vignette is configured only when the detail, the hide listener and the vignette
            // view are all present.
            if (detail != null && listener != null && vignetteView != null) {
                AccidentDetailItemLayoutConfigurator(listener!!).init(
                    context,
                    vignetteView!!
                ).configure(detail)
            }
            // The loader appears only if the accident has a reference. Without one, no blocks are
            // computed and no adapter is set.
            accident?.referenceEvenement?.let { checkAllBlocksVisibilities(it) }

        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // The root is returned even if setup threw one of the exceptions caught above.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made by checkWritePermission is handled here.
        if (requestCode == Constant.WRITE_EXTERNAL_STORAGE_AVIS_ECHEANCE) {
            // An empty grantResults means the request was interrupted. That case is treated as a
            // refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                documentSelected?.let {
                    downloadPdf(it)
                }
            } else {
                // The refusal dialog is skipped if the activity is finishing, because it cannot be
                // shown then.
                if (!requireActivity().isFinishing) {
                    val builder = AlertDialog.Builder(
                        requireActivity(), R.style.DialogTheme
                    )
                    builder.setTitle("MAIF")
                    builder.setMessage(requireContext().getString(R.string.error_read_write_permission))
                    builder.setPositiveButton(
                        requireContext().getText(R.string.ok)
                    ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so detail has already been set when showInfoCall reads the
        // phone number.
        showInfoCall()
    }

    fun showInfoCall() {
        val number = detail?.numeroTelephoneGestionnaire
        // `let` runs even when number is null, so the info fragment is built every time, with or
        // without a number.
        val fragment= number.let { ErrorSuiviScreenFragment.newInstance(Error_Suivi_Type.INFO_TIMELINE, it) }
        // The transaction is skipped while the activity is finishing or destroyed, or while the
        // fragment is not added.
        if(fragment==null || activity==null || activity!!.isDestroyed || activity!!.isFinishing || !isAdded)return
        // commitAllowingStateLoss does not throw if the state was already saved. Any other
        // exception from the transaction is ignored.
        try {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.info_details_container, fragment,
                    "info_details_container"
                )
                .commitAllowingStateLoss()
        }catch (e:Exception){
            //ignored
        }
    }

    private fun showError() {
        // Returns quietly when the fragment is detached, since the strings need a context.
        if (context == null) return
        val errorMessage = requireContext().getText(R.string.details_sinistres_masquer_erreur)
        val errorAction = requireContext().getString(R.string.details_sinistres_error_retry)
        // The retry action calls hideAccident again, which reopens the confirmation popup instead
        // of resending the request at once.
        SnackbarBuilder.showSnackbar(activity, errorMessage, errorAction) {
            hideAccident()
        }
    }

    fun downloadAvisEcheance(taskPdf: DownloadPDF) {
      // Goes through checkWritePermission, so a missing permission delays the download.
      checkWritePermission(taskPdf)
    }

    fun downloadPdf(taskPdf: DownloadPDF) {
        // The loader is shown before the download starts. The same loader view was given to the
        // DownloadPDF task when it was built.
        loader?.visibility = View.VISIBLE
        taskPdf.downloadPdfFile()
    }

    companion object {
        @JvmStatic
        fun newInstance(accident: Accident?): DetailsAccidentFragment {
            // The accident is passed in the arguments Bundle, so it survives recreation of the
            // fragment.
            val fragment = DetailsAccidentFragment()
            // The accident may be null. onCreate then reads a null, and the screen shows no
            // blocks.
            fragment.arguments = Bundle().apply { putSerializable("accident", accident) }
            return fragment
        }
    }
}
