/*
 * Maps each edition channel to the string code that the body classes put in codeCanalEditique.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

enum class AttestationCanal(val code: String) {
    DOWNLOAD("1"), COURRIER_POSTAL("2"), EMAIL("3")
}
