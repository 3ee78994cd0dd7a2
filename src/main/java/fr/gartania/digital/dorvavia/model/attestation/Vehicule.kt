/*
 * Describes a vehicle by plate, make, commercial name and an identifier that links it to one of
 * the contracts held in the shared app data; the product key is a plain constructor property.
 */
package fr.gartania.digital.dorvavia.model.attestation

import jalnelix.maif.com.models.maif_models.MaifContract
import fr.gartania.digital.dorvavia.utils.AppData

class Vehicule(
    immatriculationVehicule: String?,
    libelleDenominationCommerciale: String?,
    libelleMarque: String?,
    numeroIdentifiantCvt: String?,
    val cleProduit: String
) {
    val immatriculationVehicule: String?
    val numeroIdentifiantCvt: String?
    val libelleDenominationCommerciale: String?
    val libelleMarque: String?

    fun contrat(): MaifContract? {
        // Returns the first shared contract whose identifier equals this vehicle's, or null when
        // none matches; two null identifiers count as equal.
        return AppData.getInstance().contracts.firstOrNull { it.numeroIdentifiantCvt == numeroIdentifiantCvt }
    }

    init {
        this.immatriculationVehicule = immatriculationVehicule
        this.libelleDenominationCommerciale = libelleDenominationCommerciale
        this.libelleMarque = libelleMarque
        this.numeroIdentifiantCvt = numeroIdentifiantCvt
    }
}
