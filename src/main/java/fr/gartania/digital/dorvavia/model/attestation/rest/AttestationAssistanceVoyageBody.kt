/*
 * Holds the beneficiaires list with optional stay dates, codeNatureDeplacement and codePays as
 * strings, in a Serializable body.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

import java.io.Serializable

/**
 * Only codeCanalEditique is mutable, so the channel can be changed after construction;
 * codeLangueAttestation is fixed at construction, defaulting to "01".
 */
data class AttestationAssistanceVoyageBody(
    val beneficiaires: List<BeneficiaireToSend>,
    var codeCanalEditique: String =  AttestationCanal.DOWNLOAD.code,
    val dateDebutSejour: String? = null,
    val dateFinSejour: String? = null,
    val codeNatureDeplacement: String? = null,
    val codePays: String? = null,
    val codeLangueAttestation : String = "01"
    ) : Serializable
