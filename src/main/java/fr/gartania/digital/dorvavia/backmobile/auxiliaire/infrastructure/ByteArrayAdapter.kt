/*
 * Gson adapter between a byte array and a JSON string. Reading returns the string's UTF-8 bytes,
 * and writing decodes the bytes as UTF-8 text. JSON null reads as null, and a null value writes
 * JSON null.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ByteArrayAdapter : TypeAdapter<ByteArray>() {

    override fun read(reader: JsonReader?): ByteArray? {
        // A null reader gives null and consumes nothing.
        reader ?: return null

        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                // For example, "ab" reads as the two bytes 97 and 98.
                return reader.nextString().toByteArray()
            }
        }
    }

    override fun write(out: JsonWriter?, value: ByteArray?) {
        when (value) {
            null -> out?.nullValue()
            else -> out?.value(String(value))
        }
    }

}
