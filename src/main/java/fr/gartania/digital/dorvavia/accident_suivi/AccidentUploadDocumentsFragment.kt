/*
 * Lets the user attach one file to an accident and send it to the document store through
 * uploadDocumentsToGed. onCreate reads the accident reference, universe, optional external source,
 * file URI, MIME type and a preselected DocumentType from the arguments. onViewCreated wires the
 * views and, when a source is given, imports that file at once; otherwise the add button opens the
 * chooser of MyAccidentDetailPagerActivity. A picked file goes through
 * pickPhotoFromGalleryOrCamera, which checks format and size, shows a preview and stores it in
 * fileToUpload; the upload button then sends it with the spinner's type. Whether fromSource is set
 * decides whether leaving pops the back stack or finishes the activity.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.managers.CodeGuichet
import fr.gartania.digital.dorvavia.accident_suivi.managers.uploadDocumentsToGed
import fr.gartania.digital.dorvavia.bev.ZoomImageDialogFragment
import fr.gartania.digital.dorvavia.bev.models.Sinistre
import fr.gartania.digital.dorvavia.databinding.FragmentAccidentUploadDocumentsBinding
import fr.gartania.digital.dorvavia.model.accident.Accident.AccidentType
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDeviceListener
import fr.gartania.digital.dorvavia.uploadmanager.UploadAlertDialogUtil
import fr.gartania.digital.dorvavia.uploadmanager.UploadFileUtils
import fr.gartania.digital.dorvavia.uploadmanager.getFileFromUri
import fr.gartania.digital.dorvavia.utils.AlertDialogBuilder
import fr.gartania.digital.dorvavia.utils.Constant
import fr.gartania.digital.dorvavia.utils.ImageUtils
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.dorvavia.trackers.BatchTracker

import java.io.File
import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
/**
 * These key values are also written out as literals in newInstance and onCreate, so a changed key
 * must be changed there as well.
 */
const val ARG_FILE_URI = "from_file_uri"
const val ARG_FILE_TYPE = "from_file_type"
const val ARG_FROM_SOURCE = "from_source"
private const val ARG_PRE_SELECT_DOCUMENT_TYPE = "pre_select_document_type"
private const val ARG_ACCIDENTREFERENCE = "accident_reference"
private const val ARG_UNIVERSSINISTRE = "univers_sinistre"

