/*
 * Reads a Retrofit response's error body into type T with Gson, returning null when there is no
 * error body; malformed JSON throws JsonParseException.
 */
package fr.gartania.digital.dorvavia.backmobile.ihm.infrastructure

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import retrofit2.Response

@Throws(JsonParseException::class)
inline fun <reified T> Response<*>.getErrorResponse(serializerBuilder: GsonBuilder = Serializer.gsonBuilder): T? {
    // A new Gson is built from the given builder on each call.
    val gson = serializerBuilder.create()
    return this.errorBody()?.charStream()?.let { gson.fromJson(it, T::class.java) }
}
