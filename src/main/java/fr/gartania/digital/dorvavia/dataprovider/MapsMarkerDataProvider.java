/*
 * Defines how a map screen gets markable items: init sets the context, the filter state and the
 * listener that receives each area fetch as an array, while fetchMyData reports a single item to a
 * listener passed with that call.
 */
package fr.gartania.digital.dorvavia.dataprovider;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.model.MapsMarkable;

public interface MapsMarkerDataProvider<T extends MapsMarkable> {

    interface OnFetchMarkersResponseListener<T> {
        void onResponse(T[] response);
    }

    interface OnFetchMyMarkerResponseListener<T> {
        void onResponse(T response);
    }

    /**
     * Filters are addressed by index, each with an id used for fetching and a name used for
     * display, plus the index currently selected.
     */
    interface MapsMarkerFilterProvider {
        int getFilterCount();
        String filterIdAtIndex(int index);
        String filterDisplayNameAtIndex(int index);
        int getSelectedFilterIndex();
    }

    void fetchDataForCoordinates(LatLng coordinates, String filter);

    void fetchMyData(LatLng coordinates, OnFetchMyMarkerResponseListener<T> listener);

    MapsMarkerFilterProvider getFilterProvider();

    void refetchDataWithFilter(String filter);

    MapsMarkerDataProvider<T> init(Context context, String selectedFilter, boolean filterEnabled, OnFetchMarkersResponseListener<T> onFetchMarkersResponseListener);
    BitmapDescriptor markerIconForData(T element, boolean active, Context context);
}
