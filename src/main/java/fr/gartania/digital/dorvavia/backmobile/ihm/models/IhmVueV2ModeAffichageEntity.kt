/*
 * Chooses between grid and list layouts, keeping each constant's JSON text in value; Gson uses the
 * annotations, while decode and encode handle untyped data.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV2ModeAffichageEntity(val value: String) {

  @SerializedName("GRID")
  gRID("GRID"),

  @SerializedName("LIST")
  lIST("LIST");

  override fun toString(): String {
    return value
  }

  companion object {

    /**
     * Loops over the constants comparing lowercased toString text, so "List" or "LIST" both give
     * lIST; null or anything else returns null.
     */
    fun decode(data: Any?): IhmVueV2ModeAffichageEntity? {
      if (data != null) {
        val cleanData = data.toString().lowercase()
        for (ihmVueV2AffichageModeEntity in values()) {
          if (data === ihmVueV2AffichageModeEntity || cleanData == ihmVueV2AffichageModeEntity.toString().lowercase()) {
            return ihmVueV2AffichageModeEntity
          }
        }
      }
      return null
    }

    /**
     * Non-enum input, such as the string "GRID", returns null rather than being passed through.
     */
    fun encode(data: Any?): String? {
      return if (data is IhmVueV2ModeAffichageEntity) {
        data.value
      } else null
    }
  }

}
