/*
 * Shows the documents a user can obtain, loaded through GetDocumentViewModel, and routes a tap on
 * each one by its code. Most codes open the vehicle-choice screen with the document type in the
 * bundle, the attestations code opens CertificateActivity, the due-notice code downloads a PDF,
 * and any other code goes to the error screen. The download task is kept in
 * SharedPdfForDownload.sharedDoc so the permission callback can start it after the storage prompt,
 * and onTaskComplete then copies the file and opens it in a PDF viewer. onViewCreated sets
 * navController before it registers the state observer and starts the load, because both the
 * observer and the click handler navigate with it.
 */
package fr.gartania.digital.dorvavia.documents

import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentGetDocumentsBinding
import fr.gartania.digital.dorvavia.documents.GetDocumentsActivity.SharedPdfForDownload
import fr.gartania.digital.dorvavia.documents.attestation_new.activity.CertificateActivity
import fr.gartania.digital.dorvavia.documents.request_documents.RequestDocumentsUtils
import fr.gartania.digital.dorvavia.documents.service.Data
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.PDFCopyToDownloadFolderUtil
import fr.gartania.digital.dorvavia.utils.RequestCode
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.task.DownloadPdfTask
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import java.io.File

class GetDocumentsFragment : Fragment(), DownloadPdfTask.DownloadPdfTaskCompleteListener {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes and is not shared with sibling fragments.
     */
    private val viewModel: GetDocumentViewModel by viewModels()
    private var _binding: FragmentGetDocumentsBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Assigned only when the state becomes SUCCESS; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentsAdapter: DocumentsAdapter

    /**
     * Set in onViewCreated; the click listener and the ERROR branch both rely on it being set by
     * then.
     */
    lateinit var navController: NavController

