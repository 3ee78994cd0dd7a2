/*
 * Holds the one internal-server error key as an enum that carries its wire string. Gson maps it
 * through SerializedName, and decode and encode convert it by hand.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.models

import com.google.gson.annotations.SerializedName

enum class InternalServerErrorKeyEntity(val value: String) {
    @SerializedName("internalServer.error.message")
    internalServerPeriodErrorPeriodMessage("internalServer.error.message");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(data: Any?): InternalServerErrorKeyEntity? {
            return if (data != null) {
                val dataLower = data.toString().lowercase()

                // Accepts the constant itself or any value whose text equals its string ignoring
                // case, so "INTERNALSERVER.ERROR.MESSAGE" decodes too. Any other input returns
                // null.
                values().firstOrNull { data == it || dataLower == it.toString().lowercase() }
            } else null
        }

        fun encode(data: Any?): String? {
            return if (data is InternalServerErrorKeyEntity) {
                data.toString()
            } else null
        }
    }
}
