/*
 * Extends the housing view model with a year. It requests a contribution certificate for the
 * chosen place, the year and one recipient.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationCotisationLogementBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Contribution certificate: a housing chosen like a housing certificate, then the year.
 */
@HiltViewModel
class CertificateSubcriptionViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : CertificateHousingViewModel(repository, savedStateHandle) {

    private var selectedYear: Int? = null

    fun setSelectedYear(year: String?) {
        // For example, " 2023 " gives 2023, while "abc", a blank string or null give null.
        selectedYear = year?.trim()?.toIntOrNull()
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        val housing = selectedHousing.value
        val year = selectedYear
        // Falls back to the place's first beneficiary when none is selected, through the housing
        // view model's list rule.
        val recipient = getSelectedRecipientsList()?.firstOrNull()
        // If any of the three is missing, the request is left to the base class.
        if (housing == null || year == null || recipient == null) return super.requestCertificate(canal, callback)
        repository.getCertificateSubcription(
            housing.cleProduit,
            AttestationCotisationLogementBody(recipient.identifiantPersonnePhysique, year, canal),
            callback
        )
    }
}
