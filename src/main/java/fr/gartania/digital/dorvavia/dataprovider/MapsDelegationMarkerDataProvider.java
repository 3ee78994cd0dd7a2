/*
 * Supplies delegation markers for a map by asking MaifDelegationService for the delegations near
 * given coordinates and passing the resulting array to the listener stored by init. The
 * constructor runs init at once, which stores the context and listener, leaves the filter provider
 * null and sets the flag that the fetch, refetch and icon methods check. Each fetch remembers its
 * coordinates so that refetchDataWithFilter can repeat it. A failed area fetch is logged and, with
 * a live Activity context, also reported in an alert.
 */
package fr.gartania.digital.dorvavia.dataprovider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.model.Delegation;
import fr.gartania.digital.dorvavia.service.MaifDelegationService;
import fr.gartania.digital.dorvavia.utils.Util;

public class MapsDelegationMarkerDataProvider implements MapsMarkerDataProvider<Delegation> {
    private final String DIALOG_TITLE = "Maif";
    private final String DIALOG_OK_BUTTON_TITLE = "OK";

    private Context context;
    private OnFetchMarkersResponseListener onFetchMarkersResponseListener;

    /**
     * Written by every fetchDataForCoordinates call, even before the initialized check;
     * refetchDataWithFilter reuses it and does nothing while it is null.
     */
    private LatLng lastFetchedCoordinates;

    private boolean initialized = false;

    private MapsMarkerFilterProvider filterProvider;

    /**
     * Passes no selected filter and a disabled filter, since init uses neither for delegations.
     */
    public MapsDelegationMarkerDataProvider(Context context, OnFetchMarkersResponseListener onFetchMarkersResponseListener) {
        this.init(context, null, false, onFetchMarkersResponseListener);
    }

    @Override
    public void fetchDataForCoordinates(LatLng coordinates, String filter) {
        lastFetchedCoordinates = coordinates;
        if(!initialized)return;

        MaifDelegationService delegationService = new MaifDelegationService();
        delegationService.fetchDelegationsForCoordinates(context, coordinates, new MaifDelegationService.OnFetchDelegationResponseListener() {
            @Override
            public void onErrorResponse(Throwable t) {
                Log.d("MAIF", t.getMessage() + "");
                // An alert needs a running Activity, so with any other context, or an Activity
                // that is finishing, the error is only logged.
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;


                AlertDialog.Builder dialog_box = new AlertDialog.Builder(context, R.style.DialogTheme);
                dialog_box.setTitle(DIALOG_TITLE);
                dialog_box.setPositiveButton(DIALOG_OK_BUTTON_TITLE, (dialog, which) -> {
                    dialog.dismiss();
                });

                // The message tells a lost connection apart from other failures by checking
                // Util.hasNetwork when the error arrives.
                if (!Util.hasNetwork(context))
                    dialog_box.setMessage(R.string.no_network_message);
                else
                    dialog_box.setMessage(R.string.network_error_message);
                // Back presses and outside taps do not close the alert; only the OK button
                // dismisses it.
                dialog_box.setCancelable(false);
                dialog_box.create().show();
            }

            @Override
            public void onResponse(Delegation[] delegations) {
                onFetchMarkersResponseListener.onResponse(delegations);
            }
        });
    }

    @Override
    public MapsMarkerFilterProvider getFilterProvider() {
        return  filterProvider;
    }

    @Override
    public void refetchDataWithFilter(String filter) {
        if(!initialized || lastFetchedCoordinates == null) return;
        fetchDataForCoordinates(lastFetchedCoordinates, filter);
    }

    @Override
    public MapsDelegationMarkerDataProvider init(Context context, String selectedFilter, boolean filterEnabled, OnFetchMarkersResponseListener onFetchMarkersResponseListener) {
        // The filter provider is reset to null, so getFilterProvider returns null for delegations.
        this.filterProvider = null;
        this.context = context;
        this.onFetchMarkersResponseListener = onFetchMarkersResponseListener;
        this.initialized = true;
        return this;
    }

    @Override
    public BitmapDescriptor markerIconForData(Delegation delegation, boolean isSelected, Context context) {
        if(!initialized) return null;
        return BitmapDescriptorFactory.fromResource(delegation.getMarkerDrawableId(isSelected, context));
    }

    @Override
    public void fetchMyData(LatLng coordinates, OnFetchMyMarkerResponseListener<Delegation> listener) {
        MaifDelegationService delegationService = new MaifDelegationService();
        // The user's own delegation is requested with the context stored by init and handed
        // straight to the caller's listener.
        delegationService.fetchMyDelegation(this.context, new MaifDelegationService.OnFetchMyDelegationResponseListener() {
            @Override
            public void onResponse(Delegation delegation) {
                listener.onResponse(delegation);
            }

            @Override
            public void onErrorResponse(Throwable t) {
            }
        });
    }
}
