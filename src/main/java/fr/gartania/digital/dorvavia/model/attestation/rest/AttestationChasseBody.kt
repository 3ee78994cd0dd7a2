/*
 * Serializable body for one beneficiaire over a required dateDebut–dateFin range.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

import java.io.Serializable

/**
 * Nullable flags and codePays default to false and 0, so leaving them out is not the same as
 * passing null.
 */
data class AttestationChasseBody(
    val dateDebut: String,
    val dateFin: String,
    val chasseEtranger: Boolean? = false,
    val chasseAccompagnee: Boolean? = false,
    val codePays: Int? = 0,
    var codeCanalEditique: String =  AttestationCanal.DOWNLOAD.code,
    val beneficiaire: BeneficiaireToSend
) : Serializable
