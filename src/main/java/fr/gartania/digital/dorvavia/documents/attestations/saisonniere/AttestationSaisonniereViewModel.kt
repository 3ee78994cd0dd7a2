/*
 * Keeps the seasonal-rental attestation form state in a LiveData and hands address data and
 * country lookups to AttestationRepository. Each setter copies the current
 * AttestationSaisonniereState with some error flags or the France flag changed, then posts it with
 * postValue. The copy reaches observers and `data.value` only after the main thread runs the post.
 * Country list, country code and address saving go straight to the repository and do not touch the
 * LiveData.
 */
package fr.gartania.digital.dorvavia.documents.attestations.saisonniere

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.documents.attestations.repository.addDonneesSpecifiquesSaisonniere
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeAttestationV2

/**
 * The context and codeAttestation are public properties, but none of the methods in this class
 * read them.
 */
class AttestationSaisonniereViewModel(
    val context: Context,
    val codeAttestation: CodeAttestation
) : ViewModel() {

    /**
     * This starts with a default state, so `data.value` is non-null from creation, and isFrance
     * relies on that for its `!!`.
     */
    val data = MutableLiveData(
        AttestationSaisonniereState()
    )

    fun setShowNumeroRueError(value: Boolean) {
        // The copy is built from `data.value`, which does not yet include a post still waiting for
        // the main thread. A second setter called before that post is delivered therefore starts
        // from the older state.
        data.postValue(data.value?.copy(showNumeroRueError = value))
    }

    fun setShowCodePostalError(value: Boolean) {
        data.postValue(data.value?.copy(showCodePostalError = value))
    }

    fun setShowCommuneError(value: Boolean) {
        data.postValue(data.value?.copy(showCommuneError = value))
    }

    fun setShowCodePostalCommuneError(value: Boolean) {
        data.postValue(data.value?.copy(showCodePostalCommuneError = value))
    }

    /**
     * This returns the state last delivered on the main thread, not a value still pending from
     * postValue.
     */
    fun isFrance(): Boolean {
        return data.value!!.isFrance
    }

    // Switching country also clears the postal code and commune errors
    fun setIsFrance(value: Boolean) {
        data.postValue(
            data.value?.copy(
                isFrance = value,
                showCodePostalError = false,
                showCommuneError = false,
                showCodePostalCommuneError = false
            )
        )
    }

    /**
     * All four flags change in one copy and one post, so a partial update from an earlier setter
     * cannot overwrite them.
     */
    fun setErrors(showNumeroRueError: Boolean, showCodePostalError: Boolean, showCommuneError: Boolean, showCodePostalCommuneError: Boolean) {
        data.postValue(
            data.value?.copy(
                showNumeroRueError = showNumeroRueError,
                showCodePostalError = showCodePostalError,
                showCommuneError = showCommuneError,
                showCodePostalCommuneError = showCodePostalCommuneError
            )
        )
    }

    fun getCodePaysFromSelectedItem(selectedItem: String): String {
        return AttestationRepository.getCodePaysFromSelectedItem(selectedItem)
    }

    fun addDonneesSpecifiquesSaisonniere(
        dateDebutSejour: String,
        dateFinSejour: String,
        type: TypeAttestationV2,
        adresseLigne1: String,
        adresseLigne2: String,
        codePostal: String?,
        codePostalEtranger: String?,
        commune: String,
        codePays: String,
    ) {
        // Both postal-code fields are nullable and are forwarded unchanged, so the France and
        // foreign cases use the same call.
        AttestationRepository.addDonneesSpecifiquesSaisonniere(
            dateDebutSejour ,
            dateFinSejour,
            type,
            adresseLigne1,
            adresseLigne2,
            codePostal,
            codePostalEtranger,
            commune,
            codePays)
    }

    fun getPaysList(): List<String> {
        return AttestationRepository.getPaysList()
    }
}
