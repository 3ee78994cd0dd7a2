/*
 * Lists the three link kinds, each holding its JSON text in value; Gson maps names through the
 * annotations, while decode and encode convert untyped values by hand.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

enum class IhmVueV2LienTypeEntity(val value: String) {

  @SerializedName("DEEPLINK")
  dEEPLINK("DEEPLINK"),

  @SerializedName("PDF")
  pDF("PDF"),

  @SerializedName("WEBVIEW")
  wEBVIEW("WEBVIEW");

  override fun toString(): String {
    return value
  }

  companion object {

    /**
     * Matches the same enum instance, or any value whose toString equals a constant's value
     * ignoring case, so "pdf" gives pDF; null or unknown input gives null.
     */
    fun decode(data: Any?): IhmVueV2LienTypeEntity? {
      if (data != null) {
        val cleanData = data.toString().lowercase()
        for (ihmVueV2LienTypeEntity in values()) {
          if (data === ihmVueV2LienTypeEntity || cleanData == ihmVueV2LienTypeEntity.toString().lowercase()) {
            return ihmVueV2LienTypeEntity
          }
        }
      }
      return null
    }

    /**
     * Returns the wire text only for this enum type; any other object, including a plain string,
     * gives null.
     */
    fun encode(data: Any?): String? {
      return if (data is IhmVueV2LienTypeEntity) {
        data.value
      } else null
    }
  }

}
