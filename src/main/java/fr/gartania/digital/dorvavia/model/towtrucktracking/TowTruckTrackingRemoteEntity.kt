/*
 * Gson-mapped snapshot of one tow truck's tracking state, nesting a repair person, a last position
 * and the intervention place.
 */
package fr.gartania.digital.dorvavia.model.towtrucktracking

import com.google.gson.annotations.SerializedName

class TowTruckTrackingRemoteEntity (
    @SerializedName("dateDerniereMiseAJour") val lastUpdateDate:String,
    @SerializedName("delaiAvantArriveeEnSeconde") val arrivalDelay:Int,
    @SerializedName("depanneur") val repairMain:RepairManRemoteEntity,
    @SerializedName("dernierePosition") val lastPosition:LocationRemoteEntity,
    @SerializedName("immatriculation") val numberPlate:String,
    @SerializedName("lieuIntervention") val interventionPosition:InterventionPlaceRemoteEntity,
    @SerializedName("typeIntervention") val interventionType:String
)
