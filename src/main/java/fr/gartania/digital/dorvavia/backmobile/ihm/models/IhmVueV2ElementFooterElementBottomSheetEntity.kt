/*
 * Gson-mapped, Java-serializable content of a footer bottom sheet: a title, a text and a list of
 * footer strings, all required.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ElementFooterElementBottomSheetEntity(
    @SerializedName("footers") val footers: List<String>,
    @SerializedName("texte") val texte: String,
    @SerializedName("titre") val titre: String,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 123
    }
}
