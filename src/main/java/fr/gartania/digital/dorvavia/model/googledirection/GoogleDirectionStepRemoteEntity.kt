/*
 * Gson model of one route step, mapping the snake_case keys start_location, end_location and
 * polyline to camelCase properties.
 */
package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

class GoogleDirectionStepRemoteEntity(
    @SerializedName("start_location")
    val startLocation: GoogleDirectionLocationRemoteEntity,

    @SerializedName("end_location")
    val endLocation: GoogleDirectionLocationRemoteEntity,

    @SerializedName("polyline")
    val polyLine: GoogleDirectionPolyLineRemoteEntity
)
