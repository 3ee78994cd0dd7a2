/*
 * Immutable snapshot of what the auto/moto or boat attestation screen shows: the selectable
 * vehicles or boats, plus the title, question and empty-list texts.
 */
package fr.gartania.digital.dorvavia.documents.attestations.automotobateau

import fr.gartania.digital.dorvavia.model.attestation.Bateau
import fr.gartania.digital.dorvavia.model.attestation.Vehicule

data class AttestationAutoMotoBateauState(
    val contracts:List<Vehicule>,
    val bateaux:List<Bateau>,
    val title:String,
    val question:String,
    val itemAbsent:String,
    )
