/*
 * Carries an optional email and address, an attestation code, trip nature and country codes, and
 * dates already formatted as text; Serializable allows Java serialization.
 */
package fr.gartania.digital.dorvavia.documents.attestations.assistance

import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import java.io.Serializable

data class AssistanceBodyInfos(
        val email: String? = null,
        val address: String? = null,
        val codeAttestation: CodeAttestation,
        val codeNaturesDeplacement: String,
        val codePays: String,
        val dateDebutFormatted: String,
        val dateFinFormatted: String
) : Serializable
