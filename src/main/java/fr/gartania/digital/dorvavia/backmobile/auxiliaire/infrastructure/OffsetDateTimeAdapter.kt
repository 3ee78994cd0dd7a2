/*
 * Converts OffsetDateTime to and from JSON text for Gson; with the default ISO_OFFSET_DATE_TIME
 * the offset is written, and it must be present when read.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
) : TypeAdapter<OffsetDateTime?>() {

    override fun read(reader: JsonReader?): OffsetDateTime? {
        if (reader == null) {
            return null
        }
        return when (reader.peek()) {
            // nextNull consumes the null token so the reader moves past it.
            JsonToken.NULL -> reader.nextNull().let { null }
            else -> OffsetDateTime.parse(reader.nextString(), formatter)
        }
    }

    override fun write(writer: JsonWriter?, time: OffsetDateTime?) {
        when (time) {
            // When writer is null, both branches do nothing.
            null -> writer?.nullValue()
            else -> writer?.value(formatter.format(time))
        }
    }

}
