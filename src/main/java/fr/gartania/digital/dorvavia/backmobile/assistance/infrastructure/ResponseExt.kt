/*
 * Decodes a Retrofit error body into the reified type T, or returns null when there is no error
 * body.
 */
package fr.gartania.digital.dorvavia.backmobile.assistance.infrastructure

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException

import retrofit2.Response

@Throws(JsonParseException::class)
inline fun <reified T> Response<*>.getErrorResponse(
  serializerBuilder: GsonBuilder = Serializer.gsonBuilder
): T? {
  // A fresh Gson is built from the given builder on every call.
  val gson = serializerBuilder.create()
  val reader = this.errorBody()?.charStream() ?: return null
  return gson.fromJson(reader, T::class.java)
}
