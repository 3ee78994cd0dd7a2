/*
 * Describes an insured boat and finds its contract in the shared AppData contract list by matching
 * numeroIdentifiantCvt.
 */
package fr.gartania.digital.dorvavia.model.attestation

import jalnelix.maif.com.models.maif_models.MaifContract
import fr.gartania.digital.dorvavia.utils.AppData

class Bateau(val codeProduitReference: Int?,
             val numeroIdentifiantCvt: String?,
             val libelleModeleBateau: String?,
             val immatriculation: String?,
             val cleProduit: String) {


    /**
     * Returns the first match or null. A null identifier matches the first contract whose
     * identifier is also null.
     */
    fun contrat(): MaifContract? {
        for (contract: MaifContract in AppData.getInstance().contracts) {
            contract.let {
                if (it.numeroIdentifiantCvt == numeroIdentifiantCvt)
                    return contract
            }
        }
        return null
    }
}
