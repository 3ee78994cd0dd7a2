/*
 * Gson adapter that stores a byte array as a JSON string, encoding with UTF-8 on read and decoding
 * with UTF-8 on write; JSON null maps to null both ways.
 */
package fr.gartania.digital.dorvavia.backmobile.lien.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ByteArrayAdapter : TypeAdapter<ByteArray?>() {

    override fun read(reader: JsonReader?): ByteArray? {
        if (reader == null) {
            return null
        }
        // The null token must be consumed with nextNull so the reader advances; nextString would
        // throw on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return reader.nextString().toByteArray()
    }

    override fun write(writer: JsonWriter?, value: ByteArray?) {
        if (value == null) {
            writer?.nullValue()
        } else {
            writer?.value(String(value))
        }
    }
}
