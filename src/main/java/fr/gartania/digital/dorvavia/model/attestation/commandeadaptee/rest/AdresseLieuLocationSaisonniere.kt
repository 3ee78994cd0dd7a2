/*
 * Holds a seasonal-rental address as a data class, so two instances with the same field values are
 * equal.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest

/**
 * Only lines three and four and both postcodes may be null; the two postcodes default to null, so
 * neither needs to be passed.
 */
data class AdresseLieuLocationSaisonniere(
    val adresseLigne1: String,
    val adresseLigne2: String,
    val adresseLigne3: String?,
    val adresseLigne4: String?,
    val codePays: String,
    val codePostal: String? = null,
    val codePostalEtranger: String? = null,
    val commune: String,
)
