/*
 * Gson-mapped repair person whose code, name and phone come from JSON keys nom and telephone.
 */
package fr.gartania.digital.dorvavia.model.towtrucktracking

import com.google.gson.annotations.SerializedName

class RepairManRemoteEntity (
    @SerializedName("code") val code:String,
    @SerializedName("nom") val name:String,
    @SerializedName("telephone") val phone:String
)
