/*
 * Names a declared child driver and resolves that driver's contract from AppData's shared list by
 * numeroIdentifiantCvt.
 */
package fr.gartania.digital.dorvavia.model.attestation

import jalnelix.maif.com.models.maif_models.MaifContract
import fr.gartania.digital.dorvavia.utils.AppData

class EnfantConducteurDeclare(
        val numeroIdentifiantCvt: String?,
        val prenomConducteur: String?,
        val nomConducteur: String?) {

    /**
     * Returns the first contract with an equal identifier, or null when none matches. The let
     * block only aliases contract.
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
