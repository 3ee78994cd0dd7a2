package fr.gartania.digital.dorvavia.model.attestation.rest

/*
  Body à envoyer dans l'appel pour générer une attestation de logement
*/
data class AttestationLogementBody(
    val beneficiaires: List<BeneficiaireToSend>,
    var codeCanalEditique: String = AttestationCanal.DOWNLOAD.code
) {


}
