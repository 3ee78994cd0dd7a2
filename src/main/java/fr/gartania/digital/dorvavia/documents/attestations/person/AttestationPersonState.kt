/*
 * Holds everything the person-choice screen shows: the eligible beneficiaries, the title, an
 * optional subtitle, the question and the absent-person label.
 */
package fr.gartania.digital.dorvavia.documents.attestations.person

import androidx.compose.runtime.internal.StabilityInferred
import fr.gartania.digital.dorvavia.model.attestation.Beneficiaire

@StabilityInferred(parameters = 0)
data class AttestationPersonState(
    val beneficiaires : List<Beneficiaire>,
    val title: String,
    val subtitle: String = "",
    val question: String,
    val itemAbsent: String
)
