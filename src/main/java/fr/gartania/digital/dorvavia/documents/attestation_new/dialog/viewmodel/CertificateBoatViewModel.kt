/*
 * Holds the boat picked for a boat certificate and requests that certificate for it. The selection
 * lives in LiveData so the screen can observe it, and boat is a plain read-write view of the same
 * value.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAutoMotoEnfantConducteurBateauBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Boat certificate: the chosen boat's contract.
 */
@HiltViewModel
class CertificateBoatViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    private val _selectedBoat = MutableLiveData<Bateau?>()
    val selectedBoat: LiveData<Bateau?> = _selectedBoat

    /**
     * Reads and writes go straight to _selectedBoat, so setting boat notifies the observers of
     * selectedBoat.
     */
    var boat: Bateau?
        get() = _selectedBoat.value
        set(value) {
            _selectedBoat.value = value
        }

    fun clearSelectedBoat() {
        // After this, requestCertificate falls back to the base class until a boat is set again.
        _selectedBoat.value = null
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        // Without a selected boat, the request is left to the base class. Otherwise only the
        // boat's product key and the canal value are sent.
        val boat = selectedBoat.value ?: return super.requestCertificate(canal, callback)
        repository.getCertificateBoat(boat.cleProduit, AttestationAutoMotoEnfantConducteurBateauBody(canal), callback)
    }
}
