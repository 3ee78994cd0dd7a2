/*
 * Carries an icon's two image URLs, one for normal display and one for dark mode, mapped from JSON
 * by Gson.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IhmVueV2IconeEntity(
  @SerializedName("url")
  val url: String,
  @SerializedName("urlDarkMode")
  val urlDarkMode: String
): Serializable {

  companion object {
    private const val serialVersionUID = 123L
  }

}
