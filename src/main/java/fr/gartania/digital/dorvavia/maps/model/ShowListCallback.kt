/*
 * The search fragment's host must implement this; the list button calls it.
 */
package fr.gartania.digital.dorvavia.maps.model

interface ShowListCallback {
    fun showListListener()
}
