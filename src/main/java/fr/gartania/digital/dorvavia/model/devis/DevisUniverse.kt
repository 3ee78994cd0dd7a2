/*
 * Pairs an Int name with a count that stays reassignable after construction.
 */
package fr.gartania.digital.dorvavia.model.devis

class DevisUniverse(
    val name: Int,
    var count: Int,
)
