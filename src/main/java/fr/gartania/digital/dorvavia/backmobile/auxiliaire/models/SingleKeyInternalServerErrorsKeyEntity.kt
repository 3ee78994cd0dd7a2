package fr.gartania.digital.dorvavia.backmobile.auxiliaire.models

import com.google.gson.annotations.SerializedName

/**
 * Values: `internalServerPeriodErrorPeriodMessage`
 */
enum class SingleKeyInternalServerErrorsKeyEntity(val value: kotlin.String) {

    /**
     * Gson reads and writes this constant as the dotted string, not as the Kotlin name.
     */
    @SerializedName(value = "internalServer.error.message")
    internalServerPeriodErrorPeriodMessage("internalServer.error.message");

    /**
     * Override [toString()] to return the serialized value instead of the enum variable name.
     */
    override fun toString(): kotlin.String = value

    
    companion object {
    
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is SingleKeyInternalServerErrorsKeyEntity) "$data" else null

        /**
         * Returns a valid [SingleKeyInternalServerErrorsKeyEntity] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): SingleKeyInternalServerErrorsKeyEntity? = data?.let {
        // Accepts the enum itself or any string equal to its value ignoring case; null or
        // unmatched input gives null.
        val normalizedData = "$it".lowercase()
        values().firstOrNull { value ->
        it == value || normalizedData == "$value".lowercase()
        }
        }
    }
}
