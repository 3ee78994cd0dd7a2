/*
 * Immutable screen state for the attestations list: the loaded attestations and three display
 * flags, which default to empty and false.
 */
package fr.gartania.digital.dorvavia.documents.attestations

import androidx.compose.runtime.internal.StabilityInferred
import fr.gartania.digital.dorvavia.model.attestation.Attestation

@StabilityInferred(parameters = 0)
data class AttestationsState(
  val attestationList: List<Attestation> = emptyList(),
  val showLoader: Boolean = false,
  val showNoDocument: Boolean = false,
  val showMaifPhone: Boolean = false
)
