/*
 * Delivery address in which only the second address line may be null.
 */
package fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.rest

data class AdresseLivraison(
    val adresseLigne1: String,
    val adresseLigne2: String?,
    val codePostal: String,
    val commune: String
)
