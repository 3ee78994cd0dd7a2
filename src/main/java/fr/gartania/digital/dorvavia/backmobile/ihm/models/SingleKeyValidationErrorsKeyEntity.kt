package fr.gartania.digital.dorvavia.backmobile.ihm.models

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Clef de l'erreur (au singulier)
 *
 * Values: validationPeriodErrorPeriodMessage
 */
enum class SingleKeyValidationErrorsKeyEntity(val value: kotlin.String) {

    /**
     * Gson maps the JSON string "validation.error.message" through this annotation, not through
     * the constant name.
     */
    @SerializedName(value = "validation.error.message")
    validationPeriodErrorPeriodMessage("validation.error.message");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on a best effort basis and returns the appropriate value from [SingleKeyValidationErrorsKeyEntity].
         */
        fun decode(data: kotlin.Any?): SingleKeyValidationErrorsKeyEntity? {
            // Null input and any value that matches no constant both yield null.
            var output: SingleKeyValidationErrorsKeyEntity? = null
            if (data == null) {
                return output
            }
            // Matching ignores case, so "VALIDATION.ERROR.MESSAGE" decodes too; Locale.ROOT keeps
            // lowercasing independent of the device locale.
            val normalizedData = data.toString().lowercase(Locale.ROOT)
            for (i in SingleKeyValidationErrorsKeyEntity.values()) {
                if (data === i || normalizedData == i.toString().lowercase(Locale.ROOT)) {
                    output = i
                    break
                }
            }

            return output
        }

        /**
         * Anything other than this enum, including null, encodes to null.
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
            return when (data) {
                is SingleKeyValidationErrorsKeyEntity -> data.toString()
                else -> null
            }
        }
    }
}
