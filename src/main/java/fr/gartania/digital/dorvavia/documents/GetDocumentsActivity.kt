/*
 * Routes an incoming intent to the matching documents screen in the navigation host
 * `R.id.container`, and handles results that come back to the activity. `checkIfIcameFromContract`
 * handles intents that carry a contract id. `checkIntent` falls back to app-link handling only
 * when that first step did nothing. Both pick a document type from the intent's extras and confirm
 * through `hasDocument` that a loaded contract offers it; otherwise they open the error screen
 * with `UNKNOWN`. `SharedPdfForDownload` carries the pending PDF between the download flow and the
 * permission and activity-result callbacks.
 */
package fr.gartania.digital.dorvavia.documents

import jalnelix.maif.com.models.maif_models.MaifContractTypeDocument
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.documents.request_documents.RequestDocumentsUtils
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.DownloadPDF
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

class GetDocumentsActivity : OffOnBaseActivity() {

    /**
     * True only if some contract in the shared app data lists a document of this type. A null
     * contract list, or a contract with null documents, counts as no match, so the result is false
     * until contracts are loaded.
     */
    private fun hasDocument(documentType: MaifContractTypeDocument) : Boolean = AppData.getInstance().contracts?.any {
        it.documents?.any { document -> document.codeTypeDocument == documentType }  == true
    } == true

