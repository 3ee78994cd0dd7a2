/*
 * Request payload sending one non-null string in a data field.
 */
package fr.gartania.digital.dorvavia.econstat.model

data class DecipherRequestBody(val data: String)
