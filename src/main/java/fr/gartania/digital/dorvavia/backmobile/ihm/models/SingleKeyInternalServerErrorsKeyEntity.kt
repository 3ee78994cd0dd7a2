package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Values: internalServerPeriodErrorPeriodMessage
 */
enum class SingleKeyInternalServerErrorsKeyEntity(val value: kotlin.String) {
    /**
     * Gson reads and writes this constant as "internalServer.error.message". Any other JSON string
     * maps to null.
     */
    @SerializedName(value = "internalServer.error.message")
    internalServerPeriodErrorPeriodMessage("internalServer.error.message");

    /**
     * Override [toString()] to use the serialized value instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is SingleKeyInternalServerErrorsKeyEntity) "$data" else null

        /**
         * Returns a valid [SingleKeyInternalServerErrorsKeyEntity] for [data], null otherwise.
         */
        fun decode(data: Any?): SingleKeyInternalServerErrorsKeyEntity? = data?.let {
          // Kotlin's lowercase() ignores the locale, so any casing of the value decodes here. The
          // constant name itself never matches, because toString returns the value.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
