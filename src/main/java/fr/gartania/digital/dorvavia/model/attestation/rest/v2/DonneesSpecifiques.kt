/*
 * Carries read-only, optional stay dates, rental address, attestation type and anneeExercice, each
 * defaulting to null.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest.v2

import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLieuLocationSaisonniere
import java.io.Serializable

data class DonneesSpecifiques(
    val dateDebutSejour: String? = null,
    val dateFinSejour: String? = null,
    val adresseLieuLocationSaisonniere: AdresseLieuLocationSaisonniere? = null,
    val type: TypeAttestationV2? = null,
    val anneeExercice: Int? = null,
    val codeLangueAttestation: String = "FRANCAIS"
): Serializable
