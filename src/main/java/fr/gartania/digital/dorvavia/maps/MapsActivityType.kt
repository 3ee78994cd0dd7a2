/*
 * Four map screen modes; one is passed into each delegation panel's arguments.
 */
package fr.gartania.digital.dorvavia.maps

enum class MapsActivityType {
    REPAIRER,
    GLAZING,
    DELEGATION,
    BEV_REPAIRER
}
