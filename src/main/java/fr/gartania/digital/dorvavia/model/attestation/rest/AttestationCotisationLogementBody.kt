/*
 * Fills its properties from plain constructor parameters, so they are not part of its constructor
 * signature.
 */
package fr.gartania.digital.dorvavia.model.attestation.rest

class AttestationCotisationLogementBody(
    identifiantTechniquePP: String,
    exercice: Int,
    codeCanalEnvoi: String = AttestationCanal.DOWNLOAD.code
) {
    /**
     * Wraps the single identifiantTechniquePP in a one-element beneficiaires list.
     */
    val beneficiaires: List<BeneficiaireToSend> = listOf(BeneficiaireToSend(identifiantTechniquePP))
    val anneeExercice: Int = exercice
    /**
     * Takes codeCanalEnvoi under the name codeCanalEditique and stays mutable.
     */
    var codeCanalEditique: String = codeCanalEnvoi
}
