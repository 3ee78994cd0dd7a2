package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

/**
 *
 * Values: notFoundPeriodErrorPeriodMessage
 */
enum class SingleKeyNotFoundErrorsNotFoundErrorKeyEntity(val value: kotlin.String) {
    @SerializedName(value = "notFound.error.message")
    notFoundPeriodErrorPeriodMessage("notFound.error.message");

    /**
     * Override [toString()] to use the serialized value instead of the enum variable name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: Any?): kotlin.String? = if (data is SingleKeyNotFoundErrorsNotFoundErrorKeyEntity) "$data" else null

        /**
         * Returns a valid [SingleKeyNotFoundErrorsNotFoundErrorKeyEntity] for [data], null otherwise.
         */
        fun decode(data: Any?): SingleKeyNotFoundErrorsNotFoundErrorKeyEntity? = data?.let {
          // A null input yields null. An input that matches nothing, such as
          // "notFoundPeriodErrorPeriodMessage", also yields null.
          val normalizedData = "$it".lowercase()
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
