/*
 * Groups thirteen nullable document fields into one immutable value, keeping the dates as plain
 * strings and nesting the seasonal rental address as its own type.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest

/**
 * Every field defaults to null except codeLangueAttestation, which defaults to "FRANCAIS" when
 * omitted, although an explicit null is still accepted.
 */
data class InformationsDocument(
    val codeCanalEditique: String? = null,
    val codeNatureDeplacement: String? = null,
    val codePays: String? = null,
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val exercice: String? = null,
    val identifiantTechniquePP: String? = null,
    val cleProduit: String? = null,
    val adresseLieuLocationSaisonniere: AdresseLieuLocationSaisonniere? = null,
    val identifiantCouverture: String? = null,
    val codeLangueAttestation: String? = "FRANCAIS",
    val codeAttestation: String? = null,
    val typeAttestation: String? = null
)
