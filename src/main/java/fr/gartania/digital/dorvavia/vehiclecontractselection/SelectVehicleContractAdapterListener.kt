/*
 * Callback the list adapter uses to report each row tap to its owner.
 */
package fr.gartania.digital.dorvavia.vehiclecontractselection

import jalnelix.maif.com.models.maif_models.MaifContract

interface SelectVehicleContractAdapterListener {
    fun onVehicleContractSelected(selectedContract: MaifContract)
}
