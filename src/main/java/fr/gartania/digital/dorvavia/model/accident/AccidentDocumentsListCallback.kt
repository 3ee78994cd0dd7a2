/*
 * Reports either the built list of clickable accident documents or a failure.
 */
package fr.gartania.digital.dorvavia.model.accident

interface AccidentDocumentsListCallback {
    fun onServiceResponse(accidentListDocuments: List<AccidentClickableDocument>)

    fun onServiceFailure()
}