    /**
     * @return true si l'intent contient un idCvt et qu'une navigation a été effectuée, false sinon
     */
    fun checkIfIcameFromContract(): Boolean {
        // When `idCvt` is present, every path below returns true, so the caller skips app-link
        // handling. A present key with a null string value still returns false.
        if (this.intent.hasExtra("idCvt")) {
            this.intent.getStringExtra("idCvt")?.let { idCvt ->
                if (this.intent.hasExtra("water_damage")) {
                    val documentType = MaifContractTypeDocument.CONSTAT_DDE
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType)
                        args.putString(RequestDocumentsUtils.CONTRACT_TYPE_KEY, idCvt)
                        this.findNavController(R.id.container).navigate(R.id.requestDocumentFragment, args)
                        return true
                    }
                }
                if (this.intent.hasExtra("constat")) {
                    val documentType = MaifContractTypeDocument.CONSTAT_AUTO
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType)
                        args.putString(RequestDocumentsUtils.CONTRACT_TYPE_KEY, idCvt)
                        this.findNavController(R.id.container).navigate(R.id.requestDocumentFragment, args)
                        return true
                    }
                }
                if (this.intent.hasExtra("duplicata")) {
                    val documentType = MaifContractTypeDocument.DUPLICATA_CARTE_VERTE
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType)
                        args.putString(RequestDocumentsUtils.CONTRACT_TYPE_KEY, idCvt)
                        this.findNavController(R.id.container).navigate(R.id.requestDocumentFragment, args)
                        return true
                    }
                }
                // The pouch type is `POCHETTE_2ROUES` only when `getContractByIdCvt` finds this
                // contract and it lists that type. An unknown id or null documents gives
                // `POCHETTE`, which `hasDocument` then checks across all contracts, not just this
                // one.
                if (this.intent.hasExtra("pochette")) {
                    // A two-wheeler's contract lists its pouch as POCHETTE_2ROUES
                    val documentType = if (RequestDocumentsUtils.getContractByIdCvt(idCvt)?.documents
                            ?.any { it.codeTypeDocument == MaifContractTypeDocument.POCHETTE_2ROUES } == true
                    ) MaifContractTypeDocument.POCHETTE_2ROUES else MaifContractTypeDocument.POCHETTE
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType)
                        args.putString(RequestDocumentsUtils.CONTRACT_TYPE_KEY, idCvt)
                        this.findNavController(R.id.container).navigate(R.id.requestDocumentFragment, args)
                        return true
                    }
                }
                // Reached when no flag is set or no flagged type is held; the error screen gets
                // `UNKNOWN`, yet the intent still counts as handled.
                val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.UNKNOWN)
                this.findNavController(R.id.container).navigate(R.id.requestDocumentErrorFragment, args)
                return true
            }
        }
        return false
    }

    fun checkIntent() {
        intent?.let {
            // Runs only when the contract step returned false and the `appLink` extra is set; an
            // intent with neither does nothing.
            if (!checkIfIcameFromContract() && this.intent.hasExtra("appLink")) {
                if (this.intent.hasExtra("water_damage")) {
                    val documentType = MaifContractTypeDocument.CONSTAT_DDE
                    if (hasDocument(documentType)) {
                        // Unlike the contract step, this goes to vehicle choice with the app-link
                        // flag and no contract id.
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType, RequestDocumentsUtils.APP_LINK to true)
                        this.findNavController(R.id.container).navigate(R.id.choixVehiculeFragment, args)
                        return
                    }
                }
                if (this.intent.hasExtra("constat")) {
                    val documentType = MaifContractTypeDocument.CONSTAT_AUTO
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType, RequestDocumentsUtils.APP_LINK to true)
                        this.findNavController(R.id.container).navigate(R.id.choixVehiculeFragment, args)
                        return
                    }
                }
                if (this.intent.hasExtra("duplicata")) {
                    val documentType = MaifContractTypeDocument.DUPLICATA_CARTE_VERTE
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType, RequestDocumentsUtils.APP_LINK to true)
                        this.findNavController(R.id.container).navigate(R.id.choixVehiculeFragment, args)
                        return
                    }
                }
                if (this.intent.hasExtra("pochette")) {
                    // No contract id is available here, so the pouch type is always `POCHETTE`.
                    val documentType = MaifContractTypeDocument.POCHETTE
                    if (hasDocument(documentType)) {
                        val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to documentType, RequestDocumentsUtils.APP_LINK to true)
                        this.findNavController(R.id.container).navigate(R.id.choixVehiculeFragment, args)
                        return
                    }
                }
                // Attestations open without a `hasDocument` check and whenever no earlier flag
                // navigated; for example, `pochette` plus `attestation` with no pouch held still
                // opens attestations.
                if (this.intent.hasExtra("attestation")) {
                    val args = bundleOf(RequestDocumentsUtils.APP_LINK to true)
                    this.findNavController(R.id.container).navigate(R.id.attestationsFragment, args)
                } else {
                    val args = bundleOf(RequestDocumentsUtils.DOCUMENT_TYPE_KEY to MaifContractTypeDocument.UNKNOWN, RequestDocumentsUtils.APP_LINK to true)
                    this.findNavController(R.id.container).navigate(R.id.requestDocumentErrorFragment, args)
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result for request 89 is tracked. A shared document whose label
        // contains the checked substring logs the `avisecheance` event; any other label, or no
        // shared document, logs the attestation download event.
        if (requestCode == 89 && resultCode == RESULT_CANCELED) {
            SharedPdfForDownload.sharedDoc?.let {
                if (it.defaultLibelle?.contains("Maif_Avis_Echeance") == true) {
                    BatchTracker.batchTrackThisEvent(this@GetDocumentsActivity, "CLIC_DOC_avisecheance", null, null)
                } else {
                    BatchTracker.batchTrackThisEvent(this@GetDocumentsActivity, "CLIC_DOC_attestationdownload", null, null)
                }
            } ?: run {
                BatchTracker.batchTrackThisEvent(this@GetDocumentsActivity, "CLIC_DOC_attestationdownload", null, null)
            }

        }
    }

    /**
     * Process-wide holder for the PDF awaiting download; it keeps its value across activity
     * instances until reassigned, and this activity only reads it.
     */
    object SharedPdfForDownload {
        var sharedDoc: DownloadPDF? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold the navigation host with id `container`, which every
        // `findNavController` call here looks up.
        setContentView(R.layout.activity_get_documents)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Réponse à la demande de permission de lecture/écriture pour le téléchargement du PDF
        if (requestCode == 2) {
            // An empty results array, as when the request is interrupted, is treated as a denial
            // and shows the dialog. On grant the pending download runs, and a null `sharedDoc`
            // makes that step do nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedPdfForDownload.sharedDoc?.downloadPdfFile()
            } else {

                //Permission non accordée
                val builder = AlertDialog.Builder(this, R.style.DialogTheme)
                builder.setTitle("MAIF")
                builder.setMessage(getString(R.string.error_read_write_permission))
                builder.setPositiveButton(getText(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
            }
            return
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up follows the navigation graph's back stack and returns false when there is nothing to
        // go up to.
        return findNavController(R.id.container).navigateUp()
    }
}
