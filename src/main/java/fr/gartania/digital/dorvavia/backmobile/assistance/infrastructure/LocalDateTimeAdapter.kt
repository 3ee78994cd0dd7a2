/*
 * Reads and writes LocalDateTime as a JSON string through the given formatter, ISO local date-time
 * by default, so values without an offset round-trip unchanged.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME) :
  TypeAdapter<LocalDateTime>() {

  override fun read(reader: JsonReader?): LocalDateTime? {
      reader ?: return null

      val token = reader.peek()
      if (token == JsonToken.NULL) {
          reader.nextNull()

          return null
      }

      // A string that does not match the formatter makes parse throw, and that exception ends the
      // whole Gson read.
      return LocalDateTime.parse(reader.nextString(), formatter)
  }

  override fun write(writer: JsonWriter?, time: LocalDateTime?) {
      if (time == null) {
          writer?.nullValue()
          return
      }

      writer?.value(formatter.format(time))
  }

}
