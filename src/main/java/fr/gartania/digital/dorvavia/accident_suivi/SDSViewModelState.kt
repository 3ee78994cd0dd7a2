/*
 * Outcome flags of the view model's requests; each starts false.
 */
package fr.gartania.digital.dorvavia.accident_suivi

data class SDSViewModelState(
    val sdsApiError : Boolean = false,
    val sdsEmptyList : Boolean = false,
    val sdsApiSucces: Boolean = false
)
