/*
 * Wraps the Places and Geocoder APIs for location search from an activity. Construction
 * initializes the Places SDK with the key from resources and then creates a client. Autocompletion
 * runs asynchronously and reports full-text suggestions through OnAutocompeltionResultCallback.
 * getLocationForSearch geocodes synchronously and returns coordinates or null, and connect and
 * disconnect only log.
 */
package fr.gartania.digital.dorvavia.services

import android.app.Activity
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import fr.gartania.digital.dorvavia.R
import java.io.IOException

/**
 * Un service utilisé pour obtenir des suggestions en fonction d'une entrée de texte
 */
class GoogleMapsService(private val activity: Activity) {
    /**
     * Places.initialize must run before createClient, so the apply block initializes with the
     * activity and then hands it on as the context.
     */
    private val placesClient: PlacesClient = Places.createClient(activity.apply {
        Places.initialize(this, resources.getString(R.string.google_maps_key))
    })

    /**
     * Récupère des suggestions en fonction d'un texte entré et les transmet au callback
     */
    fun getAutocompletionForLocationSearch(search: String, autocompeltionResultCallback : OnAutocompeltionResultCallback){

        // The GEOCODE filter limits predictions to geographic results.
        val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(search)
                .setTypeFilter(TypeFilter.GEOCODE)
                .build();
        val task = placesClient.findAutocompletePredictions(request)
        task.addOnSuccessListener { response ->
            if(response != null){
                // An empty prediction list triggers no callback, so the caller receives nothing
                // rather than an empty list.
                if (!response.autocompletePredictions.isEmpty()) {
                    val autocompletion = ArrayList<String>()
                    for (predictions in response.autocompletePredictions) {
                        // Passing null as the style returns plain text without match highlighting.
                        autocompletion.add(predictions.getFullText(null).toString())
                    }
                    autocompeltionResultCallback.onReceiveAutocompeltionResult(autocompletion)
                }
            }
        }
        // Failures are only printed, and the callback is not invoked.
        task.addOnFailureListener { exception ->
            exception.printStackTrace()
        }
    }

    fun getLocationForSearch(search: String): LatLng? {
        // getFromLocationName blocks the calling thread while it looks up the address.
        val geocoder = Geocoder(activity)
        try{
            // Only the first match is requested. A null or empty list falls through to return
            // null.
            geocoder.getFromLocationName(search, 1)
                    ?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.let { address ->
                        return LatLng(address.latitude, address.longitude)
                    }

        }catch (e : IOException){
            // An IOException, such as an unavailable network, is logged and leads to a null
            // result.
            e.message?.let { Log.d("MAIF", it) }
        }

        return null
    }
    /**
     * Journalise seulement la connexion au client Google API
     */
    fun connect() = apply { Log.d("MAIF", "Google API Client - Connect")
    }

    /**
     * Journalise seulement la déconnexion du client Google API
     */
    fun disconnect() = apply { Log.d("MAIF", "Google API Client - Disconnect")
    }

    /**
     * Receives the suggestion strings, and is only called with a non-empty list.
     */
    interface OnAutocompeltionResultCallback {
        fun onReceiveAutocompeltionResult(autocompletion: List<String>?)
    }

}
