/*
 * Callback through which an implementer receives the MaifContract that was selected.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

import jalnelix.maif.com.models.maif_models.MaifContract

interface VehiculeSelectedCallback {
    fun onSelectedVehicule(contrat: MaifContract)
}
