/*
 * Requests a hunting certificate for one recipient, running from the current day to the season end
 * computed by DownloadAttestation.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.documents.attestations.util.DownloadAttestation
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationChasseBody
import fr.gartania.digital.dorvavia.model.attestation.rest.BeneficiaireToSend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Hunting certificate: one recipient, valid from today to the end of the hunting season.
 */
@HiltViewModel
class CertificateHuntViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // Only the first selected recipient is sent. With none selected, the base class handles
        // the request.
        val recipient = getSelectedRecipientsList()?.firstOrNull() ?: return super.requestCertificate(canal, callback)
        // A single Date feeds both ends, so both are computed from the same instant.
        val now = Date()
        repository.getCertificateHunt(
            AttestationChasseBody(
                dateDebut = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(now),
                dateFin = DownloadAttestation.getDateFinChasse(now),
                codeCanalEditique = canal,
                beneficiaire = BeneficiaireToSend(recipient.identifiantPersonnePhysique)
            ),
            callback
        )
    }
}
