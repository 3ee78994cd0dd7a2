/*
 * Builds a version-2 attestation request in place on the shared AppData singleton. initAttestation
 * sets up a fresh AttestationV2 with an empty body. The add functions then overwrite one body
 * section each: specific data, risk identification or the beneficiary list. getAttestation returns
 * the assembled object, and getPrenomNomFromIdentifiantTechniquePP reads the stored beneficiary id
 * back to build a display name.
 */
package fr.gartania.digital.dorvavia.documents.attestations.repository

import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest.AdresseLieuLocationSaisonniere
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.AttestationV2
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.AttestationV2Body
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.Beneficiaire
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.DonneesSpecifiques
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.IdentificationRisque
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.TypeAttestationV2
import fr.gartania.digital.dorvavia.utils.AppData

  internal fun AttestationRepository.addDonneesSpecifiquesCotisation(
    type: TypeAttestationV2,
    anneeExercice: Int,
  ) {
    // Replaces any earlier specific data. The first three positions are the stay dates and
    // address, which the seasonal variant fills, so they are null here; the fifth argument carries
    // anneeExercice.
    AppData.getInstance().attestation.attestationBody.donneesSpecifiques =
      DonneesSpecifiques(
        null,
        null,
        null,
        type,
        anneeExercice,
      )
  }

  internal fun AttestationRepository.addDonneesSpecifiquesSaisonniere(
    dateDebutSejour: String,
    dateFinSejour: String,
    type: TypeAttestationV2,
    adresseLigne1: String,
    adresseLigne2: String,
    codePostal: String?,
    codePostalEtranger: String?,
    commune: String,
    codePays: String,
  ) {
    val adresse =
      AdresseLieuLocationSaisonniere(
        adresseLigne1 = adresseLigne1,
        adresseLigne2 = adresseLigne2,
        adresseLigne3 = null,
        adresseLigne4 = null,
        codePays = codePays,
        codePostal = codePostal,
        codePostalEtranger = codePostalEtranger,
        commune = commune,
      )
    // Passes only four arguments, so the fifth constructor parameter (the exercise year in the
    // contribution variant) takes its default.
    AppData.getInstance().attestation.attestationBody.donneesSpecifiques =
      DonneesSpecifiques(
        dateDebutSejour,
        dateFinSejour,
        adresse,
        type,
      )
  }

  internal fun AttestationRepository.addIdentificationRisque(
    codeProduit: Int,
    numeroRisque: Int,
  ) {
    AppData.getInstance().attestation.attestationBody.identificationRisque =
      IdentificationRisque(
        codeProduit = codeProduit,
        numeroRisque = numeroRisque,
      )
  }

  /**
   * The id comes from the body under construction, not from codeAttestation, so addBeneficiaire
   * must have run first and the list for codeAttestation must contain that id.
   */
  internal fun AttestationRepository.getPrenomNomFromIdentifiantTechniquePP(codeAttestation: CodeAttestation): String {
    val beneficiaireIdPP =
      getFirstBeneficiaire()
    val beneficiaire = getBeneficiairesForAttestation(codeAttestation)?.firstOrNull { it.identifiantPersonnePhysique == beneficiaireIdPP }
    return "${beneficiaire!!.prenom} ${beneficiaire.nom}"
  }

  internal fun AttestationRepository.addBeneficiaire(identifiantPersonnePhysique: String) {
    // Replaces the whole list with a single entry, which getFirstBeneficiaire then reads back.
    AppData.getInstance().attestation.attestationBody.beneficiaires =
      mutableListOf(
        Beneficiaire(
          identifiantPersonnePhysique = identifiantPersonnePhysique,
        ),
      )
  }

  internal fun AttestationRepository.getAttestation(): AttestationV2 = AppData.getInstance().attestation

  /**
   * This is a plain private function, not an extension; it reads index 0 of the beneficiary list,
   * so that list needs at least one entry.
   */
  private fun getFirstBeneficiaire(): String =
    AppData
      .getInstance()
      .attestation.attestationBody.beneficiaires
      ?.get(0)
      ?.identifiantPersonnePhysique!!

  /**
   * Calling this drops everything the add functions set on the previous body, so call it before
   * them.
   */
  internal fun AttestationRepository.initAttestation(codeAttestation: CodeAttestation) {
    AppData.getInstance().attestation =
      AttestationV2(
        codeAttestation = codeAttestation,
        AttestationV2Body(),
      )
  }
