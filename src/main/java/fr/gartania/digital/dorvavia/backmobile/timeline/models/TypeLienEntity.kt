/*
 * Enumerates three link kinds, each tied to one uppercase string used both in JSON and by
 * toString, which decode and encode rely on.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

@Suppress("EnumEntryName")
enum class TypeLienEntity(val value: String) {
    @SerializedName("DEEPLINK")
    dEEPLINK("DEEPLINK"),
    
    @SerializedName("PDF")
    pDF("PDF"),
    
    @SerializedName("WEBVIEW")
    wEBVIEW("WEBVIEW");

    override fun toString(): String = value

    companion object {
        /**
         * Matches by identity or by case-insensitive comparison of the wire strings; "pdf" gives
         * pDF, while null or unknown input gives null.
         */
        fun decode(data: Any?): TypeLienEntity? = values().firstOrNull { it == data || it.toString().toLowerCase(Locale.ROOT) == data?.toString()?.toLowerCase(Locale.ROOT) }
        /**
         * Returns the wire string only for a TypeLienEntity; any other input gives null.
         */
        fun encode(data: Any?): String? = if (data is TypeLienEntity) data.toString() else null
    }
}
