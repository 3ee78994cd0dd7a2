/*
 * Decodes a Retrofit error body into a type chosen by the caller.
 */
package fr.gartania.digital.dorvavia.backmobile.timeline.infrastructure

import com.google.gson.GsonBuilder

import retrofit2.Response

inline fun <reified T> Response<*>.getErrorResponse(
    serializerBuilder: GsonBuilder = Serializer.gsonBuilder
): T? {
    // Returns null when there is no error body. A new Gson is built from the builder on each call.
    return this.errorBody()
        ?.charStream()
        ?.let { content ->
            serializerBuilder.create().fromJson(content, T::class.java)
        }
}
