/*
 * Error payload with an optional code, a message and parameters.
 */
package fr.gartania.digital.dorvavia.documents.request_documents

data class RequestDocumentErrorResponse(val code: String?, val message: String, val params: List<Any>)
