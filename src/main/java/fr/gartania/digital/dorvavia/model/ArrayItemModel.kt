/*
 * Holds one row's two nullable column texts, left and right.
 */
package fr.gartania.digital.dorvavia.model

data class ArrayItemModel(
        var leftColumn: String? = null,
        var rightColumn: String? = null
)
