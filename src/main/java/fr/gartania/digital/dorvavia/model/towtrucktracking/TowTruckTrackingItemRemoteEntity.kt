/*
 * Gson-mapped tracking list entry; JSON key names differ from property names, for example
 * geotrackingId fills trackingId.
 */
package fr.gartania.digital.dorvavia.model.towtrucktracking

import com.google.gson.annotations.SerializedName

class TowTruckTrackingItemRemoteEntity (
    @SerializedName("geotrackingId") val trackingId : String,
    @SerializedName("immatriculation")val numberPlate:String,
    @SerializedName("interventionType") val interventioNType:String
)
