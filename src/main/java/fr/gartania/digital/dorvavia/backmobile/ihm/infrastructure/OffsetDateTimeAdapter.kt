/*
 * Gson adapter between OffsetDateTime and a JSON string. By default the text is ISO date and time
 * followed by an offset from UTC. JSON null and a null value map to each other.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
) : TypeAdapter<OffsetDateTime?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): OffsetDateTime? {
        if (reader == null) return null

        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> {
                // Text without an offset throws the unchecked DateTimeParseException. A parsed
                // offset is kept as written and not converted to UTC.
                OffsetDateTime.parse(reader.nextString(), formatter)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: OffsetDateTime?) {
        when {
            // The value's own offset is written, and with the ISO default a zero offset is written
            // as Z.
            value == null -> out?.nullValue()
            else -> out?.value(formatter.format(value))
        }
    }
}
