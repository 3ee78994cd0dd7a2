/*
 * Backs the seasonal rental certificate form. One immutable form state in data holds the France
 * flag and four field error flags, and every setter replaces it with a modified copy so observers
 * receive a new value. The country list is loaded on demand into country. setData records the
 * entered stay and address, and requestCertificate sends them together with the recipients from
 * the base view model.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.documents.attestations.saisonniere.AttestationSaisonniereState
import fr.gartania.digital.dorvavia.model.attestation.Pays
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLieuLocationSaisonniere
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationLocationSaisonniereBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Seasonal rental certificate: the selected recipients, the stay dates and the rented place.
 */
@HiltViewModel
class CertificateSeasonalRentalViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    /**
     * Starts as a blank form (France, no error).
     */
    private val _data = MutableLiveData(AttestationSaisonniereState())
    val data: LiveData<AttestationSaisonniereState> = _data

    /**
     * Null when the countries could not be read.
     */
    private val _country = MutableLiveData<List<Pays>?>()
    /**
     * Also null until getCountryList has had an answer.
     */
    val country: LiveData<List<Pays>?> = _country

    /**
     * False if the state were ever null, though it starts non-null.
     */
    val isFrance: Boolean
        get() = _data.value?.isFrance == true

    /**
     * Written only by setData, together with adresse, so a non-null adresse means both dates were
     * set.
     */
    private var dateDebutSejour: String? = null
    private var dateFinSejour: String? = null
    private var adresse: AdresseLieuLocationSaisonniere? = null

    fun getCountryList() {
        repository.getCountryList(object : Callback<List<Pays>> {
            override fun onResponse(call: Call<List<Pays>>, response: Response<List<Pays>>) {
                // A successful response can still carry a null body, which also leaves the list
                // null.
                _country.value = if (response.isSuccessful) response.body() else null
            }

            override fun onFailure(call: Call<List<Pays>>, t: Throwable) {
                _country.value = null
            }
        })
    }

    fun getCodePaysFromSelectedItem(selectedItem: String): String =
        country.value?.firstOrNull { it.libellePays == selectedItem }?.codePays ?: ""

    fun setShowNumeroRueError(value: Boolean) {
        // copy keeps every other field, so the other error flags stay as they were.
        _data.value = _data.value?.copy(showNumeroRueError = value)
    }

    fun setShowCodePostalError(value: Boolean) {
        _data.value = _data.value?.copy(showCodePostalError = value)
    }

    fun setShowCommuneError(value: Boolean) {
        _data.value = _data.value?.copy(showCommuneError = value)
    }

    fun setShowCodePostalCommuneError(value: Boolean) {
        _data.value = _data.value?.copy(showCodePostalCommuneError = value)
    }

    // Switching country also clears the postal code and commune errors
    fun setIsFrance(value: Boolean) {
        // The street number error is left as it was.
        _data.value = _data.value?.copy(
            isFrance = value,
            showCodePostalError = false,
            showCommuneError = false,
            showCodePostalCommuneError = false
        )
    }

    fun setErrors(showNumeroRueError: Boolean, showCodePostalError: Boolean, showCommuneError: Boolean, showCodePostalCommuneError: Boolean) {
        // Sets all four flags in one copy, so observers see a single update instead of four.
        _data.value = _data.value?.copy(
            showNumeroRueError = showNumeroRueError,
            showCodePostalError = showCodePostalError,
            showCommuneError = showCommuneError,
            showCodePostalCommuneError = showCodePostalCommuneError
        )
    }

    /**
     * Dates as yyyy-MM-dd; exactly one of codePostal (France) and codePostalEtranger is set.
     */
    fun setData(
        dateDebut: String,
        dateFin: String,
        adresseLigne1: String,
        adresseLigne2: String,
        codePostal: String?,
        codePostalEtranger: String?,
        commune: String,
        codePays: String
    ) {
        // Dates are stored as given, with no format conversion here.
        dateDebutSejour = dateDebut
        dateFinSejour = dateFin
        // The two nulls fill address fields that this form does not collect.
        adresse = AdresseLieuLocationSaisonniere(
            adresseLigne1, adresseLigne2, null, null, codePays, codePostal, codePostalEtranger, commune
        )
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // If setData has not run, the request goes to the base class.
        val place = adresse ?: return super.requestCertificate(canal, callback)
        repository.getCertificateSeasonalRental(
            AttestationLocationSaisonniereBody(
                beneficiaires = selectedRecipientsToSend(),
                codeCanalEditique = canal,
                dateDebutSejour = dateDebutSejour,
                dateFinSejour = dateFinSejour,
                adresseLieuLocationSaisonniere = place
            ),
            callback
        )
    }
}
