package fr.gartania.digital.dorvavia.model.googledirection

import com.google.gson.annotations.SerializedName

/**
 * A point of a step, in degrees.
 */
class GoogleDirectionLocationRemoteEntity(
    @SerializedName("lat")
    val latitude: Double,

    @SerializedName("lng")
    val longitude: Double
)
