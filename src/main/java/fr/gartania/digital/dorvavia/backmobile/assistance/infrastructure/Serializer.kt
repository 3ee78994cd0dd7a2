/*
 * Holds a shared GsonBuilder that carries the date-time and byte array adapters, and a Gson built
 * from it lazily.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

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
   * Adapters registered on gsonBuilder after the first access never reach this instance.
   */
  @JvmStatic
  val gson: Gson by lazy { gsonBuilder.create() }

}
