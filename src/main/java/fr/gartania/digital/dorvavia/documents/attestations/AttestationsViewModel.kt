/*
 * Loads attestations through AttestationRepository and publishes each new AttestationsState in
 * liveData. Every update copies the current state, so fields that a step does not set keep their
 * previous value.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.initAttestation
import fr.gartania.digital.dorvavia.model.attestation.Attestation
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation

@StabilityInferred(parameters = 0)
class AttestationsViewModel(
  val context: Context
) : ViewModel() {

  /**
   * Starts from a default state, because copy on a null value would post null.
   */
  val liveData : MutableLiveData<AttestationsState> = MutableLiveData(AttestationsState())

  /**
   * Get the attestations list.
   */
  fun getAttestationsList() {
    // Posts a loading state before the repository call; postValue lets the callbacks run from any
    // thread.
    liveData.postValue( liveData.value?.copy(
      showLoader = true
    ))
    AttestationRepository.getAttestationsList(context,object : AttestationRepository.AttestationRepositoryCallback<List<Attestation>>{
      override fun onResponse(response: List<Attestation>) {
        // On success the no-document flag stays false even when the received list is empty.
        liveData.postValue(
            liveData.value?.copy(
              attestationList = response,
              showLoader = false,
              showNoDocument = false,
              showMaifPhone = true
        ))
      }

      override fun onError() {
        // On failure any list shown earlier is cleared.
        liveData.postValue(
            liveData.value?.copy(
              attestationList = emptyList(),
              showLoader = false,
              showNoDocument = true,
              showMaifPhone = true
        ))
      }
    })
  }

  /**
   * Init the attestation for a specific code attestation.
   */
  fun initAttestation(codeAttestation: CodeAttestation) {
    AttestationRepository.initAttestation(codeAttestation)
  }
}
