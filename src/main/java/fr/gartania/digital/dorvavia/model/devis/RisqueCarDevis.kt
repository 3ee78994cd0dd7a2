/*
 * Vehicle risk mapped by Gson and Serializable, where commercial name and make appear as name and
 * brand, alongside the driver's names and the vehicle family label.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RisqueCarDevis(

    @SerializedName("libelleDenominationCommerciale")
    val name: String?,

    @SerializedName("libelleMarque")
    val brand: String?,

    @SerializedName("prenomConducteur")
    val prenomConducteur: String?,

    @SerializedName("nomConducteur")
    val nomConducteur: String?,

    @SerializedName("libelleLongFamilleVehicule")
    val libelleLongFamilleVehicule: String?,
) : Serializable
