/*
 * Wraps one identifier string; lists of it name beneficiaries in the attestation classes.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

data class Beneficiaire(
        val identifiantTechniquePP: String
)
