/*
 * Adapts one insured vehicle into a card of a choice dialog through data binding. The title joins
 * the brand and the commercial name, and the subtitle is the registration. The icon comes from the
 * vehicle's contract via the repository, and a click forwards the vehicle to the listener given at
 * construction.
 */
package fr.gartania.digital.dorvavia.documents.attestation_new.dialog.fragment.choose

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import fr.gartania.adapter.brickadapter.BrickItemType
import fr.gartania.adapter.brickadapter.listeners.BrickItemListener
import fr.gartania.adapter.brickadapter.viewmodel.BrickItemViewModel
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.contract_process.ContractUtils
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.Vehicule

class ElementVehicleViewModel(
    val context: Context,
    val vehicle: Vehicule,
    val clickListener: BrickItemListener<Vehicule>,
    private val isDarkMode: Boolean,
) : BaseObservable(), BrickItemViewModel {

    @Bindable
    fun getIcon(): Int {
        val contract = AttestationRepository.getContratsAutoPicto(vehicle)
        // With no contract found, this falls back to ic_mobilite_auto_auto. Unlike on the boat and
        // housing cards, the icon is therefore never null, and the return type is a plain Int.
        return contract?.let { ContractUtils.getWireframePictoForRisk(it) } ?: R.drawable.ic_mobilite_auto_auto
    }

    @Bindable
    fun getSubtitle(): String {
        return "${vehicle.immatriculationVehicule}"
    }

    @Bindable
    fun getTitle(): String {
        return vehicle.libelleMarque + " " + vehicle.libelleDenominationCommerciale
    }

    fun onCardClick() {
        clickListener.onItemClick(vehicle)
    }

    fun isDarkMode(): Boolean {
        return isDarkMode
    }

    override val layoutId: Int get() {
        return R.layout.item_certificate_vehicle
    }

    override val viewType: Int get() {
        return BrickItemType.CERTIFICATE_VEHICLE
    }

}
