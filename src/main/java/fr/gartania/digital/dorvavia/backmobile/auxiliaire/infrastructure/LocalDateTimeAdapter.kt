/*
 * Converts LocalDateTime to and from JSON text for Gson, using one formatter in both directions;
 * JSON null maps to Kotlin null.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeAdapter(
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
) : TypeAdapter<LocalDateTime?>() {

    override fun read(reader: JsonReader?): LocalDateTime? {
        if (reader == null) {
            return null
        }
        // Any non-null token is read as a string, and text the formatter rejects throws
        // DateTimeParseException.
        return when (reader.peek()) {
            // nextNull consumes the null token; without it the reader would stay on that value.
            JsonToken.NULL -> reader.nextNull().let { null }
            else -> LocalDateTime.parse(reader.nextString(), formatter)
        }
    }

    override fun write(writer: JsonWriter?, time: LocalDateTime?) {
        when (time) {
            null -> writer?.nullValue()
            else -> writer?.value(formatter.format(time))
        }
    }
}
