/*
 * Single-constant enum for the validation error key; Gson reads and writes it through
 * SerializedName, toString returns the same string, and decode and encode convert loose values
 * both ways.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class SingleKeyValidationErrorsKeyEntity(val value: String) {
    @SerializedName(value = "validation.error.message") validationPeriodErrorPeriodMessage("validation.error.message");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns the constant if data is it, or if data.toString() equals its string ignoring
         * case in the root locale, e.g. "Validation.Error.Message"; null or unmatched input gives
         * null.
         */
        fun decode(data: Any?): SingleKeyValidationErrorsKeyEntity? {
            if (data != null) {
                val dataLower = data.toString().lowercase(Locale.ROOT)
                for (item in SingleKeyValidationErrorsKeyEntity.values()) {
                    if (data === item) {
                        return item
                    }
                    if (dataLower == item.toString().lowercase(Locale.ROOT)) {
                        return item
                    }
                }
            }
            return null
        }

        /**
         * Only a constant of this enum yields its string; anything else, null included, yields
         * null.
         */
        fun encode(data: Any?): String? {
            return if (data is SingleKeyValidationErrorsKeyEntity) {
                data.toString()
            } else {
                null
            }
        }
    }
}
