/*
 * Immutable paging metadata (number, size, totalElements, totalPages); without annotations, Gson
 * matches these exact field names.
 */
package fr.gartania.digital.dorvavia.model.timeline

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class TimelinePagination(
    val number: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int,
) : Serializable
