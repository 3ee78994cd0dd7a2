/*
 * Holds one footer element as read from JSON by Gson: a label, a sub-label and a display mode,
 * plus an optional bottom sheet and icon that are nullable.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2ElementFooterElementEntity(
  @SerializedName("label")
  val label: String,
  @SerializedName("modeAffichageElement")
  val modeAffichageElement: IhmVueV2ModeAffichageElementEntity,
  @SerializedName("sousLabel")
  val sousLabel: String,
  @SerializedName("bottomSheet")
  val bottomSheet: IhmVueV2ElementFooterElementBottomSheetEntity? = null,
  @SerializedName("icone")
  val icone: IhmVueV2IconeEntity? = null
): Serializable {

  companion object {
    /**
     * A fixed serialVersionUID stops the JVM from computing one from the class shape, so
     * serialized instances are matched by this value alone.
     */
    private const val serialVersionUID = 123L
  }

}
