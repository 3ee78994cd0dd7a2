/*
 * Three flags, all false by default: API error, empty list, success.
 */
package fr.gartania.digital.dorvavia.accident_suivi

data class AssuranceClickViewModelState (
    val assuranceClickApiError : Boolean = false,
    val assuranceClickEmptyList : Boolean = false,
    val assuranceClickApiSucces: Boolean = false
)
