/*
 * Gson fills these two Double coordinates from the JSON keys "latitude" and "longitude".
 */
package fr.gartania.digital.dorvavia.model.towtrucktracking

import com.google.gson.annotations.SerializedName

class LocationRemoteEntity (
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)
