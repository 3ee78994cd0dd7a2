/*
 * Maps two label strings to constants; Gson reads the serialized names, while decode and encode
 * both go through toString.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

/**
 * Enumeration EtiquetteEntity
 */
enum class EtiquetteEntity(val value: String) {

    @SerializedName("clique") clique("clique"),
    @SerializedName("like") like("like");

    companion object {
        /**
         * The comparison ignores case, so "LIKE" yields like; a null input becomes "null" and
         * matches nothing.
         */
        fun decode(data: Any?): EtiquetteEntity? = values().firstOrNull { it == data || it.toString().lowercase() == data.toString().lowercase() }
        fun encode(data: Any?): String? = if (data is EtiquetteEntity) data.toString() else null
    }

    override fun toString(): String = value
}
