/*
 * Holds the one not-found error key as an enum that carries its wire string. Gson reads it, and
 * decode and encode convert it by hand.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

enum class NotFoundErrorKeyEntity(val value: String) {
    @SerializedName("notFound.error.message")
    notFoundPeriodErrorPeriodMessage("notFound.error.message");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): NotFoundErrorKeyEntity? {
            return if (data != null) {
                val dataLower = data.toString().lowercase()

                values().firstOrNull { data == it || dataLower == it.toString().lowercase() }
            } else null
        }

        fun encode(data: Any?): String? {
            // Returns null for anything that is not this enum, including a plain string with the
            // same text.
            return if (data is NotFoundErrorKeyEntity) {
                data.toString()
            } else null
        }
    }
}
