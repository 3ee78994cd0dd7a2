/*
 * Supplies repairer markers for a map, optionally narrowed by an intervention-scope filter. init
 * builds a MaifRepairerService bound to the marker listener, so fetchDataForCoordinates only
 * starts a request and the results arrive through that service's callback. Two filter fields are
 * kept: filter is the fallback set by init and by refetchDataWithFilter, and selectedFilter is the
 * last one requested, which the filter provider and the icon choice read. The filter provider
 * lists an "all" entry at index 0, followed by one entry per scope. Errors are logged and, with a
 * live Activity context, shown in an alert.
 */
package fr.gartania.digital.dorvavia.dataprovider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.model.Repairer;
import fr.gartania.digital.dorvavia.service.MaifRepairerService;
import fr.gartania.digital.dorvavia.utils.Util;

public class MapsRepairerMarkerDataProvider implements MapsMarkerDataProvider<Repairer> {
    private Context context;
    /**
     * Fallback filter, taken from init and replaced on each refetch; it is used whenever a fetch
     * is given null.
     */
    private String filter;
    private MaifRepairerService repairerService;
    private MapsMarkerFilterProvider filterProvider;
    private boolean initialized = false;
    private LatLng lastFetchedCoordinates;
    /**
     * Last filter requested, possibly null; getSelectedFilterIndex and the marker icon both depend
     * on it.
     */
    private String selectedFilter;

    public MapsRepairerMarkerDataProvider(Context context, String selectedFilter, boolean filterEnabled, OnFetchMarkersResponseListener<Repairer> onFetchMarkersResponseListener) {
        this.init(context, selectedFilter, filterEnabled, onFetchMarkersResponseListener);
        // init does not store the context, so it is assigned here; fetches read this field, while
        // the filter provider and error alert use the context captured by init.
        this.context = context;
    }

    @Override
    public void fetchDataForCoordinates(LatLng coordinates, String filter) {
        this.lastFetchedCoordinates = coordinates;
        // Recorded even before the initialized check, so a null filter here makes the icon fall
        // back to the filter field.
        this.selectedFilter = filter;
        if(!initialized) return;
        // A null filter falls back to the last refetch filter, or to the one given at init.
        this.repairerService.fetchRepairersForCoordinates(this.context, coordinates, filter != null ? filter : this.filter, null);
    }

    @Override
    public void fetchMyData(LatLng coordinates, OnFetchMyMarkerResponseListener<Repairer> listener) {

    }

    @Override
    public MapsMarkerFilterProvider getFilterProvider() {
        return this.filterProvider;
    }

    @Override
    public void refetchDataWithFilter(String filter) {
        // There is nothing to repeat until a fetch has stored coordinates.
        if(!initialized || lastFetchedCoordinates == null) return;

        this.selectedFilter = filter;
        // Replacing the fallback too means a later fetch with a null filter keeps using this one.
        this.filter = filter;
        this.fetchDataForCoordinates(lastFetchedCoordinates, filter);
    }

    @Override
    public MapsRepairerMarkerDataProvider init(Context context, String filter, boolean filterEnabled, OnFetchMarkersResponseListener onFetchMarkersResponseListener) {
        this.filter = filter;
        this.selectedFilter = filter;

        this.filterProvider = new MapsMarkerFilterProvider() {
            @Override
            public int getFilterCount() {
                // The count is the number of scopes plus one for the "all" entry, so two scopes
                // would give 3. When filtering is disabled it is zero, and getSelectedFilterIndex
                // then finds no match and returns 0.
                if(initialized && filterEnabled) {
                    return Repairer.RepairerInterventionScope.values().length + 1;
                }
                return 0;
            }

            @Override
            public String filterIdAtIndex(int index) {
                // Index 0 and out-of-range indexes give a null id, which fetchDataForCoordinates
                // replaces with the last refetch filter or the init filter.
                if(index > 0 && index <= Repairer.RepairerInterventionScope.values().length) {
                    return Repairer.RepairerInterventionScope.values()[index - 1].getId();
                } else {
                    return null;
                }
            }

            @Override
            public String filterDisplayNameAtIndex(int index) {
                // Index 0 is the "all" entry, and any index i above it names scope values()[i -
                // 1].
                if(index == 0) {
                    return context.getResources().getString(R.string.maps_filter_all);
                } else if(index > 0 && index <= Repairer.RepairerInterventionScope.values().length) {
                    Repairer.RepairerInterventionScope scope = Repairer.RepairerInterventionScope.values()[index - 1];
                    // A scope not listed in this switch gets a null display name.
                    switch (scope) {
                        case REPAIRER:
                            return context.getResources().getString(R.string.maps_filter_repairer);
                        case GLAZING:
                            return context.getResources().getString(R.string.maps_filter_glazing);
                    }
                }
                return null;
            }

            @Override
            public int getSelectedFilterIndex() {
                if(selectedFilter == null) return 0;
                // Index 0 never matches because its id is null. A selected filter that matches no
                // scope id, or a count of zero, therefore yields 0, while selecting the first
                // scope's id returns 1.
                for(int i = 0; i < getFilterCount(); i++) {
                    if(selectedFilter.equals(filterIdAtIndex(i))) return i;
                }
                return 0;
            }
        };

        this.repairerService = new MaifRepairerService(new MaifRepairerService.OnFetchRepairerResponseListener() {
            @Override
            public void onResponse(Repairer[] Repairers) {
                // A null array, or a missing listener, is dropped without notice.
                if(onFetchMarkersResponseListener != null && Repairers != null)
                    onFetchMarkersResponseListener.onResponse(Repairers);
            }

            @Override
            public void onErrorResponse(Throwable t) {
                Log.d("MAIF", t.getMessage() + "");
                // Only a running Activity can host the alert; with any other context the error is
                // only logged.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;


                AlertDialog.Builder dialog_box = new AlertDialog.Builder(context, R.style.DialogTheme);
                dialog_box.setTitle("Maif");
                dialog_box.setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                });

                // The message depends on whether a network is available when the error arrives.
                if (!Util.hasNetwork(context))
                    dialog_box.setMessage(R.string.no_network_message);
                else
                    dialog_box.setMessage(R.string.network_error_message);
                dialog_box.setCancelable(false);
                dialog_box.create().show();
            }
        });

        // The flag is set last, after the service exists, so a guarded fetch never reaches a null
        // service.
        this.initialized = true;

        return this;
    }

    @Override
    public BitmapDescriptor markerIconForData(Repairer repairer, boolean isSelected, Context context) {
        if(!initialized) return null;
        // The icon depends on the current filter and falls back to the last refetch filter or the
        // init filter when none is selected.
        return BitmapDescriptorFactory.fromResource(repairer.getMarkerDrawableId(isSelected, selectedFilter != null ? selectedFilter : filter, context));
    }
}
