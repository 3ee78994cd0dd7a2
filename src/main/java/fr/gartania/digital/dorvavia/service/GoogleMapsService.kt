/*
 * Wraps Google Play services for one Activity. The init block builds a GoogleApiClient with the
 * location API, then initializes Places with the app's maps key and creates a PlacesClient.
 * Callers connect before relying on the client and disconnect when done, and both calls return the
 * service so they can be chained. Autocompletion queries go asynchronously to the PlacesClient and
 * come back as plain strings through OnAutocompeltionResultCallback. getLocationForSearch geocodes
 * synchronously on the calling thread.
 */
package fr.gartania.digital.dorvavia.service

import android.app.Activity
import android.location.Geocoder
import android.os.Bundle
import android.util.Log

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import fr.gartania.digital.dorvavia.R

import java.io.IOException

/*
* Service to encapsulated Maps actions
* */
class GoogleMapsService
/*
     Create a google place client
     */
internal constructor(private val activity: Activity) {

    // Built once in init, its connection state changes only through connect and disconnect, and
    // its callbacks only log.
    private val googleApiClient: GoogleApiClient
    private val placesClient: PlacesClient

    init {
        googleApiClient = GoogleApiClient.Builder(activity)
                .addOnConnectionFailedListener {
                    Log.d("MAIF", "Google API Client - Connection failed")
                }
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {

                    override fun onConnected(bundle: Bundle?) {
                        Log.d("MAIF", "Google API Client - Connected")
                    }

                    override fun onConnectionSuspended(i: Int) {
                        Log.d("MAIF", "Google API Client - Connection suspended")
                    }
                })
                .addApi(LocationServices.API)
                .build()

        // Places must be initialized before createClient is called on the next line, so these two
        // steps keep this order.
        Places.initialize(activity, activity?.getString(R.string.google_maps_key))
        placesClient = Places.createClient(activity)
    }

    /**
     * Connects the Google Api Client
     */
    fun connect(): GoogleMapsService {
        Log.d("MAIF", "Google API Client - Connect")
        googleApiClient.connect()

        return this
    }

    /**
     * Disconnect the google api client
     */
    fun disconnect(): GoogleMapsService {
        Log.d("MAIF", "Google API Client - Disconnect")
        googleApiClient.disconnect()

        return this
    }

    /**
     * Get places corresponding to the given search
     * @param search
     */
    fun getAutocompletionForLocationSearch(search: String, autocompeltionResultCallback: OnAutocompeltionResultCallback) {

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(search)
                .setTypeFilter(TypeFilter.GEOCODE)
                .build()

        val responseTask = placesClient.findAutocompletePredictions(request)
        // A null response or an empty prediction list invokes no callback, so the caller receives
        // nothing rather than an empty list.
        responseTask.addOnSuccessListener { response ->
            if (response != null && !response.autocompletePredictions.isEmpty()) {
                val autocompletionList = ArrayList<String>()
                for (prediction in response.autocompletePredictions) {
                    // Passing null to getFullText applies no highlight style and yields the plain
                    // full description of the prediction.
                    autocompletionList.add(prediction.getFullText(null).toString())
                }

                autocompeltionResultCallback.onReceiveAutocompeltionResult(autocompletionList)
            }
        }

        // Failures are only printed, and the result callback is never invoked on error.
        responseTask.addOnFailureListener { exception -> exception.printStackTrace() }
    }

    fun getLocationForSearch(search: String?): LatLng? {
        var latLng: LatLng? = null
        try {
            val geocoder = Geocoder(activity)
            // A maxResults of 1 keeps only the top match. getFromLocationName blocks while it
            // resolves, so this method should run off the main thread.
            val addressList = geocoder.getFromLocationName(search, 1)

            if (addressList.size > 0) {
                val address = addressList[0]
                if (address != null) {
                    latLng = LatLng(address.latitude, address.longitude)
                }
            }

        } catch (e: IOException) {
            // Geocoder I/O errors are logged, and the method then returns null just as it does
            // when no address matches.
            Log.d("MAIF", e.message ?: e.toString())
        }

        return latLng
    }


    /**
     * Interface to receive autocompletion results fromm Google Places
     */
    interface OnAutocompeltionResultCallback {
        /**
         * The list holds the full text of each prediction in the order Places returned them, and
         * the shown caller always passes a non-empty list.
         */
        fun onReceiveAutocompeltionResult(autocompletion: List<String>?)
    }
}
