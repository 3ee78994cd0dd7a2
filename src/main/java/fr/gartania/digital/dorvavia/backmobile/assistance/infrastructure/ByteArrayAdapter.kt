/*
 * Gson adapter storing a ByteArray as a plain JSON string: writing decodes the bytes with Kotlin's
 * default UTF-8, and reading encodes the string back the same way.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ByteArrayAdapter : TypeAdapter<ByteArray>() {

    override fun read(reader: JsonReader?): ByteArray? {

        if(reader == null)
            return null

        when(reader.peek()) {
            JsonToken.NULL -> {
                // Consuming the null token keeps the reader positioned for the next value.
                reader.nextNull()
                return null
            }
            else -> {}
        }

        return reader.nextString().toByteArray()
    }

    override fun write(out: JsonWriter?, value: ByteArray?) {
        if(value == null)
            out?.nullValue()
        else
            out?.value(String(value))
    }

}
