/*
 * Mutable data holder for a cause: nullable identifier, name and description.
 */
package fr.gartania.digital.dorvavia.home.covid

data class CovidCauseResponse(
    var identifiant: Int?,
    var nom: String?,
    var descriptif: String?
)
