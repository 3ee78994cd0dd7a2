/*
 * Contract for objects drawn as map markers: each returns an int marker resource from the
 * selection state, an optional filter id and a Context.
 */
package fr.gartania.digital.dorvavia.model;

import android.content.Context;

public interface MapsMarkable {

    public int getMarkerDrawableId(boolean selected, Context context);
    public int getMarkerDrawableId(boolean selected, String filterId, Context context);
}
