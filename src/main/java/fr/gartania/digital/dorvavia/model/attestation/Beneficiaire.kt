/*
 * Holds a covered person's identity and a selection flag.
 */
package fr.gartania.digital.dorvavia.model.attestation

import java.io.Serializable

data class Beneficiaire(
        val identifiantPersonnePhysique: String,
        val nom: String?,
        val prenom: String?,
        val dateNaissance: String?) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false
}
