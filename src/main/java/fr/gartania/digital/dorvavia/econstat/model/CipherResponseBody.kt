/*
 * Response payload carrying a single non-null string field named data.
 */
package fr.gartania.digital.dorvavia.econstat.model

data class CipherResponseBody(val data: String)
