/*
 * Holds one beneficiary's identifier, nom, prenom and dateNaissance as optional, mutable strings,
 * so dates stay unparsed text.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

import java.io.Serializable

data class Beneficiaire(
    var identifiantPersonnePhysique: String? = null,
    var nom: String? = null,
    var prenom: String? = null,
    var dateNaissance: String? = null
): Serializable