    private val itemContractCardClickListener =
        object : DocumentsAdapter.OnItemContractCardClickListener {
            // Compares item.code with each enum's toString() in turn; the first match wins, and a
            // code matching none of them falls through to the error screen.
            override fun onItemClick(item: Data, position: Int) {
                if (item.code == MaifContractTypeDocument.CONSTAT_DDE.toString()) {
                    val bundle =
                        bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.CONSTAT_DDE)

                    navController.navigate(
                        R.id.action_getDocumentsFragment_to_choixVehiculeFragment,
                        bundle
                    )
                } else if (item.code == MaifContractTypeDocument.AVIS_ECHEANCE.toString()) {
                    // When the url is null nothing happens, and the user gets no feedback.
                    item.url?.let { url ->
                        val pdfTask = DownloadPDF(
                            requireActivity(),
                            "avis_echeance",
                            url,
                            null
                        )

                        // Kept in the shared holder so that onRequestPermissionsResult, which has
                        // no access to this item, can resume this same download.
                        SharedPdfForDownload.sharedDoc = pdfTask

                        if (item.type == "pdf") {
                            // for android 10 and > no reed/write permission is needed
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                // Below Android 10 the write permission must be granted first; if
                                // it is denied the request is made with code 2, which
                                // onRequestPermissionsResult matches, and otherwise the download
                                // starts at once.
                                if (ContextCompat.checkSelfPermission(
                                        requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    ActivityCompat.requestPermissions(
                                        requireActivity(),
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        2
                                    )
                                } else {
                                    SharedPdfForDownload.sharedDoc?.downloadPdfFile()
                                }
                            } else {
                                SharedPdfForDownload.sharedDoc?.downloadPdfFile()
                            }
                        } else {
                            // Any type other than "pdf" is logged and reported to the user with
                            // the generic network error snackbar.
                            Log.e("Avis echeance", "Wrong type (" + item.type + ")")
                            SnackbarBuilder.showSnackbar(
                                requireActivity(),
                                requireActivity().getString(R.string.network_error_message)
                            )
                        }
                    }
                } else if (item.code == MaifContractTypeDocument.CONSTAT_AUTO.toString()) {
                    val bundle =
                        bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.CONSTAT_AUTO)
                    navController.navigate(
                        R.id.action_getDocumentsFragment_to_choixVehiculeFragment,
                        bundle
                    )
                } else if (item.code == MaifContractTypeDocument.DUPLICATA_CARTE_VERTE.toString()) {
                    val bundle = bundleOf(
                        RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.DUPLICATA_CARTE_VERTE
                    )
                    navController.navigate(
                        R.id.action_getDocumentsFragment_to_choixVehiculeFragment,
                        bundle
                    )
                } else if (item.code == MaifContractTypeDocument.POCHETTE.toString()) {
                    val bundle =
                        bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.POCHETTE)
                    navController.navigate(
                        R.id.action_getDocumentsFragment_to_choixVehiculeFragment,
                        bundle
                    )
                } else if (item.code == MaifContractTypeDocument.ATTESTATIONS.toString()) {
                    // Attestations leave this navigation graph and open in a separate activity.
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            CertificateActivity::class.java
                        )
                    )
                } else {
                    // Fallback for unrecognised codes; it uses the same destination and UNKNOWN
                    // type as a failed load.
                    navController.navigate(
                        R.id.requestDocumentErrorFragment,
                        bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.UNKNOWN)
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment's lifecycle. System back then finishes
        // the whole activity instead of popping the navigation stack, which matches the toolbar
        // back button.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            returnToBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGetDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold views that have been
        // destroyed.
        _binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2, the one used for the due-notice download, is handled; other codes
        // are ignored.
        when (requestCode) {
            2 -> {
                // An empty grantResults array, which happens when the request is interrupted, is
                // treated as a denial and shows the dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SharedPdfForDownload.sharedDoc?.downloadPdfFile()
                } else {
                    val builder = AlertDialog.Builder(
                        requireContext(),
                        R.style.DialogTheme
                    )
                    builder.setTitle("Exemple")
                    builder.setMessage(getString(R.string.error_read_write_permission))
                    builder.setPositiveButton(
                        getText(R.string.ok)
                    ) { dialog, _ -> dialog.dismiss() }
                    builder.create().show()
                }
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun onTaskComplete(fileName: String, context: Context) {
        // An empty file name skips the copy and the viewer entirely.
        if (fileName.isNotEmpty()) {
            // The file is read from the app-specific Downloads directory. The copy exposes a
            // duplicate in the shared downloads folder, while the viewer is still opened on the
            // app-specific file.
            val fileDownloaded = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                fileName
            )
            PDFCopyToDownloadFolderUtil.copyPDFToDownloadFolder(
                fileDownloaded.absolutePath,
                context
            )
            val intentShare = Intent(Intent.ACTION_VIEW)
            if (Util.isAndroidVersionEqualOrGreaterThan(Build.VERSION_CODES.N)) {
                val uri = FileProvider.getUriForFile(
                    requireActivity(),
                    requireActivity().packageName + ".provider",
                    fileDownloaded
                )
                intentShare.setDataAndType(uri, "application/pdf")
                intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                intentShare.setDataAndType(Uri.fromFile(fileDownloaded), "application/pdf")
            }
            // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            // Catches any Exception, including the ActivityNotFoundException raised when no app
            // can handle PDFs, and shows a toast instead.
            try {
                requireActivity().startActivityForResult(
                    intentShare,
                    RequestCode.ATTESTATION_REQ_CODE.value
                )
            } catch (pdfViewerException: Exception) {
                Toast.makeText(activity, "Aucun lecteur de fichier pdf n'est installé.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the view to sit inside a NavHost, otherwise findNavController throws
        // IllegalStateException.
        navController = Navigation.findNavController(view)

        initObservable()

        initToolBar()

        setBtMoreDocuments()
        // Called after initObservable, so the observer is already registered when the load result
        // is posted.
        getDocuments()

        TrackingHelper.trackThisScreen(activity, "obtenir-document::liste")
    }

    fun setBtMoreDocuments() {
        with(binding) {
            btMoreDocuments.needAssistanceItemTitle.setText(getString(R.string.call_advisor_uppercase))
            btMoreDocuments.needAssistanceItemSubtitle.setText(getString(R.string.appel_non_surtaxe_cout_selon_operateur_appelez_nous))
            btMoreDocuments.needAssistanceMainIcon.setImageResource(R.drawable.maificon_conseiller)
            // A tap starts a call to the fixed number and then records the tracking event.
            btMoreDocuments.root.setOnClickListener {
                Util.startCall(context, "01 02 03 04 05")
                TrackingHelper.trackNavigation(context, "nous-appeler|call-contacter-conseiller")
            }
        }
    }

    private fun getDocuments() {
        // Shows the loader and hides the warning until a result arrives; the list itself is only
        // made visible on SUCCESS.
        binding.loader.visibility = View.VISIBLE
        binding.warning.visibility = View.GONE
        // Each call adds another decoration. It runs once per view creation, and each view
        // creation inflates a fresh RecyclerView.
        binding.rvDocuments.addItemDecoration(VerticalSpaceDecoration(8f, requireContext()))
        viewModel.getDocuments(requireContext())
    }

    private fun initToolBar() {
        with(binding.includeToolbarGeneric) {
            toolbarGenericTitle.text = getString(R.string.document_title)
            // The accessibility string is formatted with the visible title, so screen readers
            // announce a fuller label than the text on screen.
            toolbarGenericTitle.contentDescription = getString(
                R.string.accessibility_get_documents_title,
                getString(R.string.document_title)
            )
            btnToolbarGenericBack.setOnClickListener {
                returnToBack()
            }
        }
    }

    /**
     * Finishes the host activity rather than navigating back within the fragment graph.
     */
    fun returnToBack() {
        activity?.finish()
    }

    private fun initObservable() {
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so the binding
        // is never touched after it is set to null.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                GetDocumentViewModel.State.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    binding.rvDocuments.visibility = View.VISIBLE
                    // The list is read from documents, separately from state. If it is null, the
                    // loader is hidden but the list stays empty and no extras are set.
                    viewModel.documents.value?.let { documents ->
                        binding.rvDocuments.layoutManager = LinearLayoutManager(requireContext())
                        // A new adapter is created on every SUCCESS emission, which replaces the
                        // previous one along with its data.
                        documentsAdapter =
                            DocumentsAdapter(
                                documents.data,
                                requireContext(),
                                itemContractCardClickListener
                            )
                        binding.rvDocuments.adapter = documentsAdapter
                        // The cast that follows needs the host to be GetDocumentsActivity, or it
                        // throws ClassCastException. checkIntent runs before the extras below are
                        // added, so on a repeat SUCCESS it sees only the values from the earlier
                        // pass.
                        documentsAdapter.notifyDataSetChanged()

                        (requireActivity() as GetDocumentsActivity).checkIntent()
                        // Mark each available document code on the activity intent, under the
                        // key GetDocumentsActivity reads for it
                        documents.data.forEach { data ->
                            val key = when (data.code) {
                                // For example, a CONSTAT_AUTO entry sets the extra "constat" to
                                // true; codes outside these four use their own code string as the
                                // key.
                                MaifContractTypeDocument.CONSTAT_DDE.toString() -> "water_damage"
                                MaifContractTypeDocument.CONSTAT_AUTO.toString() -> "constat"
                                MaifContractTypeDocument.DUPLICATA_CARTE_VERTE.toString() -> "duplicata"
                                MaifContractTypeDocument.POCHETTE.toString() -> "pochette"
                                else -> data.code
                            }
                            // Writes into the activity's existing intent in place, so the extras
                            // persist for as long as that intent does and are never cleared here.
                            requireActivity().intent.putExtra(key, true)
                        }
                    } ?: {

                    }
                    // The warning is shown only for a non-empty list; a null or empty warnings
                    // value leaves it hidden, as getDocuments set it.
                    if (viewModel.documents.value?.warnings?.isNotEmpty() == true) {
                        binding.warning.visibility = View.VISIBLE
                    }
                }

                // A load failure hides the loader and reuses the error destination, with the type
                // set to UNKNOWN.
                GetDocumentViewModel.State.ERROR -> {
                    binding.loader.visibility = View.GONE
                    navController.navigate(
                        R.id.requestDocumentErrorFragment,
                        bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.UNKNOWN)
                    )
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Returns a fragment with no arguments, because everything it shows comes from the view
         * model.
         */
        fun newInstance() = GetDocumentsFragment()
    }
}
