/*
 * Maps the two choice names to the two-digit codes they stand for.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee

enum class MscEnum(val value: String) {
    DERNIER_NUMERO("01"),
    DERNIER_NUMERO_ET_LES_SUIVANTS("02")
}
