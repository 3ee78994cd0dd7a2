/*
 * Request payload that pairs required callback URLs, a source label and an interface version with
 * nullable insured-person and vehicle details.
 */
package fr.gartania.digital.dorvavia.econstat.model

data class CipherRequestBody(
    val callbackSuccessUrl: String,
    val callbackErrorUrl: String?,
    val libelleApplicationSource: String,
    val interfaceOutVersion: String,
    val nomAssure:String?,
    val prenomAssure: String?,
    val immatriculationVehicule: String?,
    val codePostalAssure: String?,
    val emailAssure: String?,
    val telephoneAssure: String?,
    val referenceSocietaire: String?
)
