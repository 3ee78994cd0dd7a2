/*
 * Parses a Retrofit response's error body as JSON into T with a newly built Gson; no error body
 * gives null.
 */
package fr.gartania.digital.dorvavia.backmobile.auxiliaire.infrastructure

import com.google.gson.GsonBuilder
import retrofit2.Response

inline fun <reified T> Response<*>.getErrorResponse(
        serializerBuilder: GsonBuilder = Serializer.gsonBuilder
) = serializerBuilder.create().run {
    errorBody()?.charStream()?.let { this.fromJson<T>(it, T::class.java) }
}
