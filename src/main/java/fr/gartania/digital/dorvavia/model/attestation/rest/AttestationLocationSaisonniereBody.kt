package fr.gartania.digital.dorvavia.model.attestation.rest

import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLieuLocationSaisonniere
import java.io.Serializable

/*
  Body à envoyer dans l'appel pour générer une attestation de location saisonnière
*/
data class AttestationLocationSaisonniereBody(
    val beneficiaires: List<BeneficiaireToSend>,
    var codeCanalEditique: String = AttestationCanal.DOWNLOAD.code,
    val dateDebutSejour: String?=null,
    val dateFinSejour: String?=null,
    val codeLangueAttestation: String = "01",
    val adresseLieuLocationSaisonniere: AdresseLieuLocationSaisonniere,
) : Serializable
