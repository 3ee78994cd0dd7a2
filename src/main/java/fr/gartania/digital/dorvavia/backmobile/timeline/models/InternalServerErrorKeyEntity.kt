/*
 * Holds one internal server error key whose wire string differs from its constant name.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

/**
 * Enumeration InternalServerErrorKeyEntity
 */
enum class InternalServerErrorKeyEntity(val value: String) {

    @SerializedName("internalServer.error.message") internalServerPeriodErrorPeriodMessage("internalServer.error.message");

    companion object {
        /**
         * Compares against value, so "internalServer.error.message" in any case matches, but the
         * constant name itself does not.
         */
        fun decode(data: Any?): InternalServerErrorKeyEntity? = values().firstOrNull { it == data || it.toString().lowercase() == data.toString().lowercase() }
        fun encode(data: Any?): String? = if (data is InternalServerErrorKeyEntity) data.toString() else null
    }

    override fun toString(): String = value
}
