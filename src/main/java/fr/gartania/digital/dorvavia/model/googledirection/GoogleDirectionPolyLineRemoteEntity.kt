/*
 * Gson model wrapping a step's encoded path, kept as the raw "points" string.
 */
package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

class GoogleDirectionPolyLineRemoteEntity(
    @SerializedName("points")
    val points: String
)
