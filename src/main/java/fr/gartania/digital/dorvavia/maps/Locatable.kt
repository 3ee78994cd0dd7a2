/*
 * Exposes an object's map position, or null when it has none.
 */
package fr.gartania.digital.dorvavia.maps

import com.google.android.gms.maps.model.LatLng

interface Locatable {
    val coordinates: LatLng?
}
