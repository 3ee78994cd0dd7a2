/*
 * Gson adapter between LocalDate and a JSON string in the formatter's pattern, ISO year-month-day
 * unless another formatter is passed. Null dates and JSON nulls map to each other.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter(private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE) : TypeAdapter<LocalDate>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): LocalDate? {
        reader ?: return null

        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                // Text the formatter rejects throws the unchecked DateTimeParseException rather
                // than an IOException.
                return LocalDate.parse(reader.nextString(), formatter)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, date: LocalDate?) {
        when (date) {
            // With a null writer, nothing is written.
            null -> writer?.nullValue()
            else -> writer?.value(formatter.format(date))
        }
    }

}
