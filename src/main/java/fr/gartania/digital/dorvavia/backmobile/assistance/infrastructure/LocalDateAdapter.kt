/*
 * Converts LocalDate values to and from JSON strings with a single formatter, ISO local date by
 * default, and maps JSON null to Kotlin null in both directions.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE) :
  TypeAdapter<LocalDate>() {

  override fun read(reader: JsonReader?): LocalDate? {
      reader ?: return null

      val token = reader.peek()
      // The null token has to be consumed, or the reader stays positioned on it.
      if (token == JsonToken.NULL) {
          reader.nextNull()

          return null
      }

      return LocalDate.parse(reader.nextString(), formatter)
  }

  override fun write(writer: JsonWriter?, date: LocalDate?) {
      if (date == null) {
          writer?.nullValue()
          return
      }

      writer?.value(formatter.format(date))
  }

}
