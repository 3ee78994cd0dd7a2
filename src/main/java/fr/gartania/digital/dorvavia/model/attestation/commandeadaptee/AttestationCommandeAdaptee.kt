/*
 * Describes an orderable document with its codes, label, id and the formats offered.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee

data class AttestationCommandeAdaptee(
    val codeDocument: String,
    val codeTypeDocument: String,
    val formats: List<Format>,
    val id: String,
    val libelleDocument: String
)
