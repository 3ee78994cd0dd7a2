/*
 * Nullable choice, cause, amount and date, plus an error flag and message.
 */
package fr.gartania.digital.dorvavia.home.covid

data class CovidRestitResponse(
    var choix: Int?,
    var cause: CovidCauseResponse?,
    var montant: Float?,
    var dateChoix: String?,
    var isError: Boolean?,
    var error: String?
)
