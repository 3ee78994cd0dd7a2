/*
 * Pairs a contract with a mutable selection flag that starts unselected.
 */
package fr.gartania.digital.dorvavia.model.vehiclecontractselection

import jalnelix.maif.com.models.maif_models.MaifContract

class VehicleContractSelectViewModel (var contract: MaifContract, var isSelected: Boolean = false)
