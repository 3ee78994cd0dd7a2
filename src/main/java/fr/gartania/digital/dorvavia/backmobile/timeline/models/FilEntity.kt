/*
 * Maps the two thread kinds, defaut and epingle, to and from their strings; decode and encode both
 * rely on toString returning value.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

/**
 * Enumeration FilEntity
 */
enum class FilEntity(val value: String) {

    @SerializedName("defaut") defaut("defaut"),
    @SerializedName("epingle") epingle("epingle");

    companion object {
        fun decode(data: Any?): FilEntity? = values().firstOrNull { it == data || it.toString().lowercase() == data.toString().lowercase() }
        /**
         * Any argument that is not a FilEntity, including a plain String, gives null.
         */
        fun encode(data: Any?): String? = if (data is FilEntity) data.toString() else null
    }

    override fun toString(): String = value
}
