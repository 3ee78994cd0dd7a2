/*
 * Holds one kind of travel as a code paired with its display label.
 */
package fr.gartania.digital.dorvavia.model.attestation

data class NaturesDeplacement(
    val codeNatureDeplacement: String,
    val libelleNatureDeplacement: String
)