class AccidentUploadDocumentsFragment : Fragment(R.layout.fragment_accident_upload_documents), MainActivity.OnBackPressedListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; binding throws outside
     * that window, so late callbacks check isAdded or use _binding with safe calls.
     */
    var _binding: FragmentAccidentUploadDocumentsBinding? = null
    val binding get() = _binding!!

    private var univerSinistre: AccidentType? = null
    private var deleteBtn: ImageView? = null
    private var selectedBtn: ImageView? = null
    private var selectLayout: LinearLayout? = null
    private var uploadLayout: Button? = null
    private var spinnerTypeDoc: Spinner? = null
    private var addDoc: ImageButton? = null
    private var accidentReference: String? = null
    private var fromSource: String? = null
    private var fileUri: String? = null
    private var fileType: String? = null
    /**
     * Set only after a picked file passes every check in pickPhotoFromGalleryOrCamera, and cleared
     * by the delete confirmation; uploadDocument does nothing while it is null.
     */
    private var fileToUpload: File? = null
    /**
     * Any value other than NONE is selected in the spinner and locks it in onViewCreated.
     */
    private var preselectDocumentType : DocumentType = DocumentType.NONE

    /**
     * Runs after the upload call returns. A non-2xx response shows the error popup and stays on
     * screen. A 2xx other than 200, 201 or 202, such as 204, also shows the error popup but still
     * leaves. Codes 200 to 202 show a success snackbar before leaving.
     */
    private fun manageGedErrors(response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            UploadAlertDialogUtil.showErrorAlertDialog(requireContext(), getString(R.string.sinistre_attach_error_popin))
            return
        }
        if (response.code() != 200 && response.code() != 201 && response.code() != 202) {

            UploadAlertDialogUtil.showErrorAlertDialog(requireContext(), getString(R.string.sinistre_attach_error_popin))
        } else {
            activity?.getString(R.string.sinistre_document_send_successefully)?.run {
                SnackbarBuilder.showSnackbar(activity, this)
            }
        }

        // Without an external source the fragment pops itself; with one, the host activity
        // finishes 2000 ms later, and the delayed block does nothing if the fragment has lost its
        // activity by then.
        if(fromSource.isNullOrEmpty()){
            activity?.supportFragmentManager?.popBackStack()
        }
        else{
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 2000)
        }
    }

    /**
     * Opens the zoom dialog on a file path with the flag set to true; the Bitmap overload further
     * down passes false.
     */
    private fun showZoomedPhoto(url: String) {
        activity?.run {
            ZoomImageDialogFragment.newInstance(this@AccidentUploadDocumentsFragment.requireActivity(), url, true)
                .show(this@AccidentUploadDocumentsFragment.parentFragmentManager, "chooser_dialog")
        }
    }

    /**
     * Builds the preview bitmap and, as a side effect, points the preview's click at a zoom of the
     * same content. A PDF gives a 500 by 650 rendering of its first page, with page, renderer and
     * descriptor closed in reverse order even on failure. An image type gives the result of
     * ImageUtils.rotatePhoto on the path. Any other type returns null and leaves the click
     * listener unchanged. A file that is not a valid PDF makes PdfRenderer throw, and the caller
     * catches that.
     */
    @Throws(IOException::class)
    fun putFilePreviewonImage(file: File, mimeType: String): Bitmap? {
        var bitmap: Bitmap? = null

        when {
            // The MIME type must equal application/pdf exactly; a variant with parameters falls
            // through to the image check.
            mimeType.equals("application/pdf") -> {
                // Render the first page of the PDF as the preview
                val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                try {
                    val pdfRenderer = PdfRenderer(fileDescriptor)
                    try {
                        val page = pdfRenderer.openPage(0)
                        try {
                            bitmap = Bitmap.createBitmap(500, 650, Bitmap.Config.ARGB_8888)
                            page.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        } finally {
                            page.close()
                        }
                    } finally {
                        pdfRenderer.close()
                    }
                } finally {
                    fileDescriptor.close()
                }
                selectedBtn?.setOnClickListener {
                    bitmap?.let { showZoomedPhoto(it) }
                }
            }

            mimeType.startsWith("image/") -> {
                bitmap = ImageUtils.rotatePhoto(file.absolutePath)
                selectedBtn?.setOnClickListener {
                    showZoomedPhoto(file.absolutePath)
                }
            }
        }

        return bitmap
    }


    /**
     * Validates a picked file and, if it passes, shows it as the selection. The checks run in
     * order: authorized format, non-empty size, size limit. Each failure shows an alert, pops the
     * fragment 100 ms later and returns before any state changes. A preview failure shows an error
     * naming the reference from the Sinistre singleton but keeps the screen open.
     */
    private fun pickPhotoFromGalleryOrCamera(file: File, uri: Uri, mimeTypeRemote: String?) {

        // When the picker gives no type, the resolver is asked; if it also returns null, toString
        // turns that into the text null, which formatAuthorized then judges.
        val mimeType = mimeTypeRemote ?: activity?.contentResolver?.getType(uri).toString()

        if (UploadFileUtils.formatAuthorized(mimeType) == false) {
            activity?.let {
                UploadAlertDialogUtil.showDocumentNotSuppportedAlert(requireContext())
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.supportFragmentManager?.popBackStack()
                }, 100)
            }

            return
        }
        if (file.length() == Constant.EMPTY_DOCUMENT_SIZE_BYTE) {
            UploadAlertDialogUtil.showDocumentSizeEmptyAlertForSinistre(requireContext())
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.supportFragmentManager?.popBackStack()
            }, 100)
            return
        }
        // 20 MB maximum
        if (file.length() > Constant.MAX_DOCUMENT_SIZE_BYTE) {
            activity?.let {
                UploadAlertDialogUtil.showErrorAlertDialog(requireContext(), getString(R.string.sinistre_document_alert_error_size))
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.supportFragmentManager?.popBackStack()
                }, 100)
            }
            return
        }

        try {
            val bitmap = putFilePreviewonImage(file, mimeType)
            selectedBtn?.setImageBitmap(bitmap)
            context?.let {
                TrackingHelper.trackThisScreen(it, "suividesinistre::documents::transfert::affichage-document")
            }
        } catch (e: Exception) {
            val reference = Sinistre.getInstance().referenceSinisite

            activity?.let {
                UploadAlertDialogUtil.showErrorAlertDialog(requireContext(), getString(R.string.sinistre_document_alert_error_not_valid, reference))
            }
            return
        }

        // The delete confirmation undoes the selection: it clears the preview and fileToUpload,
        // resets the spinner to position 0 and brings back the take-document layout.
        deleteBtn!!.setOnClickListener {
            context?.run {
                AlertDialogBuilder.buildPopupForType(requireContext(), AlertDialogBuilder.Type.DELETE_ACCIDENT_DOCUMENT,
                    { dialog: DialogInterface?, which: Int ->
                        selectedBtn?.setImageBitmap(null)
                        selectedBtn?.invalidate()
                        fileToUpload = null
                        spinnerTypeDoc!!.setSelection(0)
                        selectLayout?.visibility = View.GONE
                        uploadLayout?.visibility = View.GONE
                        binding.layoutTakeDocument.visibility = View.VISIBLE
                        TrackingHelper.trackNavigation(context, "affichage-document|supprimer",
                            "suividesinistre", "documents", "transfert")
                    }, "")
            }

        }
        fileToUpload = file
        selectLayout?.visibility = View.VISIBLE
        uploadLayout?.visibility = View.VISIBLE
        binding.layoutTakeDocument.visibility = View.GONE
    }

    /**
     * The three factories differ only in which optional arguments they add; onCreate reads absent
     * keys as null, or as NONE for the document type.
     */
    companion object {
        /**
         *  Creates the fragment for the given accident reference and accident universe
         */
        @JvmStatic
        fun newInstance(referenceEvenement: String, univerSinistre: String) =
            AccidentUploadDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putString("accident_reference", referenceEvenement)
                    putString("univers_sinistre", univerSinistre)
                }
            }

        /**
         *  Creates the fragment with a file already picked from an external source
         */
        @JvmStatic
        fun newInstance(fromSource: String, referenceEvenement: String, univerSinistre: String, fileUri: String, mimeType: String?) =
            AccidentUploadDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putString("from_source", fromSource)
                    putString("accident_reference", referenceEvenement)
                    putString("univers_sinistre", univerSinistre)
                    putString("from_file_uri", fileUri)
                    putString("from_file_type", mimeType)
                }
            }
        /**
         *  Creates the fragment with a preselected document type
         */
        @JvmStatic
        fun newInstance(referenceEvenement: String, univerSinistre: String,documentType : DocumentType) =
            AccidentUploadDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putString("accident_reference", referenceEvenement)
                    putString("univers_sinistre", univerSinistre)
                    putSerializable("pre_select_document_type", documentType)
                }
            }
    }

    /**
     * Spinner entries in declaration order. NONE must stay first because uploadDocument treats
     * position 0 as no type chosen. toString returns the label so the ArrayAdapter shows it, while
     * the constant name is the type code sent with the upload, FACT_AUTO aside.
     */
    enum class DocumentType(val libelle: String?) {
        NONE("Sélectionner un type"),
        DEC_LIB("Déclaration"),
        CAA("Constat amiable"),
        DEVIS("Devis"),
        FACT_AUTO("Facture"),
        PHOTO("Photo"),
        TEM_AUTRE("Témoignage"),
        DE_PLAINTE("Dépôt de plainte"),
        COU_TIERS("Courrier d'un tiers"),
        COU_COMP_ADV_AUTRE("Courrier d'un assureur"),
        CERT_MED("Document médical"),
        AUTRE("Autre");

        override fun toString(): String {
            return libelle ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The universe argument must equal an AccidentType name exactly; any other value
            // leaves univerSinistre null, which later sends FACT_IRD for an invoice.
            univerSinistre = AccidentType.values().firstOrNull { type -> type.name == it.getString("univers_sinistre") }
            accidentReference = it.getString("accident_reference")
            fromSource = it.getString("from_source")
            fileUri = it.getString("from_file_uri")
            fileType = it.getString("from_file_type")
            // getSerializable returns a plain Serializable, so its type is checked before the
            // cast; without the key the type stays NONE.
            if(it.containsKey("pre_select_document_type") && it.getSerializable("pre_select_document_type") is DocumentType) {
                preselectDocumentType = it.getSerializable("pre_select_document_type") as DocumentType
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAccidentUploadDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Works only when the host is a MyAccidentDetailPagerActivity with fetchDocOrPhoto set;
     * otherwise the tap does nothing.
     */
    private fun showPopinChooser() {
        (activity as? MyAccidentDetailPagerActivity)?.fetchDocOrPhoto?.showChooserBottomSheet(object : FetchDocOrPhotoFromDeviceListener {
            override fun filePickedSucces(uri: Uri, mimeType: String?) {
                // Turns the picked URI into a File under the cache directory through
                // getFileFromUri; if the activity is gone, the pick is dropped.
                val file = activity?.cacheDir?.let {
                    activity?.contentResolver?.let { it1 ->
                        getFileFromUri(
                            it1,
                            uri,
                            it
                        )
                    }
                }
                file?.run { pickPhotoFromGalleryOrCamera(this, uri, mimeType) }
            }

            override fun filePickedError() {
                Toast.makeText(activity, "Error import doc or photo", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.context?.let { TrackingHelper.trackThisScreen(it, "suividesinistre::documents::transfert::envoi-document")
        }

        // The host is cast to AppCompatActivity to install this toolbar; any other host throws
        // here.
        val toolbar = view.findViewById<Toolbar>(R.id.generic_toolbar)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setDisplayShowTitleEnabled(true)

        deleteBtn = binding.imgDeleteDoc
        selectedBtn = binding.imgSelectedDoc
        selectLayout = binding.layoutSelectedDoc
        // These fields alias binding views and are assigned only here, so the pick and delete
        // handlers depend on onViewCreated having run.
        uploadLayout = binding.btnUploadDocuments

        spinnerTypeDoc = binding.spinnerTypeDoc
        addDoc = binding.imgAddDoc
        binding.uploadDocToolbar.toolbarGenericTitle.text = getString(R.string.sinistre_transfert_document_title)
        // Mirrors onBackPressed, and also sends a Batch event when popping.
        binding.uploadDocToolbar.btnToolbarGenericBack.setOnClickListener {
            if(fromSource.isNullOrEmpty()){
                try {
                    activity?.supportFragmentManager?.popBackStack()
                    activity?.let { BatchTracker.batchTrackThisEvent(it, "STEP_Drive_attachsuccess", null, null) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else {
                activity?.finish()
            }
        }

        addDoc?.setOnClickListener {
            context?.let {
                TrackingHelper.trackThisScreen(it, "suividesinistre::documents::transfert::selection-document")
            }
            showPopinChooser()
        }
        binding.layoutTakeDocument.visibility = View.VISIBLE
        binding.layoutSelectedDoc.visibility = View.GONE

        context?.run {
            // The adapter lists every DocumentType, so spinner positions equal ordinal values and
            // indexOf gives the preselected position; the spinner stays editable only for NONE.
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, DocumentType.values()).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerTypeDoc.adapter = adapter
                val spinner_drawable = binding.spinnerTypeDoc.background
                spinner_drawable?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red), PorterDuff.Mode.SRC_ATOP)
                binding.spinnerTypeDoc.setSelection(DocumentType.values().indexOf(preselectDocumentType))
                binding.spinnerTypeDoc.isEnabled = preselectDocumentType == DocumentType.NONE
            }
        }
        binding.btnUploadDocuments.setOnClickListener {
            uploadDocument()
        }
        binding.pbLoader.root.visibility = View.GONE

        // The upload button stays hidden until pickPhotoFromGalleryOrCamera accepts a file.
        binding.btnUploadDocuments.visibility = View.GONE
        // Imports the file passed by an external source right away; this runs for any non-null
        // fromSource, an empty one included, and parses fileUri as given.
        if(fromSource != null) {
            val file = activity?.cacheDir?.let {
                activity?.contentResolver?.let { it1 ->
                    getFileFromUri(
                        it1,
                        Uri.parse(fileUri),
                        it
                    )
                }
            }
            file?.run { pickPhotoFromGalleryOrCamera(this, Uri.parse(fileUri), fileType) }
        }
    }

    private fun showZoomedPhoto(bitmap: Bitmap) {
        activity?.run {
            ZoomImageDialogFragment.newInstance(this@AccidentUploadDocumentsFragment.requireActivity(), bitmap, false)
                .show(this@AccidentUploadDocumentsFragment.parentFragmentManager, "chooser_dialog")
        }
    }

    /**
     * Sends fileToUpload with the selected type. Position 0 shows the missing-type popup.
     * Otherwise the loader shows, the type code is derived, and the MIME type is read back through
     * the FileProvider URI. The request runs only when both the accident reference and that MIME
     * type are known.
     */
    private fun uploadDocument() {
        fileToUpload?.run {
            if (binding.spinnerTypeDoc.selectedItemPosition == 0) {
                AlertDialogBuilder.buildPopupForType(requireContext(), AlertDialogBuilder.Type.NO_DOCUMENT_TYPE_ERROR,
                    null, "")
            } else {
                binding.pbLoader.root.visibility = View.VISIBLE
                (binding.spinnerTypeDoc.adapter as? ArrayAdapter<DocumentType>)?.getItem(binding.spinnerTypeDoc.selectedItemPosition)?.also { dc ->
                    val docType = when (dc) {
                        // Invoices are split by universe: AUTO and MOTO send FACT_AUTO, and any
                        // other or missing universe sends FACT_IRD; every other type sends its
                        // name, e.g. CAA is sent as CAA.
                        DocumentType.FACT_AUTO -> when (univerSinistre) {
                            AccidentType.AUTO, AccidentType.MOTO -> "FACT_AUTO"
                            else -> "FACT_IRD"
                        }
                        else -> {
                            dc.name
                        }
                    }

                    try {
                        var mimeType: String? = null

                        // The authority is the package name plus .provider, so a FileProvider with
                        // that authority must cover the file, or getUriForFile throws an
                        // IllegalArgumentException.
                        val uri = activity?.let {
                            FileProvider.getUriForFile(
                                it,
                                it.applicationContext?.packageName.toString() + ".provider", this
                            )
                        }
                        uri?.let {
                            mimeType = activity?.contentResolver?.getType(it)
                        }


                        activity?.run {
                            val reference = this@AccidentUploadDocumentsFragment.accidentReference
                            val documentMimeType = mimeType
                            if (reference != null && documentMimeType != null) {
                                RetrofitServiceManager(this).uploadDocumentsToGed(
                                    fileToUpload!!,
                                    documentMimeType,
                                    null,
                                    null,
                                    reference,
                                    docType,
                                    CodeGuichet.APPLIMOB_SDS.value,
                                    object : Callback<ResponseBody> {
                                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                            // Touches binding only while the fragment is still
                                            // attached, since a response can arrive after the view
                                            // is gone.
                                            if (isAdded) {
                                                binding.pbLoader.root.visibility = View.GONE
                                                manageGedErrors(response)
                                            }
                                        }

                                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                            // Uses _binding with safe calls because the view may
                                            // already be destroyed when the failure arrives.
                                            _binding?.pbLoader?.root?.visibility = View.GONE
                                            this@AccidentUploadDocumentsFragment.context?.let { ctx ->
                                                UploadAlertDialogUtil.showErrorAlertDialog(ctx, ctx.getString(R.string.sinistre_attach_error_popin))
                                            }
                                        }
                                    }
                                )
                            }
                        }
                        // The confirmation screen is tracked right after the send attempt, before
                        // any response arrives.
                        this@AccidentUploadDocumentsFragment.context?.let {
                            TrackingHelper.trackThisScreen(it, "suividesinistre::documents::transfert::confirmation")
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Same exit rule as manageGedErrors, without the delay: pop this fragment when there is no
     * external source, otherwise finish the activity.
     */
    override fun onBackPressed() {
        if(fromSource.isNullOrEmpty()) {
            try {
                activity?.supportFragmentManager?.popBackStack()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else {
            activity?.finish()
        }
    }



}
