/*
 * Home risk read by Gson and Serializable, holding the nature code and label of the insured place
 * plus its commune label, all nullable.
 */
package fr.gartania.digital.dorvavia.model.devis

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RisqueHabitationDevis(

    @SerializedName("codeNatureLieuAssure")
    val codeNatureLieuAssure: String?,

    @SerializedName("libelleNatureLieu")
    val libelleNatureLieu: String?,

    @SerializedName("libelleCommune")
    val libelleCommune: String?,
) : Serializable
