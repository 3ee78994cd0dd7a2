/*
 * Gives the confirmation screen the adapted-order attestation held in AttestationRepository and
 * the person data from MaifPersonDataInstance. It keeps no state of its own and reads both sources
 * again on each call.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import androidx.lifecycle.ViewModel
import fr.gartania.digital.dorvavia.documents.attestations.repository.AttestationRepository
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import maif.module.commondatamodule.fr.models.PersonneSocietaire
import repositories.MaifPersonDataInstance

class AttestationCommandeAdapteeConfirmerViewModel : ViewModel() {
    fun getCommandeAdaptee() : AttestationCommandeAdaptee{
        return AttestationRepository.commandeAdaptee
    }

    /**
     * Nullable result, so callers must handle a missing person.
     */
    fun getInfosPersoPersonne() : PersonneSocietaire?{
        return MaifPersonDataInstance.getPerson()
    }
}
