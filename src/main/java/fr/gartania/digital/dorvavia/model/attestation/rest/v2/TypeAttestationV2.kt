/*
 * Lists the attestation types; each one's value string matches its constant name.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

enum class TypeAttestationV2(val value: String) {
    SAISONNIERE("SAISONNIERE"),
    COTISATION("COTISATION"),
    UNKNOWN("UNKNOWN")
}
