/*
 * Gets a one-shot device position for a caller and hands it back as latitude and longitude through
 * CurrentLocationCompleteHandler. It first tries a recent cached fix, then the last-known fix of
 * each enabled provider, and otherwise listens for live updates. It also checks and requests
 * fine-location permission and offers to open location settings when GPS is off; the request codes
 * are public so the activity can match the results. The pending handler field and a request
 * counter make each request complete at most once, and a timed request does nothing at expiry if a
 * newer request has started.
 */
package fr.gartania.digital.dorvavia.services;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;

import java.util.Date;
import java.util.List;

public class CurrentLocationService implements LocationListener {
    /**
     * Times are in milliseconds and accuracies in metres. The preferred pair (2 min, 150 m) lets a
     * fix be accepted at once; the looser max pair (10 min, 500 m) is applied only when a timed
     * request expires.
     */
    private static final int LOCATION_MAX_AVAILABILITY_DURATION = 10 * 60 * 1000; // 10min
    private static final int LOCATION_PREFERRED_AVAILABILITY_DURATION = 2 * 60 * 1000; // 2min
    private static final int LOCATION_MAX_TARGETED_ACCURACY = 500;
    private static final int LOCATION_PREFERRED_TARGETED_ACCURACY = 150;

    /**
     * Request codes the activity should compare in onRequestPermissionsResult and
     * onActivityResult.
     */
    public static final int PERMISSIONS_REQUEST_TO_ACCESS_LOCATION = 11;
    public static final int REQUEST_TO_ENABLE_LOCATION_SERVICE = 12;

    public interface CurrentLocationCompleteHandler {
        void onLocationComplete(Double latitude, Double longitude);
    }

    private List<String> providers;
    /**
     * Best fix seen so far, kept across requests as a cache; a completion with no location resets
     * it to null.
     */
    private Location currentLocation;
    private Activity activity;
    private LocationManager locationManager;
    /**
     * Handler of the request in progress; null means nothing is pending, so late fixes or timers
     * complete nothing.
     */
    private CurrentLocationCompleteHandler then;
    /**
     * Increased on every request so a timer can tell whether its own request is still the latest.
     */
    private int requestId;

    public CurrentLocationService(Activity activity) {
        super();
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasPermissionsToAccessLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsToAccessLocation() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_TO_ACCESS_LOCATION);
    }

    /**
     * Only the GPS provider is checked; any exception is logged and reported as disabled.
     */
    public boolean locationServiceIsEnabled() {
        try {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return gpsEnabled;
        } catch (Exception ex) {
            Log.w("MAIF", ex.getMessage());
        }
        return false;
    }

    public void requestToEnableLocationService() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.DialogTheme);
        dialog.setTitle(R.string.maps_enable_gps_popup_title);
        dialog.setMessage(R.string.maps_enable_gps_popup_message);
        dialog.setPositiveButton(R.string.maps_enable_gps_popup_ok, (paramDialogInterface, paramInt) -> {
            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivityForResult(myIntent, REQUEST_TO_ENABLE_LOCATION_SERVICE);
        });
        dialog.setNegativeButton(R.string.maps_enable_gps_popup_nok, (paramDialogInterface, paramInt) -> {
            //do nothing
        });
        // The dialog cannot be dismissed without choosing one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Same as the untimed request, but when the timeout ends it settles with the looser limits.
     * For example, with timeout 5000 and a stored fix 3 minutes old at 300 m, the caller receives
     * it after 5 s, whereas a fix 12 minutes old gives null.
     */
    public void getCurrentLocation(long timeout, CurrentLocationCompleteHandler then) {
        this.getCurrentLocation(then);
        final int id = this.requestId;
        new Handler().postDelayed(() -> {
            if (id != this.requestId) {
                return;
            }
            // Updates stop at expiry even if nothing is pending, and if the handler already fired
            // the completion below returns without effect.
            locationManager.removeUpdates(this);
            if (this.currentLocation != null &&
                    (new Date().getTime() - this.currentLocation.getTime() < LOCATION_MAX_AVAILABILITY_DURATION) &&
                    (this.currentLocation.getAccuracy() < LOCATION_MAX_TARGETED_ACCURACY)) {
                consumeCurrentLocationCompleteHandlerWithLocation(this.currentLocation);
            } else {
                consumeCurrentLocationCompleteHandlerWithLocation(null);
            }
        }, timeout);
    }

    /**
     * With no timeout, a request with no usable cached or last-known fix waits for a live fix
     * under 150 m.
     */
    public void getCurrentLocation(CurrentLocationCompleteHandler then) {
        this.requestId++;
        this.then = then;
        // A cached fix under 2 minutes old and under 150 m is delivered synchronously, before this
        // method returns.
        if (this.currentLocation != null &&
                (new Date().getTime() - this.currentLocation.getTime() < LOCATION_PREFERRED_AVAILABILITY_DURATION) &&
                (this.currentLocation.getAccuracy() < LOCATION_PREFERRED_TARGETED_ACCURACY)) {
            consumeCurrentLocationCompleteHandlerWithLocation(this.currentLocation);
        } else {
            this.providers = locationManager.getProviders(true);
            try {
                for (String provider : providers) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    // A last-known fix is taken at once when nothing is cached, whatever its age;
                    // otherwise it must be more accurate than the cache and under 2 minutes old.
                    // Earlier providers in the loop are already registered, which is why updates
                    // are removed first.
                    if (l != null &&
                            (this.currentLocation == null ||
                                    (l.getAccuracy() < this.currentLocation.getAccuracy() &&
                                            (new Date().getTime() - l.getTime() < LOCATION_PREFERRED_AVAILABILITY_DURATION)))) {
                        locationManager.removeUpdates(this);
                        consumeCurrentLocationCompleteHandlerWithLocation(l);
                        return;
                    }
                    // Zero minimum time and distance, so every fix from the provider reaches
                    // onLocationChanged.
                    locationManager.requestLocationUpdates(provider, 0, 0, this);
                }
            } catch (SecurityException exception) {
                consumeCurrentLocationCompleteHandlerWithLocation(null);
            }
        }
    }

    /**
     * Takes and clears the pending handler before calling it, so a second completion for the same
     * request does nothing and does not touch the cache.
     */
    private void consumeCurrentLocationCompleteHandlerWithLocation(Location l) {
        CurrentLocationCompleteHandler handler = this.then;
        this.then = null;
        if (handler == null) {
            return;
        }
        this.currentLocation = l;
        if (l == null) {
            handler.onLocationComplete(null, null);
        } else {
            LatLng latLng = new LatLng(l.getLatitude(), l.getLongitude());
            handler.onLocationComplete(latLng.latitude, latLng.longitude);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only fixes more accurate than the stored one are kept, unless the stored one is over 2
        // minutes old. Listening stops only below 150 m; until then the timeout path decides.
        if (location != null && (this.currentLocation == null || location.getAccuracy() < this.currentLocation.getAccuracy()
                || new Date().getTime() - this.currentLocation.getTime() >= LOCATION_PREFERRED_AVAILABILITY_DURATION)) {
            this.currentLocation = location;
            if (location.getAccuracy() < LOCATION_PREFERRED_TARGETED_ACCURACY) {
                locationManager.removeUpdates(this);
                consumeCurrentLocationCompleteHandlerWithLocation(location);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extra) {
        // do nothing
    }

    @Override
    public void onProviderEnabled(String provider) {
        // do nothing
    }

    @Override
    public void onProviderDisabled(String provider) {
        // do nothing
    }

    /**
     * Unregisters this listener from all providers; pending handlers are left uncalled.
     */
    public void deinit() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

}
