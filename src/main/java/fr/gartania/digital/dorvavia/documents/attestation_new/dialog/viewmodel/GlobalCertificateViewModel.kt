/*
 * Holds the state of a certificate dialog: the chosen attestation, the recipient selection, the
 * accessibility format choices and the send progress. Each piece is exposed as read-only LiveData
 * backed by a private mutable one. The accessibility setters re-run a check that publishes whether
 * the form is complete. sendCertificate records the method and routes either to the adapted-order
 * request or to getCertificate, which maps the method to a channel and hands it to
 * requestCertificate for subclasses. Both paths move sendState from PENDING to SUCCESS or ERROR
 * inside the Retrofit callbacks.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLivraison
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AttestationCommandeAdapteeBody
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.Document
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.InformationsDocument
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.MagazineMsc
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCanal
import fr.gartania.digital.dorvavia.model.attestation.rest.BeneficiaireToSend

import javax.inject.Inject

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Open, so each certificate type's subclass can override requestCertificate, the recipient checks
 * and the filename; the protected getters at the end give subclasses the mutable certificate and
 * recipient validity.
 */
@HiltViewModel
open class GlobalCertificateViewModel @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Progress of the last send: PENDING while a call runs, then SUCCESS or ERROR once its
     * callback returns; updateSendState can also set it directly, including to null.
     */
    enum class SendState {
        SUCCESS,
        PENDING,
        ERROR
    }

    /**
     * Body of the last successful getCertificate answer, kept for the download step; the
     * accessibility path never fills it.
     */
    var downloadResponse: ResponseBody? = null

    private val _certificate = MutableLiveData<Attestation>()
    val certificate: LiveData<Attestation> = _certificate

    private val _screenRecipientValidity = MutableLiveData<Boolean>()
    val screenRecipientValidity: LiveData<Boolean> = _screenRecipientValidity

    private val _sendState = MutableLiveData<SendState>()
    val sendState: LiveData<SendState> = _sendState

    private val _getCertificateMethod = MutableLiveData<GetCertificateMethod>()
    val getCertificateMethod: LiveData<GetCertificateMethod> = _getCertificateMethod

    // screen Accessibility
    private var withAccessibility = false
    
    private val _formatCertificateDocument = MutableLiveData<FormatDocument>()
    val formatCertificateDocument: LiveData<FormatDocument> = _formatCertificateDocument

    private val _maifMag = MutableLiveData<MaifMag>()
    val maifMag: LiveData<MaifMag> = _maifMag

    private val _formatMaifMag = MutableLiveData<FormatDocument>()
    val formatMaifMag: LiveData<FormatDocument> = _formatMaifMag

    private val _exemplaireMaifMag = MutableLiveData<MaifMagExemplaire>()
    val exemplaireMaifMag: LiveData<MaifMagExemplaire> = _exemplaireMaifMag

    private val _screenAccessibilityValidity = MutableLiveData<Boolean>()
    val screenAccessibilityValidity: LiveData<Boolean> = _screenAccessibilityValidity

    // check MaifMag accessibility conditions validity
    private fun checkAccessibilityValidity() {
        // Checks run in order: certificate format, then the magazine answer, then the magazine
        // format and copy, but only when the answer is YES. For example, BRAILLE with NO gives
        // true, while BRAILLE with YES and a format but no copy gives false.
        if(_formatCertificateDocument.value == null) {
            _screenAccessibilityValidity.value = false
            return
        }
        // An unanswered magazine question keeps the form invalid.
        val maifMagAnswer = _maifMag.value ?: run {
            _screenAccessibilityValidity.value = false
            return
        }
        if(maifMagAnswer == MaifMag.YES) {
            if(_formatMaifMag.value == null) {
                _screenAccessibilityValidity.value = false
                return
            }
            // exemplaireMaifMag = 01 (Dernier exemplaire) or 02 (Autre exemplaire)
            if(_exemplaireMaifMag.value == null) {
                _screenAccessibilityValidity.value = false
                return
            }
        } else {
            // maifMag = NO
            _screenAccessibilityValidity.value = true
        }
        // Reached only once every choice the answer requires is set.
        _screenAccessibilityValidity.value = true
    }

    companion object {
        const val TAG = "GlobalCertificateViewModel"
    }

    open val downloadFilename: String = "Attestation.pdf"

    /**
     * Marks the form invalid directly, because the check is otherwise re-run only by the setters.
     */
    fun clearAccessibilitySelection() {
        _formatCertificateDocument.value = null
        _maifMag.value = null
        _formatMaifMag.value = null
        _exemplaireMaifMag.value = null
        _screenAccessibilityValidity.value = false
    }

    /**
     * Publishes false when there is no recipient list; otherwise it publishes whether at least one
     * recipient is selected, so an empty list also gives false.
     */
    open fun checkRecipientValidity() {
        if (_certificate.value?.beneficiaires == null) {
            _screenRecipientValidity.value = false
        } else {
            _screenRecipientValidity.value = certificate.value?.beneficiaires?.any { it.selected }
        }
    }

    /**
     * Flags are changed in place and nothing is posted, so observers see the change only after
     * checkRecipientValidity runs.
     */
    open fun clearSelectedRecipient() {
        certificate.value?.beneficiaires?.forEach { it.selected = false }
    }

    /**
     * The non-accessibility path that sendCertificate calls: the certificate type's request is sent
     * with the channel of the chosen method, and its answer is kept for the download.
     */
    open fun getCertificate(certificateMethod: GetCertificateMethod) {
        // The when is exhaustive over the three methods, so any new method needs a channel here to
        // compile.
        val canal = when (certificateMethod) {
            GetCertificateMethod.DOWNLOAD -> AttestationCanal.DOWNLOAD.code
            GetCertificateMethod.EMAIL -> AttestationCanal.EMAIL.code
            GetCertificateMethod.POSTAL -> AttestationCanal.COURRIER_POSTAL.code
        }
        // PENDING is set before the request so progress shows even if requestCertificate ends at
        // once.
        _sendState.value = SendState.PENDING
        requestCertificate(canal, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A success code with no body counts as an error, since there would be nothing to
                // download.
                if (!response.isSuccessful || response.body() == null) {
                    _sendState.value = SendState.ERROR
                    return
                }
                downloadResponse = response.body()
                _sendState.value = SendState.SUCCESS
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _sendState.value = SendState.ERROR
            }
        })
    }

    /**
     * Each certificate type builds its body and calls its endpoint; this one has none.
     */
    protected open fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // Without an override, the send ends at once as ERROR.
        _sendState.value = SendState.ERROR
    }

    /**
     * The selected recipients as the request bodies name them.
     */
    protected fun selectedRecipientsToSend(): List<BeneficiaireToSend> =
        getSelectedRecipientsList()?.map { BeneficiaireToSend(it.identifiantPersonnePhysique) } ?: emptyList()

    /**
     * Returns without touching sendState when the attestation code has no adapted document code,
     * no certificate format is chosen, or the magazine answer is YES but its format or copy is
     * missing.
     */
    open fun getAccessibilityCertificate() {
        // mapper le body
        val codeDocAdaptee = Attestation.getCodeDocAdapteeFromCodeAttestation(getCodeAttestation()) ?: return
        val numberCertificate = formatCertificateDocument.value?.number ?: return
        // With no household address, the street number, postal code and town are sent as empty
        // strings and the residence is sent as null.
        val adresse = MaifFoyerDataInstance.foyer?.adresse
        val adresseLivraison = AdresseLivraison(
            adresse?.numeroVoie ?: "",
            adresse?.residence,
            adresse?.codePostal ?: "",
            adresse?.commune ?: ""
        )
        // The magazine part is sent only for a YES answer; NO or no answer sends null.
        val magazineMsc = if(maifMag.value == MaifMag.YES) {
            val formatMsc = formatMaifMag.value?.number ?: return
            val numberMsc = exemplaireMaifMag.value?.number ?: return
            MagazineMsc(
                numberMsc,
                formatMsc
            )
        } else {
            null
        }
        // For example, BIG_CHARACTERS puts "02" here next to the adapted document code.
        val document = Document(codeDocAdaptee, numberCertificate)
        val body = AttestationCommandeAdapteeBody(
            adresseLivraison, document, getInfosDocumentAccessibility(), magazineMsc
        )
        _sendState.value = SendState.PENDING
        certificateRepository.getCertificateCommandeAdaptee(body, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful || response.body() == null) {
                    _sendState.value = SendState.ERROR
                    return
                }

                // The body is not kept, because this path has nothing to download.
                _sendState.value = SendState.SUCCESS
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _sendState.value = SendState.ERROR
            }
        })

    }

    open fun getCertificateDownloadFilename(): String {
        return downloadFilename
    }

    /**
     * Subclasses can override this to fill document details; the default sends an empty
     * InformationsDocument.
     */
    open fun getInfosDocumentAccessibility() = InformationsDocument()

    /**
     * Maps the attestation's code through Attestation; UNKNOWN when no attestation is set.
     */
    fun getCodeAttestation(): CodeAttestation {
        return _certificate.value?.let {
            Attestation.getAttestationFromCode(it.codeAttestation)
        } ?: CodeAttestation.UNKNOWN
    }

    /**
     * The message follows the last method that sendCertificate recorded, and the email or address
     * is read when this is called. It is null for DOWNLOAD or when no method is recorded.
     */
    fun getEndSuccessMessage(): String? {
        return when(_getCertificateMethod.value) {
            GetCertificateMethod.DOWNLOAD -> null
            GetCertificateMethod.EMAIL -> "Vous recevrez votre attestation par email, à l'adresse suivante :\n\n${MaifPersonDataInstance.person?.coordonnees?.email}"
            GetCertificateMethod.POSTAL -> "Vous recevrez votre attestation à l'adresse suivante :\n\n${MaifFoyerDataInstance.foyer?.getFormattedAdresse()}"
            else -> null
        }
    }

    /**
     * Null when no attestation or recipient list is set; otherwise it holds the selected
     * recipients and may be empty.
     */
    open fun getSelectedRecipientsList(): List<Beneficiaire>? {
        return _certificate.value?.beneficiaires?.filter { it.selected }
    }

    open fun isMultiSelectionAvailable(): Boolean {
        // No multiselection with accessibility
        if(withAccessibility()) {
            return false
        }
        return when(getCodeAttestation()) {
            CodeAttestation.CHASSE -> false
            CodeAttestation.LOGEMENT -> false
            // CIVILE reads the product reference as an integer: "12" allows several recipients,
            // while "67", "8", "6" or a missing reference do not.
            CodeAttestation.CIVILE -> _certificate.value?.codeProduitReference?.toInt()?.let { !arrayOf(67, 8, 6).contains(it) } ?: false
            CodeAttestation.ASSISTANCE -> true
            CodeAttestation.SCOLAIRE -> true
            CodeAttestation.AUTO_MOTO -> false
            CodeAttestation.BATEAU -> false
            CodeAttestation.LOCATION_SAISONNIERE -> true
            CodeAttestation.COTISATION -> false
            CodeAttestation.UNKNOWN -> false
        }
    }

    /**
     * The method is recorded before sending, so getEndSuccessMessage can use it whatever the
     * outcome.
     */
    fun sendCertificate(certificateMethod: GetCertificateMethod) {
        _getCertificateMethod.value = certificateMethod
        if(withAccessibility()) {
            getAccessibilityCertificate()
        } else {
            getCertificate(certificateMethod)
        }
    }

    /**
     * A plain field rather than LiveData; setWithAccessibility must be called before
     * sendCertificate or isMultiSelectionAvailable for them to take the accessibility path.
     */
    fun withAccessibility(): Boolean {
        return this.withAccessibility
    }

    // ENUM

    enum class GetCertificateMethod {
        DOWNLOAD,
        EMAIL,
        POSTAL,
    }

    /**
     * number is the code sent in the request; for example, CD_AUDIO sends "03" for either the
     * certificate or the magazine format.
     */
    enum class FormatDocument(val number: String) {
        BRAILLE("01"),
        BIG_CHARACTERS("02"),
        CD_AUDIO("03"),
    }

    enum class MaifMag {
        YES,
        NO,
    }

    /**
     * number is the copy code sent as the first field of MagazineMsc.
     */
    enum class MaifMagExemplaire(val number: String) {
        LAST("01"),
        LAST_ANOTHER("02")
    }

    /**
     * Each accessibility setter stores its choice and then re-runs the completeness check.
     */
    fun setFormatCertificateDocument(format: FormatDocument) {
        _formatCertificateDocument.value = format
        checkAccessibilityValidity()
    }

    fun setFormatMaifMagDocument(format: FormatDocument) {
        _formatMaifMag.value = format
        checkAccessibilityValidity()
    }

    fun setMaifMag(value: MaifMag) {
        _maifMag.value = value
        checkAccessibilityValidity()
    }

    fun setMaifMagExemplaire(exemplaire: MaifMagExemplaire) {
        _exemplaireMaifMag.value = exemplaire
        checkAccessibilityValidity()
    }

    /**
     * Replacing the attestation does not re-run checkRecipientValidity, so the recipient validity
     * keeps its old value until that is called.
     */
    fun setAttestation(attestation: Attestation) {
        _certificate.value = attestation
    }

    fun updateSendState(sendState: SendState?) {
        _sendState.value = sendState
    }

    fun setWithAccessibility(state: Boolean) {
        this.withAccessibility = state
    }

    protected fun getMutableCertificate(): MutableLiveData<Attestation> {
        return _certificate
    }

    protected fun getMutableScreenRecipientValidity(): MutableLiveData<Boolean> {
        return _screenRecipientValidity
    }
}
