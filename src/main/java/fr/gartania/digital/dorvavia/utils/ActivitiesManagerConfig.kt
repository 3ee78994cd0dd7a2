/*
 * Builds destination-map query URLs from coordinates, opens an app link's fallback URL through an
 * activity-result launcher, and turns a text location into a coordinate map. The URL helpers
 * append a comma-joined latitude,longitude pair to one shared prefix. The lookup helper hands the
 * text to GoogleMapsService.getLocationForSearch and copies the result into a map.
 */
package fr.gartania.digital.dorvavia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.maps.Delegation
import fr.gartania.digital.dorvavia.model.greendao_models.AppLink
import fr.gartania.digital.dorvavia.services.GoogleMapsService

import java.util.LinkedHashMap

@StabilityInferred(parameters = 0)
object ActivitiesManagerConfig {
    /**
     * The two values are joined by a comma with no space, so 48.85 and 2.35 become the prefix
     * followed by "48.85,2.35".
     */
    fun getUrlQueryForDelegation(delegation: Delegation) = URL_BEGIN_QUERY + "${delegation.latitudeGPSEntiteGestion},${delegation.longitudeGPSEntiteGestion}"

    /**
     * Doubles use Kotlin's default string form, so a whole value such as 2.0 is written as "2.0".
     */
    fun getUrlQueryForRepair(latitude: Double, longitude: Double) = URL_BEGIN_QUERY + "$latitude,$longitude"

    private const val URL_BEGIN_QUERY = "http://maps.google.com/maps?daddr="

    fun checkGooglePlayUpdates(context: Context) {
    }


    fun openStorePopin(activity: FragmentActivity?, appLink: AppLink? = null, launcher: ActivityResultLauncher<Intent>) {
            // Nothing is launched when appLink or its fallbackUrl is null; the activity parameter
            // is not read.
            val fallbackUrl = appLink?.fallbackUrl ?: return
            launcher.launch(Intent(Intent.ACTION_VIEW,
                Uri.parse(fallbackUrl)))
    }

    fun getCoordinatesFromLatLong(
        mapsService: GoogleMapsService,
        location: StringBuilder
    ): Map<String, Double> {
        val latLng = mapsService.getLocationForSearch(location.toString())
        // Coordinates are only added when the location could be resolved
        val coordinates = LinkedHashMap<String, Double>()
        // Both keys are added or neither is, so callers get either an empty map or "lat" followed
        // by "long".
        latLng?.let { coordinates["lat"] = it.latitude }
        latLng?.let { coordinates["long"] = it.longitude }
        return coordinates
    }
}
