/*
 * Serializes OffsetDateTime as a string that keeps its offset, using ISO offset date-time unless
 * another formatter is passed, and turns JSON null into null.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME) :
  TypeAdapter<OffsetDateTime>() {

  override fun read(reader: JsonReader?): OffsetDateTime? {
      // A null reader yields null without touching any stream.
      reader ?: return null

      val token = reader.peek()
      if (token == JsonToken.NULL) {
          reader.nextNull()

          return null
      }

      return OffsetDateTime.parse(reader.nextString(), formatter)
  }

  override fun write(writer: JsonWriter?, time: OffsetDateTime?) {
      // With a null writer these calls do nothing, so no output is written.
      if (time == null) {
          writer?.nullValue()
          return
      }

      writer?.value(formatter.format(time))
  }

}
