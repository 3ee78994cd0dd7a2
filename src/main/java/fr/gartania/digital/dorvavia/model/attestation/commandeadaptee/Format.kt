/*
 * One format choice for a document, as a code with its label.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee

data class Format(
    val code: String,
    val libelle: String
)
