/*
 * Holds the vehicle picked for a vehicle certificate in observable LiveData and requests that
 * certificate for it.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.gartania.digital.dorvavia.documents.attestation_new.CertificateRepository
import fr.gartania.digital.dorvavia.model.attestation.Vehicule
import fr.gartania.digital.dorvavia.model.attestation.rest.AttestationAutoMotoEnfantConducteurBateauBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Callback

/**
 * Vehicle certificate: the chosen vehicle's contract.
 */
@HiltViewModel
class CertificateVehicleViewModel @Inject constructor(
    private val repository: CertificateRepository,
    savedStateHandle: SavedStateHandle
) : GlobalCertificateViewModel(repository, savedStateHandle) {

    private val _selectedVehicle = MutableLiveData<Vehicule?>()
    val selectedVehicle: LiveData<Vehicule?> = _selectedVehicle

    /**
     * Observers of selectedVehicle are notified, even when the same vehicle is set again.
     */
    fun setVehicle(vehicle: Vehicule) {
        _selectedVehicle.value = vehicle
    }

    fun clearSelectedVehicle() {
        // After this, requestCertificate falls back to the base class until a vehicle is set
        // again.
        _selectedVehicle.value = null
    }

    override fun requestCertificate(canal: String, callback: Callback<ResponseBody>) {
        val vehicle = selectedVehicle.value ?: return super.requestCertificate(canal, callback)
        // The body holds only the canal value, and the vehicle is identified by its product key.
        repository.getCertificateVehicle(vehicle.cleProduit, AttestationAutoMotoEnfantConducteurBateauBody(canal), callback)
    }
}
