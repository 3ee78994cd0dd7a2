/*
 * Holds the state of a certificate selection screen: the load status, the attestation list, the
 * chosen attestation, the chosen document format, and whether both choices are set.
 * loadAttestations fetches the list through a repository callback and posts the result. The two
 * update methods set their value directly, then recompute screenValidity from the public LiveData
 * values. uiState starts as LOADING and moves to SUCCESS or ERROR.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
@HiltViewModel
class CertificateViewModel @Inject constructor(
    private val certificateRepository: CertificateRepository
): ViewModel(), LifecycleObserver {
    enum class State {
        LOADING, ERROR, SUCCESS
    }

    enum class FormatDocument {
        ON, OFF, UNKNOWN
    }

    /**
     * No code here sets this back to LOADING, so a repeated load keeps the previous state until
     * the new response arrives.
     */
    private val _uiState = MutableLiveData(State.LOADING)
    val uiState: LiveData<State> = _uiState

    private val _certificates = MutableLiveData<List<Attestation>>()
    val certificates: LiveData<List<Attestation>> = _certificates

    private val _formatDocument = MutableLiveData(FormatDocument.UNKNOWN)
    val formatDocument: LiveData<FormatDocument> = _formatDocument

    private val _selectedCertificate = MutableLiveData<Attestation>()
    val selectedCertificate: LiveData<Attestation> = _selectedCertificate


    private val _screenValidity = MutableLiveData<Boolean>()
    val screenValidity: LiveData<Boolean> = _screenValidity


    /**
     * True only when an attestation is selected and the format is ON or OFF, e.g. a selection with
     * format UNKNOWN gives false. It reads values that the update methods have just set
     * synchronously, so it must run after them.
     */
    fun checkValidity() {
        _screenValidity.value =
            selectedCertificate.value != null && formatDocument.value != FormatDocument.UNKNOWN
    }

    /**
     * update, when click, the state of item
     *
     * @param certificate associated model of item clicked
     */
    fun updateSelectedCertificate(certificate: Attestation?) {
        // Assigning .value requires the main thread; passing null clears the selection and makes
        // the screen invalid.
        _selectedCertificate.value = certificate
        checkValidity()
    }

    fun updateSelectedFormatDocument(formatDocument: FormatDocument) {
        _formatDocument.value = formatDocument
        checkValidity()
    }


    fun loadAttestations() {
        certificateRepository.getListCertificate(object : Callback<List<Attestation>> {
            override fun onResponse(
                call: Call<List<Attestation>>,
                response: Response<List<Attestation>>
            ) {
                if (response.isSuccessful) {
                    // A successful response with a null body leaves both the list and uiState
                    // unchanged.
                    response.body()?.let { list ->
                        val certificateLis = list.filter {
                            // Drops any UNKNOWN entries from the server, so that exactly one
                            // UNKNOWN entry, appended last, ends the list.
                            it.code() != CodeAttestation.UNKNOWN
                        }.toMutableList()
                        certificateLis.add(Attestation(CodeAttestation.UNKNOWN.toString()))
                        // postValue is used because the callback is not required to run on the
                        // main thread.
                        _certificates.postValue(certificateLis)
                        _uiState.postValue(State.SUCCESS)
                    }
                } else {
                    _uiState.postValue(State.ERROR)
                }
            }

            override fun onFailure(call: Call<List<Attestation>>, t: Throwable) {
                // Network or conversion failures are reported the same way as an unsuccessful HTTP
                // response.
                _uiState.postValue(State.ERROR)
            }
        })
    }
}
