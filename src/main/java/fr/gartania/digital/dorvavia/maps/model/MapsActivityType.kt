/*
 * Selects which list and data source ListFragment shows.
 */
package fr.gartania.digital.dorvavia.maps.model

enum class MapsActivityType {
    REPAIRER,
    GLAZING,
    DELEGATION,
    BEV_REPAIRER
}
