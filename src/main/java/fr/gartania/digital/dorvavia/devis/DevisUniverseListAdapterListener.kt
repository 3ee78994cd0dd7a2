/*
 * Callback through which the adapter reports the integer code of a tapped universe row.
 */
package fr.gartania.digital.dorvavia.devis

interface DevisUniverseListAdapterListener {
    fun onDevisUniverseSelected(universe: Int)
}
