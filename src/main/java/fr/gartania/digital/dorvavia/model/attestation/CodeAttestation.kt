/*
 * Attestation kinds produced by Attestation's code lookup, with UNKNOWN for unmatched codes.
 */
package fr.gartania.digital.dorvavia.model.attestation

enum class CodeAttestation {
    ASSISTANCE,
    SCOLAIRE,
    CHASSE,
    LOGEMENT,
    CIVILE,
    AUTO_MOTO,
    BATEAU,
    COTISATION,
    LOCATION_SAISONNIERE,
    UNKNOWN;

    companion object {
        const val CODE_LIEU_PROPRIETE = "19"
    }
}
