/*
 * Holds one page of Repairer results and its paging counters.
 */
package fr.gartania.digital.dorvavia.model

import fr.gartania.digital.dorvavia.maps.Repairer

/**
 * content may be null; every counter defaults to zero.
 */
data class FindRepairerResponse(
    val content: Array<Repairer>?,
    val number: Int = 0,
    val numberOfElements: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0
)
