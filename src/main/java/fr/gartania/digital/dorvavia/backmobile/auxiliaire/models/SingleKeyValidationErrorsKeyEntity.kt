package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName

/**
 * Values: `validationPeriodErrorPeriodMessage`
 */
enum class SingleKeyValidationErrorsKeyEntity(val value: kotlin.String) {

    /**
     * Gson maps this constant to the dotted string, so the JSON carries the value rather than the
     * Kotlin name.
     */
    @SerializedName(value = "validation.error.message")
    validationPeriodErrorPeriodMessage("validation.error.message");

    /**
     * Override [toString()] to return the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    
    companion object {
    
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is SingleKeyValidationErrorsKeyEntity) "$data" else null

        /**
         * Returns a valid [SingleKeyValidationErrorsKeyEntity] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): SingleKeyValidationErrorsKeyEntity? = data?.let {
        // Matches the enum instance or its value ignoring case; anything else, including null,
        // decodes to null.
        val normalizedData = "$it".lowercase()
        values().firstOrNull { value ->
        it == value || normalizedData == "$value".lowercase()
        }
        }
    }
}
