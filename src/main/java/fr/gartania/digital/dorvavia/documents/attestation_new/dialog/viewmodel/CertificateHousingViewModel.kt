/*
 * Tracks the insured place chosen for a housing certificate and keeps recipient selection on that
 * place's beneficiaries instead of in the base view model. Validity, clearing and the recipient
 * list are all overridden to read those beneficiaries. requestCertificate sends the place's
 * product key and certificate type. The class is open so that the contribution certificate can
 * reuse this selection.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLogementBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Housing certificate: a chosen insured place, and the recipients among its beneficiaries. A place
 * without a recipient screen certifies its first beneficiary.
 */
@HiltViewModel
open class CertificateHousingViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    private val _selectedHousing = MutableLiveData<LieuxAssure?>()
    val selectedHousing: LiveData<LieuxAssure?> = _selectedHousing

    fun setHousing(housing: LieuxAssure) {
        _selectedHousing.value = housing
    }

    fun clearSelectedHousing() {
        _selectedHousing.value = null
    }

    override fun checkRecipientValidity() {
        // Valid only when at least one beneficiary of the chosen place is marked selected, and
        // false when no place is chosen.
        getMutableScreenRecipientValidity().value = selectedHousing.value?.beneficiaires?.any { it.selected } == true
    }

    override fun clearSelectedRecipient() {
        // Clears the flags on the beneficiary objects themselves, so any other holder of the same
        // objects sees the change.
        selectedHousing.value?.beneficiaires?.forEach { it.selected = false }
    }

    override fun getSelectedRecipientsList(): List<Beneficiaire>? {
        val beneficiaires = selectedHousing.value?.beneficiaires ?: return null
        // For example, beneficiaries A and B with none selected give [A], and with B selected give
        // [B]. An empty list stays empty, and no chosen place gives null.
        return beneficiaires.filter { it.selected }.ifEmpty { beneficiaires.take(1) }
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // Without a chosen place, the request is left to the base class.
        val housing = selectedHousing.value ?: return super.requestCertificate(canal, callback)
        repository.getCertificateHousing(
            housing.cleProduit,
            housing.typeAttestation,
            AttestationLogementBody(selectedRecipientsToSend(), canal),
            callback
        )
    }
}
