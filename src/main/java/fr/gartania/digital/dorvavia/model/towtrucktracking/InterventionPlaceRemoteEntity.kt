/*
 * Gson-mapped intervention place, reading address, postal code and city strings plus a nested
 * position from French-named JSON keys.
 */
package fr.gartania.digital.dorvavia.model.towtrucktracking

import com.google.gson.annotations.SerializedName

class InterventionPlaceRemoteEntity (
    @SerializedName("adresse") val address: String,
    @SerializedName("codePostal") val postalCode: String,
    @SerializedName("commune")val city:String,
    @SerializedName("position") val position: LocationRemoteEntity
)
