/*
 * Callback that receives the vehicle contract the user confirmed on the selection screen.
 */
package fr.gartania.digital.dorvavia.vehiclecontractselection

import jalnelix.maif.com.models.maif_models.MaifContract
import java.io.Serializable

interface SelectVehicleContractActivityListener: Serializable {

    fun onVehicleContractSelected(selectedContract: MaifContract)
}
