/*
 * Pairs a coverage identifier with a beneficiary list that, unlike AttestationAssistanceBody's,
 * may be null.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

data class RisqueCouvert(
        val beneficiaires: List<Beneficiaire>?,
        val identifiantCouverture: String
)
