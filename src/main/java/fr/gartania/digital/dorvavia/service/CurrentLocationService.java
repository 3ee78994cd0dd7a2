/*
 * Finds the device's position for an Activity and hands it once, as a LatLng or null, to a
 * one-shot completion handler. A request stores the handler and first tries a recent, accurate
 * kept fix, then each enabled provider's last known fix, and otherwise registers this object for
 * updates. onLocationChanged keeps the best fix and completes early once it is precise enough,
 * while the optional timeout completes with whatever acceptable fix it finds. These paths share
 * the pending handler, the kept fix and a request counter, so whichever path completes first
 * consumes the handler and the others find nothing to call.
 */
package fr.gartania.digital.dorvavia.service;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
     * Accuracy limits in meters, as Location.getAccuracy reports them; a fix under 150 m ends a
     * request at once, and one under 500 m is still accepted when the timeout fires.
     */
    private static final int LOCATION_MAX_TARGETED_ACCURACY = 500;
    private static final int LOCATION_PREFERRED_TARGETED_ACCURACY = 150;
    /**
     * Age limits in ms: a fix under 2 min old counts as fresh, and the timeout accepts one up to
     * 10 min old.
     */
    private static final int LOCATION_MAX_AVAILABILITY_DURATION = 10 * 60 * 1000; // 10 min in ms
    private static final int LOCATION_PREFERRED_AVAILABILITY_DURATION = 120 * 1000; // 2 min in ms

    /**
     * Request codes the host Activity matches in its permission-result and activity-result
     * callbacks.
     */
    public static final int PERMISSIONS_REQUEST_TO_ACCESS_LOCATION = 11;
    public static final int REQUEST_TO_ENABLE_LOCATION_SERVICE = 12;

    public interface CurrentLocationCompleteHandler {
        public void onLocationComplete(LatLng currentLocation);
    }

    private Activity activity;

    private Location currentLocation;
    /**
     * Pending completion handler; each request sets it and consuming clears it, so it fires at
     * most once.
     */
    private CurrentLocationCompleteHandler then;
    /**
     * Incremented by each request, so a timeout scheduled for an older request sees a different id
     * and does nothing.
     */
    private int requestId;

    private LocationManager locationManager;
    private List<String> providers;

    public CurrentLocationService(Activity activity) {
        this.activity = activity;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Clears the handler before calling it, so a later fix or timeout finds null and returns; the
     * given location, even null, becomes the kept fix.
     */
    private void consumeCurrentLocationCompleteHandlerWithLocation(Location location) {
        CurrentLocationCompleteHandler then = this.then;
        this.then = null;
        if (then == null) {
            return;
        }

        this.currentLocation = location;

        if (location == null) {
            then.onLocationComplete(null);
            return;
        }

        then.onLocationComplete(new LatLng(location.getLatitude(), location.getLongitude()));
    }

    //-------------//
    //     API     //
    //-------------//

    public void deinit() {
        // Stops the updates that getCurrentLocation registered on this listener.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public void getCurrentLocation(long timeoutInMilliseconds, CurrentLocationCompleteHandler then) {
        // Starts a normal request first, then captures its id for the delayed check below.
        this.getCurrentLocation(then);
        final int id = requestId;

        // A Handler built without a Looper uses the calling thread's looper, so this must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (id != requestId) {
                return;
            }
            locationManager.removeUpdates(this);
            if (currentLocation == null) {
                consumeCurrentLocationCompleteHandlerWithLocation(null);
                return;
            }

            // Example: a fix 5 min old at 300 m passes, though it was too stale and imprecise to
            // complete early; one 11 min old, or at 600 m, gives null.
            if (
                (
                    (new Date().getTime() - currentLocation.getTime()) < LOCATION_MAX_AVAILABILITY_DURATION
                ) && (
                    currentLocation.getAccuracy() < LOCATION_MAX_TARGETED_ACCURACY
                )
            ) {
                consumeCurrentLocationCompleteHandlerWithLocation(currentLocation);
            } else {
                consumeCurrentLocationCompleteHandlerWithLocation(null);
            }

        }, timeoutInMilliseconds);
    }

    public boolean hasPermissionsToAccessLocation() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED;
    }

    public boolean locationServiceIsEnabled() {
        // Only the GPS provider counts; an exception from the system service is logged and read as
        // disabled.
        boolean isEnabled;
        try {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            isEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            isEnabled = false;
            Log.w("MAIF", e.getMessage());
        }

        return isEnabled;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) {
            return;
        }

        // Keeps only strictly more accurate fixes unless the kept fix is over 2 minutes old; an
        // equal accuracy is ignored.
        if (
            (currentLocation != null) &&
            (location.getAccuracy() >= currentLocation.getAccuracy()) &&
            ((new Date().getTime() - currentLocation.getTime()) < LOCATION_PREFERRED_AVAILABILITY_DURATION)
        ) {
            return;
        }

        // Otherwise the new fix replaces the kept one, even a less accurate one when the kept fix
        // is stale.
        currentLocation = location;

        // Example: a 40 m fix stops updates and completes; a 200 m fix is only kept, waiting for a
        // better fix or the timeout.
        if (location.getAccuracy() < LOCATION_PREFERRED_TARGETED_ACCURACY) {
            locationManager.removeUpdates(this);
            consumeCurrentLocationCompleteHandlerWithLocation(location);
        }
    }

    /**
     * Provider state changes are ignored; only fixes drive completion.
     */
    @Override
    public void onProviderDisabled(String provider) { }

    @Override
    public void onProviderEnabled(String provider) { }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    public void requestPermissionsToAccessLocation() {
        // The answer reaches the Activity's onRequestPermissionsResult under
        // PERMISSIONS_REQUEST_TO_ACCESS_LOCATION.
        ActivityCompat.requestPermissions(
            activity,
            new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
            },
            PERMISSIONS_REQUEST_TO_ACCESS_LOCATION
        );
    }

    public void requestToEnableLocationService() {
        // A non-cancelable dialog: accepting opens the system location settings and reports back
        // under REQUEST_TO_ENABLE_LOCATION_SERVICE, and declining only closes it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme);
        alertDialog.setTitle(R.string.maps_enable_gps_popup_title);
        alertDialog.setMessage(R.string.maps_enable_gps_popup_message);

        alertDialog.setPositiveButton(R.string.maps_enable_gps_popup_ok,
            (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(intent, REQUEST_TO_ENABLE_LOCATION_SERVICE);
            });

        alertDialog.setNegativeButton(R.string.maps_enable_gps_popup_nok,
            (Dialog, which) -> {

            });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public void getCurrentLocation(CurrentLocationCompleteHandler then) {
        // Bumping the id first voids any earlier timeout; a previous handler that is still pending
        // is replaced without being called.
        requestId++;
        this.then = then;

        // Fast path: a kept fix under 2 min old and under 150 m completes at once, without
        // touching providers.
        if (
            (currentLocation != null) &&
            ((new Date().getTime() - currentLocation.getTime()) < LOCATION_PREFERRED_AVAILABILITY_DURATION) &&
            (currentLocation.getAccuracy() < LOCATION_PREFERRED_TARGETED_ACCURACY)
        ) {
            consumeCurrentLocationCompleteHandlerWithLocation(currentLocation);
            return;
        }

        providers = locationManager.getProviders(true);
        try {
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                // A provider's last known fix ends the request if no fix is kept, or if it is more
                // accurate than the kept one and under 2 min old; otherwise updates are requested
                // from that provider. Example: with no kept fix, the first provider holding any
                // fix ends the request, whatever its age.
                if ((location != null) && ((currentLocation == null) || (
                    (location.getAccuracy() < currentLocation.getAccuracy()) &&
                        ((new Date().getTime() - location.getTime()) < LOCATION_PREFERRED_AVAILABILITY_DURATION)
                ))) {
                    locationManager.removeUpdates(this);
                    consumeCurrentLocationCompleteHandlerWithLocation(location);
                    return;
                }
                // minTime and minDistance of 0 ask for every update the provider produces.
                locationManager.requestLocationUpdates(provider, 0, 0, this);
            }
        } catch(SecurityException e) {
            // A missing permission surfaces as SecurityException and completes the request with
            // null.
            consumeCurrentLocationCompleteHandlerWithLocation(null);
        }
    }

}
