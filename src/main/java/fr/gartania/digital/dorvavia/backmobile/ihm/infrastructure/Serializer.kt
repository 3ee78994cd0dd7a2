/*
 * Holds the shared Gson setup, with adapters for OffsetDateTime, LocalDateTime, LocalDate and
 * ByteArray, used by default when error bodies are read.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.infrastructure

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime

object Serializer {
    @JvmStatic
    val gsonBuilder: GsonBuilder = GsonBuilder()
        .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .registerTypeAdapter(ByteArray::class.java, ByteArrayAdapter())

    /**
     * Built once on first access, so builder changes made after that are not seen here.
     */
    @JvmStatic
    val gson: Gson by lazy { gsonBuilder.create() }
}
