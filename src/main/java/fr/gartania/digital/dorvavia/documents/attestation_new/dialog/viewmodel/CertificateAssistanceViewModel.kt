/*
 * Drives the travel assistance certificate form. It loads the country and travel type lists in
 * parallel, exposes a LOADING, SUCCESS or ERROR state and records the user's choices. Each setter
 * looks up or normalizes its choice, then recomputes one validity flag that the screen observes.
 * requestCertificate builds the body from those choices and the recipients kept by the base view
 * model, and falls back to the base behaviour when a date is missing.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.documents.attestations.assistance.PAYS_SANS_ATTESTATION_MAIF
import fr.gartania.digital.dorvavia.model.attestation.NaturesDeplacement
import fr.gartania.digital.dorvavia.model.attestation.Pays
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAssistanceVoyageBody
import fr.gartania.digital.dorvavia.utils.DateUtils

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Travel assistance certificate: the selected recipients, the country, the travel type and the
 * stay dates (typed as dd/MM/yyyy, sent as yyyy-MM-dd).
 */
@HiltViewModel
class CertificateAssistanceViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    /**
     * Loading state of the two reference lists fetched by getData.
     */
    enum class State {
        LOADING,
        SUCCESS,
        ERROR
    }

    private val _uiState = MutableLiveData<State>()
    val uiState: LiveData<State> = _uiState

    private val countryList = MutableLiveData<List<Pays>>()
    private val travelTypeList = MutableLiveData<List<NaturesDeplacement>>()
    /**
     * Starts false, so the form counts as incomplete until checkScreenValidity passes.
     */
    private val screenValidity = MutableLiveData(false)

    private var selectedCountry: Pays? = null
    private var selectedTravelType: NaturesDeplacement? = null
    /**
     * Kept in the dd/MM/yyyy form the user typed and converted only when the request is built.
     */
    private var dateStart: String? = null
    private var dateEnd: String? = null

    fun getCountryList(): LiveData<List<Pays>> = countryList

    fun getTravelTypeList(): LiveData<List<NaturesDeplacement>> = travelTypeList

    fun getScreenValidity(): LiveData<Boolean> = screenValidity

    /**
     * Loads the countries and the travel types; SUCCESS once both are there, ERROR on any failure.
     */
    fun getData() {
        _uiState.value = State.LOADING
        // Both requests start at once and their responses can arrive in either order. Each
        // callback therefore calls onDataLoaded, and only the later one can set SUCCESS.
        repository.getCountryList(object : Callback<List<Pays>> {
            override fun onResponse(call: Call<List<Pays>>, response: Response<List<Pays>>) {
                val body = response.body()
                // A successful response with a null body counts as an error, the same as a failed
                // call.
                if (!response.isSuccessful || body == null) {
                    // Setting value requires the main thread, so these callbacks must be delivered
                    // there.
                    _uiState.value = State.ERROR
                    return
                }
                countryList.value = body
                onDataLoaded()
            }

            override fun onFailure(call: Call<List<Pays>>, t: Throwable) {
                _uiState.value = State.ERROR
            }
        })
        repository.getTravelTypeList(object : Callback<List<NaturesDeplacement>> {
            override fun onResponse(call: Call<List<NaturesDeplacement>>, response: Response<List<NaturesDeplacement>>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    _uiState.value = State.ERROR
                    return
                }
                travelTypeList.value = body
                onDataLoaded()
            }

            override fun onFailure(call: Call<List<NaturesDeplacement>>, t: Throwable) {
                _uiState.value = State.ERROR
            }
        })
    }

    private fun onDataLoaded() {
        // Once either request has failed, a later successful response does not overwrite ERROR.
        if (_uiState.value != State.ERROR && countryList.value != null && travelTypeList.value != null) {
            _uiState.value = State.SUCCESS
        }
    }

    fun setSelectedCountry(label: String) {
        // Matches the label exactly. An unknown label, or a call made before the list has loaded,
        // clears the selection.
        selectedCountry = countryList.value?.firstOrNull { it.libellePays == label }
        checkScreenValidity()
    }

    fun setSelectedTravelType(label: String) {
        selectedTravelType = travelTypeList.value?.firstOrNull { it.libelleNatureDeplacement == label }
        checkScreenValidity()
    }

    fun setDateStart(date: String) {
        // An empty field is stored as null so that checkScreenValidity treats it as not filled.
        dateStart = date.ifEmpty { null }
        checkScreenValidity()
    }

    fun setDateEnd(date: String) {
        dateEnd = date.ifEmpty { null }
        checkScreenValidity()
    }

    /**
     * False when no country is selected.
     */
    fun isCountryWithoutCertificate(): Boolean =
        selectedCountry?.let { PAYS_SANS_ATTESTATION_MAIF.contains(it.libellePays) } ?: false

    /**
     * The loaded lists are kept, so the form can be filled again without reloading them.
     */
    fun clearAssistanceData() {
        selectedCountry = null
        selectedTravelType = null
        dateStart = null
        dateEnd = null
        screenValidity.value = false
    }

    private fun checkScreenValidity() {
        // A country in PAYS_SANS_ATTESTATION_MAIF is enough on its own. Any other country also
        // needs a travel type and both dates.
        screenValidity.value = selectedCountry != null &&
                (isCountryWithoutCertificate() || (selectedTravelType != null && dateStart != null && dateEnd != null))
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        val start = dateStart
        val end = dateEnd
        // Both dates are still required here, even for a country that made the screen valid
        // without them.
        if (start == null || end == null) return super.requestCertificate(canal, callback)
        repository.getCertificateAssistance(
            AttestationAssistanceVoyageBody(
                beneficiaires = selectedRecipientsToSend(),
                codeCanalEditique = canal,
                dateDebutSejour = DateUtils.convertDDMMYYYYtoYYYYMMDD(start),
                dateFinSejour = DateUtils.convertDDMMYYYYtoYYYYMMDD(end),
                codeNatureDeplacement = selectedTravelType?.codeNatureDeplacement,
                codePays = selectedCountry?.codePays
            ),
            callback
        )
    }
}
