/*
 * Single-constant enum whose wire string comes from Gson's SerializedName and is also returned by
 * toString; decode and encode convert loosely typed values to the constant and back.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.models

import com.google.gson.annotations.SerializedName

import java.util.Locale

enum class SingleKeyInternalServerErrorsKeyEntity(val value: String) {
    @SerializedName(value = "internalServer.error.message") internalServerPeriodErrorPeriodMessage("internalServer.error.message");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matches by identity first, else by data.toString() compared case-insensitively in the
         * root locale, so "INTERNALSERVER.ERROR.MESSAGE" matches; null or any other text gives
         * null.
         */
        fun decode(data: Any?): SingleKeyInternalServerErrorsKeyEntity? {
            if (data != null) {
                val dataLower = data.toString().lowercase(Locale.ROOT)
                for (item in SingleKeyInternalServerErrorsKeyEntity.values()) {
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
         * Only a constant of this enum yields its string; null or any other type yields null.
         */
        fun encode(data: Any?): String? {
            return if (data is SingleKeyInternalServerErrorsKeyEntity) {
                data.toString()
            } else {
                null
            }
        }
    }
}
