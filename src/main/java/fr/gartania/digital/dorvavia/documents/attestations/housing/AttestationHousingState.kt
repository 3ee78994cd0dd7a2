/*
 * Immutable snapshot of the housing selection screen: candidate contracts plus the texts shown
 * around them.
 */
package fr.gartania.digital.dorvavia.documents.attestations.housing

import fr.gartania.digital.dorvavia.model.attestation.LieuxAssure

data class AttestationHousingState(
    val contracts: List<LieuxAssure>?,
    val title: String,
    val subtitle: String? = null,
    val question: String,
    val itemAbsent: String
)
