package fr.gartania.digital.dorvavia.model.attestation.rest

/*
  Body à envoyer dans l'appel pour générer une attestation scolaire
*/
data class AttestationScolaireBody(
    val beneficiaires: List<BeneficiaireToSend>,
    var codeCanalEditique: String = AttestationCanal.DOWNLOAD.code
) {


}
