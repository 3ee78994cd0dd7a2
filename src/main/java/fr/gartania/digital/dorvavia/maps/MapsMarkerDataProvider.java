package fr.gartania.digital.dorvavia.maps;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.model.MapsMarkable;

/**
 * Interface permettant de mettre à jour les marqueurs sur un maps quelconque
 * (sinistre ou réparateur).
 *
 * @param <T> Le modèle dont les infos sont à afficher sur la map.
 */
public interface MapsMarkerDataProvider<T extends MapsMarkable> {

    /**
     * Action permettant de positionner l'acteur par rapport aux marqueurs surchargés
     * (réparateurs ou sinistre actuel).
     */
    void fetchDataForCoordinates(LatLng coordinates, String reason);

    /**
     * Action permettant de recharger les données pour le filtre spécifié.
     *
     * @param reason le filtre avec lequel relancer la requête. La signification de cette valeur
     *               dépend de la classe surchargée.
     */
    void refetchDataWithFilter(String reason);

    /**
     * Fonction pour mettre à jour les paramètres de l'interface.
     *
     * @param reason         une raison quelconque pour mettre à jour les marqueurs au départ.
     *                       L'interprétation de la valeur est réalisée par la classe surchargée.
     * @param isFilterActive indique si la fonctionnalité de filtre est active.
     * @param listener       le listener à appeler (timeouts, résultats, etc.)
     * @return l'instance this pour pouvoir chaîner les instructions
     */
    MapsMarkerDataProvider<T> init(Context context, String reason, boolean isFilterActive, OnFetchMarkersResponseListener<T> listener);

    /**
     * Interface pour la gestion du listener de récupération des marqueurs.
     */
    interface OnFetchMarkersResponseListener<T> {
        /**
         * Receives the markers found for the last request, typed with the provider's model.
         */
        void onResponse(T[] markers);
    }

    /**
     * Returns the filter provider associated with the marker data.
     */
    MapsMarkerFilterProvider getFilterProvider();

    /**
     * Fetches the marker tied to the given customer position and reports it through the listener.
     */
    void fetchMyData(LatLng customer, OnFetchMyMarkerResponseListener<T> listener);


    /**
     * @param item       Le réparateur ou le sinistre associé au marqueur.
     * @param isSelected État de sélection de l'utilisateur.
     * @return bitmap descriptor de l'icône du marqueur.
     */
    BitmapDescriptor markerIconForData(T item, boolean isSelected, Context context);

    /**
     * Single-marker counterpart of OnFetchMarkersResponseListener, used by fetchMyData.
     */
    interface OnFetchMyMarkerResponseListener<T> {
        void onResponse(T marker);
    }

    /**
     * filterIdAtIndex and filterDisplayNameAtIndex take the same display index, so a filter id and
     * its label are paired by position.
     */
    interface MapsMarkerFilterProvider {

        /**
         * Indicates how many filters are available
         */
        int getFilterCount();

        /**
         * Indicates which filter is currently selected
         */
        int getSelectedFilterIndex();

        /**
         * Indicates the id of the filter at the given displayIndex
         */
        String filterIdAtIndex(int displayIndex);

        /**
         * Indicates the name to display for the given index
         */
        String filterDisplayNameAtIndex(int displayIndex);
    }
}
