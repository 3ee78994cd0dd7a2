/*
 * Gson model of one route, holding the legs parsed from its "legs" array.
 */
package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

class GoogleDirectionRouteRemoteEntity(
    @SerializedName("legs")
    val legs: List<GoogleDirectionLegRemoteEntity>
)
