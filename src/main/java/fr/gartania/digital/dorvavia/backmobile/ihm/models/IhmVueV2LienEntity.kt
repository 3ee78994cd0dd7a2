/*
 * Pairs a link URL with its type, which marks it as a deep link, a PDF or a web view.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2LienEntity(
  @SerializedName("type")
  val type: IhmVueV2LienTypeEntity,
  @SerializedName("url")
  val url: String
): Serializable {

  companion object {
    private const val serialVersionUID = 123L
  }

}
