package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

/**
 * Values: eLEMENTS,oNGLETS
 */

enum class IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity(val value: kotlin.String){
    /**
     * Gson reads and writes the SerializedName string, while toString and encode return value, so
     * the two must stay equal.
     */
    @SerializedName("ELEMENTS") eLEMENTS("ELEMENTS"),
    @SerializedName("ONGLETS") oNGLETS("ONGLETS");

    /**
     * Returns the serialized value instead of the enum constant name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity) "$data" else null

        /**
         * Returns a valid [IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): IhmVueV2ContratVueResponseContenuContratVueTypeContenuSectionEntity? = data?.let {
          // Matching is case-insensitive on value, so "elements" decodes to eLEMENTS; unknown text
          // gives null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { it -> 
            data === it
            || "$it".lowercase() == normalizedData
          }
        }
    }
}
