/*
 * Gson-mapped, Java-serializable header of a view element: a required label, an optional icon and
 * an optional list of sub-labels.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ElementEnteteElementEntity(
    @SerializedName("label") val label: String,
    @SerializedName("icone") val icone: IhmVueV2IconeEntity? = null,
    @SerializedName("sousLabel") val sousLabel: List<String>? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
