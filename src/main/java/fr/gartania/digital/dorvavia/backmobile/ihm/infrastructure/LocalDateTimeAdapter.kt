/*
 * Gson adapter between LocalDateTime and a JSON string. By default the text is ISO date and time
 * with no offset: year-month-day, a T, then hours, minutes and optional seconds. JSON null and a
 * null value map to each other.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
) : TypeAdapter<LocalDateTime?>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader?): LocalDateTime? {
        if (reader == null) return null

        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }

            else -> {
                // The formatter must consume the whole text, so a trailing offset or zone makes
                // parse throw the unchecked DateTimeParseException.
                LocalDateTime.parse(reader.nextString(), formatter)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: LocalDateTime?) {
        when {
            // The time is written without any offset, as it is held.
            value == null -> out?.nullValue()
            else -> out?.value(formatter.format(value))
        }
    }
}
