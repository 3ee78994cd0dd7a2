/*
 * Root of the Gson chain response, routes, legs, steps, parsed from the "routes" array.
 */
package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

class GoogleDirectionResponseRemoteEntity(
    @SerializedName("routes")
    val routes: List<GoogleDirectionRouteRemoteEntity>
)
