/*
 * Groups beneficiaries, a trip-nature code, a country code and a date range, all as strings.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

data class AttestationAssistanceBody(
        val beneficiaires: List<Beneficiaire>,
        val codeNatureDeplacement: String,
        val codePays: String,
        val dateDebut: String,
        val dateFin: String,
        val codeCanalEnvoi: String = AttestationCanal.DOWNLOAD.code
)
