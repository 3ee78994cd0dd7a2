/*
 * Lists edition types, each carrying its own name as its string value.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

enum class TypeEditionEnum(val value: String) {
    IMMEDIATE("IMMEDIATE"),
    EMAIL("EMAIL"),
    COURRIER("COURRIER"),
    UNKNOWN("UNKNOWN")
}
