/*
 * Requests a civil liability certificate for the recipients chosen in the base view model and
 * keeps no state of its own.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationScolaireBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Civil liability certificate: one certificate for the selected recipients.
 */
@HiltViewModel
class CertificateCivilViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // Uses the same AttestationScolaireBody shape as the school certificate, holding the
        // recipients to send and the canal value.
        repository.getCertificateCivil(AttestationScolaireBody(selectedRecipientsToSend(), canal), callback)
    }
}
