/*
 * Lists the seven media kinds a MediaEntity type can take, converting them between enum constants
 * and their strings through decode, encode and Gson serialized names.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName

/**
 * Enumeration MediaTypeEntity
 */
enum class MediaTypeEntity(val value: String) {

    @SerializedName("titre") titre("titre"),
    @SerializedName("paragraphe") paragraphe("paragraphe"),
    @SerializedName("labelAction") labelAction("labelAction"),
    @SerializedName("icone") icone("icone"),
    @SerializedName("image") image("image"),
    @SerializedName("video") video("video"),
    @SerializedName("lottie") lottie("lottie");

    companion object {
        /**
         * Both sides are lowercased, so "LabelAction" and "labelaction" both return labelAction;
         * an input with no match returns null.
         */
        fun decode(data: Any?): MediaTypeEntity? = values().firstOrNull { it == data || it.toString().lowercase() == data.toString().lowercase() }
        fun encode(data: Any?): String? = if (data is MediaTypeEntity) data.toString() else null
    }

    override fun toString(): String = value
}
