/*
 * Callback contract: either an AccidentCotisation result arrives, or the Throwable describing why
 * none did.
 */
package fr.gartania.digital.dorvavia.model.accident

interface AccidentImpactCotisationInterface {
    fun onSuccesResponse(accidentCotisation: AccidentCotisation)
    fun onFailureResponse(error: Throwable)
}
