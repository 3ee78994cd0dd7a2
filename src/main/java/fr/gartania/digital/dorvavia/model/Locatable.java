/*
 * Lets any model expose its map position as a LatLng, whatever fields it stores.
 */
package fr.gartania.digital.dorvavia.model;

import com.google.android.gms.maps.model.LatLng;

public interface Locatable {

    LatLng getCoordinates();
}
