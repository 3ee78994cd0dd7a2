/*
 * Identifies a risk by codeProduit and numeroRisque, both optional integers.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

import java.io.Serializable

data class IdentificationRisque(
    val codeProduit: Int? = null,
    val numeroRisque: Int? = null
): Serializable
