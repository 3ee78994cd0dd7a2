/*
 * Names the four ways a display element can behave, each holding its JSON text; BOTTOM_SHEET keeps
 * its underscore in value but not in the constant name, and decode and encode work on value.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV2ModeAffichageElementEntity(val value: String) {

  @SerializedName("NAVIGATION")
  nAVIGATION("NAVIGATION"),

  @SerializedName("ACTION")
  aCTION("ACTION"),

  @SerializedName("BOTTOM_SHEET")
  bOTTOMSHEET("BOTTOM_SHEET"),

  @SerializedName("LIEN")
  lIEN("LIEN");

  /**
   * decode and encode rely on toString returning value rather than the constant name.
   */
  override fun toString(): String {
    return value
  }

  companion object {

    /**
     * Compares lowercased text, so "bottom_sheet" gives bOTTOMSHEET while "bottomsheet" gives
     * null; the identity check lets an existing constant pass straight through.
     */
    fun decode(data: Any?): IhmVueV2ModeAffichageElementEntity? {
      if (data != null) {
        val cleanData = data.toString().lowercase()
        for (ihmVueV2ModeAffichageElementEntity in values()) {
          if (data === ihmVueV2ModeAffichageElementEntity || cleanData == ihmVueV2ModeAffichageElementEntity.toString().lowercase()) {
            return ihmVueV2ModeAffichageElementEntity
          }
        }
      }
      return null
    }

    /**
     * Any input that is not this enum type gives null.
     */
    fun encode(data: Any?): String? {
      return if (data is IhmVueV2ModeAffichageElementEntity) {
        data.value
      } else null
    }
  }

}
