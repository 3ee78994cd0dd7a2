/*
 * Enumerates the validation error keys, with one entry whose wire string is
 * "validation.error.message", and converts between entries and strings.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

@Suppress("EnumEntryName")
enum class ValidationErrorKeyEntity(val value: String) {
    @SerializedName("validation.error.message")
    validationPeriodErrorPeriodMessage("validation.error.message");

    /**
     * Both decode and encode go through this string, so it should stay equal to the SerializedName
     * value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Compares case-insensitively, so "VALIDATION.ERROR.MESSAGE" still decodes to the single
         * entry; null or other text gives null.
         */
        fun decode(data: Any?): ValidationErrorKeyEntity? = values().firstOrNull { it == data || it.toString().toLowerCase(Locale.ROOT) == data?.toString()?.toLowerCase(Locale.ROOT) }
        /**
         * Any input that is not this enum gives null.
         */
        fun encode(data: Any?): String? = if (data is ValidationErrorKeyEntity) data.toString() else null
    }
}
