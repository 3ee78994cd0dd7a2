/*
 * Wraps one beneficiary's identifier for the attestation request bodies' beneficiary lists.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

import java.io.Serializable

data class BeneficiaireToSend(
    val identifiantPersonnePhysique: String
) : Serializable
